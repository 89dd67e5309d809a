package com.syrono.globalvillage.ui.lahanuser;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syrono.globalvillage.App;
import com.syrono.globalvillage.R;
import com.syrono.globalvillage.ServerTest;
import com.syrono.globalvillage.data.Constant;
import com.syrono.globalvillage.ui.desa.VillageActivity;
import com.syrono.globalvillage.ui.desa.detail.VillageDetailActivity;
import com.syrono.globalvillage.ui.desa.search.VillageSearchActivity;
import com.syrono.globalvillage.ui.home.HomeActivity;
import com.syrono.globalvillage.ui.lahan.create.LandCreateActivity;
import com.syrono.globalvillage.ui.lahanuser.update.LandUpdateActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The jobs of issue 10: village list, detail and picker; my lands, create a land, update a land. */
public class LandJobsTest extends ServerTest {

    @After
    public void resetStatics() {
        Constant.VILLAGE_ID = "";
        Constant.VILLAGE_NAME = "";
        Constant.VILLAGE_SEARCH = false;
        Constant.GO_TO_PROFILE = false;
    }

    @Test
    public void villageListShowsTheDistrictAndOpensADetail() {
        VillageActivity villages = Robolectric.buildActivity(VillageActivity.class).setup().get();
        RecyclerView rv = villages.findViewById(R.id.rvDesa);
        waitFor(() -> rv.getAdapter().getItemCount() == 4);
        assertEquals("Lebakmuncang", text(row(rv, 1), R.id.tvNameDesa));

        row(rv, 1).findViewById(R.id.cvDesa).performClick();
        assertEquals(VillageDetailActivity.class.getName(),
                shadowOf(villages).getNextStartedActivity().getComponent().getClassName());
        assertEquals("3204010002", App.prefsManager.getString("sess_village_id"));
    }

    @Test
    public void homeVillageCardOpensTheVillageDetail() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> ((TextView) home.findViewById(R.id.tvTitleVillage)).length() > 0);
        home.findViewById(R.id.cvHomePhotoVillage).performClick();
        VillageDetailActivity detail = Robolectric.buildActivity(VillageDetailActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        JsonObject village = server.store().find("villages",
                App.prefsManager.getString("sess_village_id"));
        waitFor(() -> ((TextView) detail.findViewById(R.id.tvNameDesa)).length() > 0);

        assertEquals(village.get("name").getAsString(), text(detail.getWindow().getDecorView(), R.id.tvNameDesa));
        assertEquals("Ciwidey, Kabupaten Bandung", text(detail.getWindow().getDecorView(), R.id.tvLocation));
        RecyclerView gallery = detail.findViewById(R.id.rvGaleri);
        assertEquals(village.getAsJsonArray("photos").size(), gallery.getAdapter().getItemCount());
        RecyclerView farming = detail.findViewById(R.id.rvPotensiPertanian);
        assertEquals(village.getAsJsonArray("potensi_pertanian").get(0).getAsString(),
                ((TextView) row(farming, 0)).getText().toString());
        RecyclerView livestock = detail.findViewById(R.id.rvPotensiPeternakan);
        assertEquals(village.getAsJsonArray("potensi_peternakan").size(), livestock.getAdapter().getItemCount());

        detail.findViewById(R.id.ivBack).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void villagePickerHandsTheVillageToTheLandForm() {
        logIn(SELLER, SELLER_PASSWORD);
        ActivityController<LandCreateActivity> form = Robolectric.buildActivity(LandCreateActivity.class).setup();
        form.get().findViewById(R.id.editVillage).performClick();
        VillageSearchActivity search = Robolectric.buildActivity(VillageSearchActivity.class,
                shadowOf(form.get()).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView rv = type(search, "Rawab");
        waitFor(() -> rv.getAdapter().getItemCount() == 1);

        row(rv, 0).findViewById(R.id.cvDesa).performClick();
        assertTrue(search.isFinishing());
        form.pause().resume();
        assertEquals("3204010003", Constant.VILLAGE_ID);
        assertEquals("Rawabogo, Ciwidey, Kabupaten Bandung", text(form.get().getWindow().getDecorView(), R.id.editVillage));
    }

    @Test
    public void villageSearchWithNoMatchShowsAnEmptyList() {
        Constant.VILLAGE_SEARCH = true;
        VillageSearchActivity search = Robolectric.buildActivity(VillageSearchActivity.class).setup().get();
        RecyclerView rv = type(search, "Ciwi");
        waitFor(() -> rv.getAdapter().getItemCount() == 4);
        type(search, "Zzzzz");
        waitFor(() -> rv.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, rv.getVisibility());
    }

    @Test
    public void myLandsListAndDelete() {
        logIn(SELLER, SELLER_PASSWORD);
        LahanUserActivity list = openMyLands();
        RecyclerView rv = list.findViewById(R.id.rvLahan);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("Kebun Tomat", text(row(rv, 0), R.id.tvTitle));

        popup(rv, 0, R.id.itemDelete);
        waitFor(() -> server.store().find("lands", "2") == null);
        settle(100);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Sawah Blok A", text(row(rv, 0), R.id.tvTitle));

        popup(rv, 0, R.id.itemEdit);
        assertEquals(LandUpdateActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", App.prefsManager.getString("sess_lahan_user_id"));
    }

    @Test
    public void createLand() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out; com.squareup.picasso.Picasso.get().setLoggingEnabled(true);
        logIn(SELLER, SELLER_PASSWORD);
        System.out.println("T1 " + System.currentTimeMillis());
        LahanUserActivity list = openMyLands();
        System.out.println("T2 " + System.currentTimeMillis());
        shadowOf(list).clickMenuItem(R.id.action_add);
        System.out.println("T3 " + System.currentTimeMillis());
        LandCreateActivity create = Robolectric.buildActivity(LandCreateActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        Spinner unit = create.findViewById(R.id.spUnitArea);
        System.out.println("T6 " + System.currentTimeMillis());
        assertEquals(3, unit.getAdapter().getCount());
        System.out.println("T7 " + System.currentTimeMillis());
        unit.setSelection(1);
        System.out.println("T8 " + System.currentTimeMillis());
        Constant.VILLAGE_ID = "3204010004";
        System.out.println("T9 " + System.currentTimeMillis());
        fill(create, "Ladang Sawi", "Kp. Nengkel RT 03", "Ladang sayur daun", "3");
        System.out.println("T10 " + System.currentTimeMillis());
        shadowOf(create.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        System.out.println("T11 " + System.currentTimeMillis());
        create.findViewById(R.id.image1).performClick();
        System.out.println("T12 " + System.currentTimeMillis());
        pickImage(create);
        System.out.println("T13 " + System.currentTimeMillis());
        settle(20);
        System.out.println("T14 " + System.currentTimeMillis());
        create.findViewById(R.id.btnSubmit).performClick();
        System.out.println("T15 " + System.currentTimeMillis());
        waitFor(create::isFinishing);
        System.out.println("T16 " + System.currentTimeMillis());

        List<JsonObject> lands = server.store().list("lands");
        System.out.println("T18 " + System.currentTimeMillis());
        JsonObject land = lands.get(lands.size() - 1);
        System.out.println("T19 " + System.currentTimeMillis());
        assertEquals("Ladang Sawi", land.get("name").getAsString());
        System.out.println("T20 " + System.currentTimeMillis());
        assertEquals("Kp. Nengkel RT 03", land.get("street").getAsString());
        System.out.println("T21 " + System.currentTimeMillis());
        assertEquals("3204010004", land.get("village_id").getAsString());
        System.out.println("T22 " + System.currentTimeMillis());
        assertEquals(3, land.get("large").getAsInt());
        System.out.println("T23 " + System.currentTimeMillis());
        assertEquals("Are", land.get("unit_area").getAsString());
        System.out.println("T24 " + System.currentTimeMillis());
        String image = land.getAsJsonArray("images").get(0).getAsString();
        System.out.println("T25 " + System.currentTimeMillis());
        assertTrue(image.startsWith("upload-"));
        System.out.println("T26 " + System.currentTimeMillis());
        RecyclerView rv = openMyLands().findViewById(R.id.rvLahan);
        System.out.println("T27 " + System.currentTimeMillis());
        assertEquals("Ladang Sawi", text(row(rv, 0), R.id.tvTitle));
        System.out.println("T28 " + System.currentTimeMillis());
        ImageView shown = row(rv, 0).findViewById(R.id.ivImage);
        System.out.println("T29 " + System.currentTimeMillis());
        settle(3000); System.out.println("DRAW " + shown.getDrawable() + " " + shown.getTag());
        System.out.println("T30 " + System.currentTimeMillis());
        waitFor(() -> shown.getDrawable() instanceof BitmapDrawable);
        System.out.println("T31 " + System.currentTimeMillis());
    }

    @Test
    public void createLandWithAnEmptyFieldShowsTheMessage() {
        logIn(SELLER, SELLER_PASSWORD);
        Constant.VILLAGE_ID = "3204010004";
        LandCreateActivity create = Robolectric.buildActivity(LandCreateActivity.class).setup().get();
        fill(create, "Ladang Sawi", "", "Ladang sayur daun", "3");
        create.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Isi data dengan benar", ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());
        assertEquals(2, server.store().list("lands").size());
    }

    @Test
    public void updateLand() throws Exception {
        logIn(SELLER, SELLER_PASSWORD);
        App.prefsManager.putString("sess_lahan_user_id", "2");
        LandUpdateActivity update = Robolectric.buildActivity(LandUpdateActivity.class).setup().get();
        EditText name = update.findViewById(R.id.etName);
        waitFor(() -> "Kebun Tomat".equals(name.getText().toString()));
        assertEquals("1200", text(update.getWindow().getDecorView(), R.id.etSize));

        name.setText("Kebun Tomat Cherry");
        ((EditText) update.findViewById(R.id.etSize)).setText("1500");
        update.findViewById(R.id.image2).performClick();
        pickImage(update);
        settle(50);
        update.findViewById(R.id.btUpdate).performClick();
        waitFor(update::isFinishing);

        JsonObject land = server.store().find("lands", "2");
        assertEquals("Kebun Tomat Cherry", land.get("name").getAsString());
        assertEquals(1500, land.get("large").getAsInt());
        assertEquals("land.png", land.getAsJsonArray("images").get(0).getAsString());
        assertTrue(land.getAsJsonArray("images").get(1).getAsString().startsWith("upload-"));
        RecyclerView rv = openMyLands().findViewById(R.id.rvLahan);
        assertEquals("Kebun Tomat Cherry", text(row(rv, 0), R.id.tvTitle));
        LandUpdateActivity again = Robolectric.buildActivity(LandUpdateActivity.class).setup().get();
        waitFor(() -> "Kebun Tomat Cherry".equals(text(again.getWindow().getDecorView(), R.id.etName)));
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** Home, profile tab, "my lands" row. */
    private static LahanUserActivity openMyLands() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.navProfile).performClick();
        settle(50);
        home.findViewById(R.id.linLahan).performClick();
        LahanUserActivity list = Robolectric.buildActivity(LahanUserActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView rv = list.findViewById(R.id.rvLahan);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        return list;
    }

    private static View row(RecyclerView rv, int position) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Types into the search screen's field, as the user does. */
    private static RecyclerView type(VillageSearchActivity search, String query) {
        ViewGroup searchView = search.findViewById(R.id.search_view);
        ((EditText) searchView.getChildAt(0)).setText(query);
        return search.findViewById(R.id.rvVillage);
    }

    private static void fill(LandCreateActivity create, String name, String street, String description, String size) {
        ((EditText) create.findViewById(R.id.editName)).setText(name);
        ((EditText) create.findViewById(R.id.editStreet)).setText(street);
        ((EditText) create.findViewById(R.id.editDescription)).setText(description);
        ((EditText) create.findViewById(R.id.editLuas)).setText(size);
    }

    /** Opens a row's popup and taps the item with the given id. */
    private static void popup(RecyclerView rv, int position, int itemId) {
        row(rv, position).findViewById(R.id.ivMore).performClick();
        settle(20);
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        for (String root : wm.getViewRootNames()) {
            ListView menu = findList(wm.getRootView(root));
            if (menu == null) continue;
            for (int i = 0; i < menu.getAdapter().getCount(); i++) {
                if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == itemId) {
                    menu.performItemClick(null, i, i);
                    settle(20);
                    return;
                }
            }
        }
        throw new AssertionError("no popup");
    }

    private static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (!(v instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            ListView l = findList(((ViewGroup) v).getChildAt(i));
            if (l != null) return l;
        }
        return null;
    }

    /** Answers the image chooser the screen just opened with a PNG from the gallery. */
    private static void pickImage(Activity activity) throws Exception {
        Uri uri = Uri.parse("content://gallery/images/" + System.nanoTime());
        byte[] png = Files.readAllBytes(Paths.get("stubs/images/land.png"));
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png));
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(uri));
    }
}
