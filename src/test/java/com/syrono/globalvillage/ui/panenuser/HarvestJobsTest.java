/*
 * Drives the harvest screens end to end under Robolectric against a local ApiServer, whose store
 * the tests read and change directly. The flows covered are browsing, search, category filtering,
 * the detail page with comments and related harvests, the seller's own list, and create and edit.
 * Screens hand the chosen record to the next one through App.prefsManager keys such as
 * sess_harvest_id and sess_panen_user_id, so tests set or check those keys around the click that
 * opens the next screen. Loaded data is checked only after waiting on a condition such as an
 * adapter being set. The create tests share fillCreateForm, which leaves the third image empty.
 */
package com.syrono.globalvillage.ui.panenuser;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.syrono.globalvillage.App;
import com.syrono.globalvillage.R;
import com.syrono.globalvillage.ServerTest;
import com.syrono.globalvillage.ui.category.CategoryActivity;
import com.syrono.globalvillage.ui.comment.CommentActivity;
import com.syrono.globalvillage.ui.home.HomeActivity;
import com.syrono.globalvillage.ui.panen.detail.PanenDetailActivity;
import com.syrono.globalvillage.ui.panen.search.PanenSearchActivity;
import com.syrono.globalvillage.ui.panenuser.create.PanenCreateActivity;
import com.syrono.globalvillage.ui.panenuser.edit.PanenEditActivity;
import com.syrono.globalvillage.ui.panenv2.HarvestActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The harvest jobs, through the real screens against the stand-in server.
 */
public class HarvestJobsTest extends ServerTest {

    @Test
    public void browseListsHarvestsAndOpensOne() {
        HarvestActivity a = Robolectric.buildActivity(HarvestActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rvHarvest);
        // The adapter is set only once the list has loaded, so the count below can be compared
        // with every harvest in the server store.
        waitFor(() -> list.getAdapter() != null);
        assertEquals(server.store().list("harvests").size(), list.getAdapter().getItemCount());
        assertEquals("Panen Tomat", text(row(list, 0), R.id.tvTitle));

        // Row 0 is harvest "2", Panen Tomat, which is why the id checked in prefs is "2" rather
        // than "1".
        row(list, 0).findViewById(R.id.relPanen).performClick();
        assertEquals(PanenDetailActivity.class.getName(), next(a).getComponent().getClassName());
        assertEquals("2", App.prefsManager.getString("sess_harvest_id"));
    }

    @Test
    public void searchListsMatches() throws Exception {
        HarvestActivity home = Robolectric.buildActivity(HarvestActivity.class).setup().get();
        home.findViewById(R.id.etSearch).performClick();
        PanenSearchActivity a = follow(home, PanenSearchActivity.class);
        assertEquals(View.VISIBLE, a.findViewById(R.id.search_view).getVisibility());

        // Of the stored harvests only Panen Tomat matches "tomat", so exactly one row is expected.
        submit(a, "tomat");
        RecyclerView list = a.findViewById(R.id.rvPanen);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Panen Tomat", text(row(list, 0), R.id.tvTitle));

        // closed before its answers arrive, the screen takes none of them
        ActivityController<PanenSearchActivity> closed = Robolectric.buildActivity(PanenSearchActivity.class, a.getIntent()).setup();
        beforeAnswers(() -> {
            submit(closed.get(), "tomat");
            // Pause, stop and destroy run in lifecycle order, so the screen goes through its
            // normal teardown while the search reply is still outstanding.
            return closed.pause().stop().destroy();
        });
    }

    @Test
    public void categoryListsItsHarvests() throws Exception {
        HarvestActivity home = Robolectric.buildActivity(HarvestActivity.class).setup().get();
        home.findViewById(R.id.ivCategory).performClick();
        CategoryActivity categories = follow(home, CategoryActivity.class);
        RecyclerView rows = categories.findViewById(R.id.rvCategory);
        waitFor(() -> rows.getAdapter() != null);
        assertEquals("Padi", text(row(rows, 0), R.id.tvCategory));

        // Picking Padi opens the search screen filtered to that category, with the category name
        // as the action bar title.
        row(rows, 0).findViewById(R.id.llCategory).performClick();
        PanenSearchActivity a = follow(categories, PanenSearchActivity.class);
        RecyclerView list = a.findViewById(R.id.rvPanen);
        waitFor(() -> list.getAdapter() != null);
        assertEquals("Padi", a.getSupportActionBar().getTitle());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Panen Padi Sawah Blok A", text(row(list, 0), R.id.tvTitle));

        // when the category fails to load, retry loads the category again
        int port = Uri.parse(server.url()).getPort();
        // The port is read before stopping so that ApiServer.start(port) brings the server back at
        // the address the app already calls.
        server.stop();
        PanenSearchActivity failed = Robolectric.buildActivity(PanenSearchActivity.class, a.getIntent()).setup().get();
        waitFor(() -> failed.findViewById(R.id.btnRetry).getVisibility() == View.VISIBLE);
        // The server field is reassigned so that later store reads in this test go to the
        // restarted instance.
        server = ApiServer.start(port);
        click(failed.findViewById(R.id.btnRetry));
        RecyclerView again = failed.findViewById(R.id.rvPanen);
        waitFor(() -> again.getAdapter() != null);
        assertEquals(1, again.getAdapter().getItemCount());

        // closed before its answers arrive, the screen takes none of them
        closeBeforeAnswers(Robolectric.buildActivity(PanenSearchActivity.class, a.getIntent()));
    }

    @Test
    public void detailShowsHarvestCommentsAndRelated() throws Exception {
        // The comment sent below is posted as this logged-in buyer.
        logIn(BUYER, BUYER_PASSWORD);
        // A second harvest of the same category, so the related list has one.
        server.store().find("harvests", "2").addProperty("category_id", 8);
        // The detail screen reads the harvest to show from this key, so harvest 1 is loaded.
        App.prefsManager.putString("sess_harvest_id", "1");
        PanenDetailActivity a = Robolectric.buildActivity(PanenDetailActivity.class).setup().get();
        RecyclerView related = a.findViewById(R.id.rvRelated);
        // The wait covers both the related list and rlPanen becoming visible, since the detail
        // fields are filled only after the load.
        waitFor(() -> related.getAdapter() != null && a.findViewById(R.id.rlPanen).getVisibility() == View.VISIBLE);
        assertEquals("Panen Padi Sawah Blok A", text(a, R.id.tvTitle));
        assertEquals("15 March 2025", text(a, R.id.tvEstimatedDate));
        // The income is shown followed by the unit name, here Ton.
        assertEquals("15000000 Ton", text(a, R.id.tvEstimatedIncome));
        assertEquals("2500 m2", text(a, R.id.tvWidth));
        assertEquals("Padi", text(a, R.id.tvPlant));
        // trim drops surrounding whitespace so only the description text is compared.
        assertEquals("Padi varietas lokal, siap panen.", text(a, R.id.htmlDescription).trim());
        assertEquals("Budi Santoso", text(a, R.id.tvSellerName));
        assertEquals(3, ((ViewPager) a.findViewById(R.id.vpSlider)).getAdapter().getCount());

        EditText comment = a.findViewById(R.id.etComment);
        comment.setText("Kapan dijual?");
        // The send action on the comment field posts the comment; the new comment then appears
        // first in the list and last in the stored comments.
        comment.onEditorAction(EditorInfo.IME_ACTION_SEND);
        RecyclerView comments = a.findViewById(R.id.rvComment);
        waitFor(() -> comments.getAdapter() != null);
        assertEquals("Kapan dijual?", text(row(comments, 0), R.id.tvComment));
        List<JsonObject> stored = server.store().list("comments");
        assertEquals("Kapan dijual?", stored.get(stored.size() - 1).get("comment").getAsString());

        a.findViewById(R.id.tvSeeComment).performClick();
        assertEquals(CommentActivity.class.getName(), next(a).getComponent().getClassName());
        // The comment screen learns which kind of item it serves from this prefs key.
        assertEquals("harvest", App.prefsManager.getString("sess_comment_type"));

        // After the category change above, harvest 2 is the one related harvest, so opening it
        // loads Panen Tomat.
        row(related, 0).findViewById(R.id.relPanen).performClick();
        PanenDetailActivity other = follow(a, PanenDetailActivity.class);
        waitFor(() -> "Panen Tomat".equals(text(other, R.id.tvTitle)));

        // closed before its answers arrive, the screen takes none of them; a comment on its way still goes in
        closeBeforeAnswers(Robolectric.buildActivity(PanenDetailActivity.class));
        ActivityController<PanenDetailActivity> closed = Robolectric.buildActivity(PanenDetailActivity.class).setup();
        // sess_harvest_id still names the related harvest opened above, so this screen loads Panen
        // Tomat.
        waitFor(() -> "Panen Tomat".equals(text(closed.get(), R.id.tvTitle)));
        // posted records the comment count before sending, so the wait below ends only once one
        // more comment is stored.
        int posted = stored.size();
        beforeAnswers(() -> {
            EditText field = closed.get().findViewById(R.id.etComment);
            field.setText("Masih ada?");
            field.onEditorAction(EditorInfo.IME_ACTION_SEND);
            return closed.pause().stop().destroy();
        });
        waitFor(() -> stored.size() == posted + 1);
    }

    @Test
    public void myHarvestsDeletesOneAndOpensEdit() {
        logIn(SELLER, SELLER_PASSWORD);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bnMenu)).setSelectedItemId(R.id.navProfile);
        waitFor(() -> home.findViewById(R.id.linPanen) != null);
        home.findViewById(R.id.linPanen).performClick();
        PanenUserActivity a = follow(home, PanenUserActivity.class);
        RecyclerView list = a.findViewById(R.id.rvPanen);
        // The seller owns both harvests, with harvest 2 (Panen Tomat) listed first.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Panen Tomat", text(row(list, 0), R.id.tvTitle));

        popup(row(list, 0), R.id.itemDelete);
        // The row goes from the list at once, before the server confirms, so the store is waited
        // on separately.
        assertEquals(1, list.getAdapter().getItemCount());
        waitFor(() -> server.store().find("harvests", "2") == null);
        // With harvest 2 gone, harvest 1 moves up to row 0.
        assertEquals("Panen Padi Sawah Blok A", text(row(list, 0), R.id.tvTitle));

        popup(row(list, 0), R.id.itemEdit);
        assertEquals(PanenEditActivity.class.getName(), next(a).getComponent().getClassName());
        // Edit passes the harvest id through sess_panen_user_id, here "1".
        assertEquals("1", App.prefsManager.getString("sess_panen_user_id"));
    }

    @Test
    public void createSavesHarvestThatThenShows() throws Exception {
        logIn(SELLER, SELLER_PASSWORD);
        PanenCreateActivity a = fillCreateForm();
        // Picking the third image fills all three slots, so saving goes ahead and the store grows
        // from 2 to 3 harvests.
        a.findViewById(R.id.image3).performClick();
        pickImage(a);
        a.findViewById(R.id.btSave).performClick();
        waitFor(() -> server.store().list("harvests").size() == 3);

        // The new record takes id "3", after the two existing harvests.
        JsonObject h = server.store().find("harvests", "3");
        assertEquals("Panen Jagung", h.get("title").getAsString());
        assertEquals(2, h.get("land_id").getAsInt());
        // The chosen spinner texts arrive as ids: Kebun Tomat as land 2, Hortikultura as category
        // 9, Ikat as unit 3.
        assertEquals(9, h.get("category_id").getAsInt());
        assertEquals(3, h.get("unit_id").getAsInt());
        assertEquals("2026-07-20", h.get("estimated_date").getAsString());
        assertEquals(500, h.get("estimated_income").getAsInt());
        // Each of the three images is stored under a name beginning with "upload-".
        for (int i = 0; i < 3; i++) assertTrue(h.getAsJsonArray("images").get(i).getAsString().startsWith("upload-"));

        // After saving, the screen finishes, shows the success toast and opens the seller's list,
        // where the new harvest comes first.
        waitFor(a::isFinishing);
        assertEquals("Data panen berhasil ditambahkan", ShadowToast.getTextOfLatestToast());
        PanenUserActivity mine = follow(a, PanenUserActivity.class);
        RecyclerView list = mine.findViewById(R.id.rvPanen);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("Panen Jagung", text(row(list, 0), R.id.tvTitle));

        HarvestActivity browse = Robolectric.buildActivity(HarvestActivity.class).setup().get();
        RecyclerView all = browse.findViewById(R.id.rvHarvest);
        waitFor(() -> all.getAdapter() != null);
        assertEquals("Panen Jagung", text(row(all, 0), R.id.tvTitle));
        // The browse list shows the income with the unit name, so 500 with Ikat reads "500 Ikat".
        assertEquals("500 Ikat", text(row(all, 0), R.id.tvEstimatedIncome));
    }

    @Test
    public void createWithoutAllImagesShowsMessage() throws Exception {
        logIn(SELLER, SELLER_PASSWORD);
        PanenCreateActivity a = fillCreateForm();
        a.findViewById(R.id.btSave).performClick();
        // With image3 empty the screen only shows a toast; the store still holding 2 harvests
        // shows nothing was sent.
        settle(200);
        assertEquals("Lengkapi gambar terlebih dahulu", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.store().list("harvests").size());
    }

    @Test
    public void editFillsFormAndSaves() {
        logIn(SELLER, SELLER_PASSWORD);
        App.prefsManager.putString("sess_panen_user_id", "1");
        PanenEditActivity a = Robolectric.buildActivity(PanenEditActivity.class).setup().get();
        Spinner category = a.findViewById(R.id.spinnerCategory);
        // Both the title and the category spinner are waited for, since the spinners take their
        // selection only after the harvest and the category list have loaded.
        waitFor(() -> "Panen Padi Sawah Blok A".equals(text(a, R.id.etJudul)) && "Padi".equals(category.getSelectedItem()));
        assertEquals("Ton", ((Spinner) a.findViewById(R.id.spUnitArea)).getSelectedItem());
        assertEquals("Sawah Blok A", ((Spinner) a.findViewById(R.id.spinnerLahan)).getSelectedItem());
        // The stored date 2025-03-15 is shown as "15 March 2025".
        assertEquals("15 March 2025", text(a, R.id.etEstimateDate));

        ((EditText) a.findViewById(R.id.etJudul)).setText("Panen Padi Blok A");
        ((EditText) a.findViewById(R.id.etEstimateIncome)).setText("17000000");
        choose(category, "Hortikultura");
        waitFor(() -> !category.isLayoutRequested());
        a.findViewById(R.id.btSave).performClick();
        JsonObject h = server.store().find("harvests", "1");
        waitFor(a::isFinishing);
        assertEquals("Panen Padi Blok A", h.get("title").getAsString());
        // Only title, category and income change; the asserts after this one check that date, unit
        // (2, Ton) and land (1) keep their loaded values.
        assertEquals(9, h.get("category_id").getAsInt());
        assertEquals(17000000, h.get("estimated_income").getAsInt());
        assertEquals("2025-03-15", h.get("estimated_date").getAsString());
        assertEquals(2, h.get("unit_id").getAsInt());
        assertEquals(1, h.get("land_id").getAsInt());

        PanenUserActivity mine = follow(a, PanenUserActivity.class);
        RecyclerView list = mine.findViewById(R.id.rvPanen);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The edited harvest stays in row 1, below Panen Tomat.
        assertEquals("Panen Padi Blok A", text(row(list, 1), R.id.tvTitle));
        App.prefsManager.putString("sess_harvest_id", "1");
        PanenDetailActivity detail = Robolectric.buildActivity(PanenDetailActivity.class).setup().get();
        waitFor(() -> "Panen Padi Blok A".equals(text(detail, R.id.tvTitle)));
        // The detail screen shows the new category name in tvPlant.
        assertEquals("Hortikultura", text(detail, R.id.tvPlant));
    }

    @Test
    @Config(qualifiers = "in-rID")
    public void editOnAnIndonesianDeviceSavesTheEstimatedDate() {
        logIn(SELLER, SELLER_PASSWORD);
        App.prefsManager.putString("sess_panen_user_id", "1");
        PanenEditActivity a = Robolectric.buildActivity(PanenEditActivity.class).setup().get();
        Spinner category = a.findViewById(R.id.spinnerCategory);
        waitFor(() -> "15 March 2025".equals(text(a, R.id.etEstimateDate)) && "Padi".equals(category.getSelectedItem()));
        a.findViewById(R.id.btSave).performClick();
        waitFor(a::isFinishing);
        assertEquals("2025-03-15", server.store().find("harvests", "1").get("estimated_date").getAsString());
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** Opens the create screen and fills all but the third image: Kebun Tomat, Hortikultura, Ikat. */
    private static PanenCreateActivity fillCreateForm() throws Exception {
        PanenCreateActivity a = Robolectric.buildActivity(PanenCreateActivity.class).setup().get();
        Spinner land = a.findViewById(R.id.spinnerLahan), category = a.findViewById(R.id.spinnerCategory),
                unit = a.findViewById(R.id.spUnitArea);
        // All three spinners are filled from server data, so their adapters are waited for before
        // choosing.
        waitFor(() -> land.getAdapter() != null && category.getAdapter() != null && unit.getAdapter() != null);
        choose(land, "Kebun Tomat");
        choose(category, "Hortikultura");
        choose(unit, "Ikat");
        // A spinner reports its selection in its next layout.
        waitFor(() -> !land.isLayoutRequested() && !category.isLayoutRequested() && !unit.isLayoutRequested());
        ((EditText) a.findViewById(R.id.etJudul)).setText("Panen Jagung");
        ((EditText) a.findViewById(R.id.etDescription)).setText("Jagung manis.");
        ((EditText) a.findViewById(R.id.etEstimateIncome)).setText("500");
        a.findViewById(R.id.etEstimateDate).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 6 is July; the field then reads "20 July 2026" and
        // the record stores 2026-07-20.
        date.updateDate(2026, 6, 20);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The short settle lets the date field take the picked value before it is checked.
        settle(50);
        assertEquals("20 July 2026", text(a, R.id.etEstimateDate));
        // Only image1 and image2 are filled, leaving image3 for each caller to pick or leave
        // empty.
        a.findViewById(R.id.image1).performClick();
        pickImage(a);
        a.findViewById(R.id.image2).performClick();
        pickImage(a);
        return a;
    }

    /** Selects the spinner's item with this text. */
    private static void choose(Spinner spinner, String item) {
        // Every matching position is selected in turn, so with duplicate texts the last one wins;
        // if no item matches, the selection is left unchanged.
        for (int i = 0; i < spinner.getCount(); i++) if (item.equals(spinner.getItemAtPosition(i))) spinner.setSelection(i);
    }
}
