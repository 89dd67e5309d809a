/*
 * Drives the village screens and the land screens with Robolectric against the server from
 * ServerTest, checking views, prefs keys and the records in server.store(). The village tests
 * cover the list, the detail opened from home, the picker that hands a village to the land form,
 * and a search with no match. The land tests cover listing, deleting and editing the seller's
 * lands, creating a land with an image, the refusal of an empty field or an oversized area, and
 * updating a land. The create and update tests also close a screen before the server answers and
 * check the save still lands. Picker and form share the chosen village through Constant's static
 * fields, which are reset after each test.
 */
package com.syrono.globalvillage.ui.lahanuser;

import android.Manifest;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.syrono.globalvillage.ui.lahanuser.create.LahanCreateActivity;
import com.syrono.globalvillage.ui.lahanuser.update.LandUpdateActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The village and land jobs: village list, detail and picker; my lands, create a land, update a land. */
public class LandJobsTest extends ServerTest {

    /**
     * Constant's fields are static, so a village picked or a flag set in one test would otherwise
     * carry into the next.
     */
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
        // The district has four villages, with Lebakmuncang in row 1.
        waitFor(() -> rv.getAdapter().getItemCount() == 4);
        assertEquals("Lebakmuncang", text(row(rv, 1), R.id.tvNameDesa));

        // Tapping cvDesa must store the village's id under sess_village_id and start the detail
        // screen.
        row(rv, 1).findViewById(R.id.cvDesa).performClick();
        assertEquals(VillageDetailActivity.class.getName(), next(villages).getComponent().getClassName());
        assertEquals("3204010002", App.prefsManager.getString("sess_village_id"));
    }

    @Test
    public void homeVillageCardOpensTheVillageDetail() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> ((TextView) home.findViewById(R.id.tvTitleVillage)).length() > 0);
        home.findViewById(R.id.cvHomePhotoVillage).performClick();
        VillageDetailActivity detail = follow(home, VillageDetailActivity.class);
        // Expected values are read from the store record of the village the home card chose,
        // except the location, which is pinned as a string.
        JsonObject village = server.store().find("villages",
                App.prefsManager.getString("sess_village_id"));
        waitFor(() -> ((TextView) detail.findViewById(R.id.tvNameDesa)).length() > 0);

        assertEquals(village.get("name").getAsString(), text(detail, R.id.tvNameDesa));
        // The detail shows the location as "district, regency".
        assertEquals("Ciwidey, Kabupaten Bandung", text(detail, R.id.tvLocation));
        RecyclerView gallery = detail.findViewById(R.id.rvGaleri);
        assertEquals(village.getAsJsonArray("photos").size(), gallery.getAdapter().getItemCount());
        RecyclerView farming = detail.findViewById(R.id.rvPotensiPertanian);
        assertEquals(village.getAsJsonArray("potensi_pertanian").get(0).getAsString(),
                text(row(farming, 0)));
        RecyclerView livestock = detail.findViewById(R.id.rvPotensiPeternakan);
        assertEquals(village.getAsJsonArray("potensi_peternakan").size(), livestock.getAdapter().getItemCount());

        detail.findViewById(R.id.ivBack).performClick();
        // The back icon finishes the detail screen.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void villagePickerHandsTheVillageToTheLandForm() {
        logIn(SELLER, SELLER_PASSWORD);
        ActivityController<LandCreateActivity> form = Robolectric.buildActivity(LandCreateActivity.class).setup();
        form.get().findViewById(R.id.editVillage).performClick();
        // The form starts the picker for a result, so the picker is built from that intent.
        VillageSearchActivity search = Robolectric.buildActivity(VillageSearchActivity.class,
                shadowOf(form.get()).getNextStartedActivityForResult().intent).setup().get();
        // "Rawab" narrows the list to one village.
        RecyclerView rv = type(search, "Rawab");
        waitFor(() -> rv.getAdapter().getItemCount() == 1);

        row(rv, 0).findViewById(R.id.cvDesa).performClick();
        // Picking finishes the picker. After the form is paused and resumed, Constant.VILLAGE_ID
        // and the field must show the pick as "village, district, regency".
        assertTrue(search.isFinishing());
        form.pause().resume();
        assertEquals("3204010003", Constant.VILLAGE_ID);
        assertEquals("Rawabogo, Ciwidey, Kabupaten Bandung", text(form.get(), R.id.editVillage));
    }

    @Test
    public void villageSearchWithNoMatchShowsAnEmptyList() throws Exception {
        VillageSearchActivity search = Robolectric.buildActivity(VillageSearchActivity.class).setup().get();
        RecyclerView rv = type(search, "Ciwi");
        // "Ciwi" matches all four villages and "Zzzzz" none. With no match, the list stays visible
        // but empty.
        waitFor(() -> rv.getAdapter().getItemCount() == 4);
        type(search, "Zzzzz");
        waitFor(() -> rv.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, rv.getVisibility());

        // closed before its answers arrive, the screen takes none of them
        ActivityController<VillageSearchActivity> closed = Robolectric.buildActivity(VillageSearchActivity.class).setup();
        // Typing and teardown run together, so the second screen is gone before its search answers
        // arrive.
        beforeAnswers(() -> {
            type(closed.get(), "Ciwi");
            return closed.pause().stop().destroy();
        });
    }

    @Test
    public void myLandsListAndDelete() {
        logIn(SELLER, SELLER_PASSWORD);
        LahanUserActivity list = openMyLands();
        RecyclerView rv = list.findViewById(R.id.rvLahan);
        // The seller owns two lands. The row text joins size and unit, so 1200 with m2 reads "1200
        // m2".
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("Kebun Tomat", text(row(rv, 0), R.id.tvTitle));
        assertEquals("1200 m2", text(row(rv, 0), R.id.tvDescription));

        // The adapter is kept because the refetch after a delete replaces it. Waiting for a
        // different adapter waits for that refetch.
        RecyclerView.Adapter<?> before = rv.getAdapter();
        // Deleting row 0 through its popup menu must remove land 2 from the store.
        popup(row(rv, 0), R.id.itemDelete);
        // The list is fetched again after the delete and gets a new adapter.
        waitFor(() -> rv.getAdapter() != before);
        assertNull(server.store().find("lands", "2"));
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Sawah Blok A", text(row(rv, 0), R.id.tvTitle));

        // Edit must store "1" under sess_lahan_user_id and start the update screen.
        popup(row(rv, 0), R.id.itemEdit);
        assertEquals(LandUpdateActivity.class.getName(), next(list).getComponent().getClassName());
        assertEquals("1", App.prefsManager.getString("sess_lahan_user_id"));
    }

    @Test
    public void myLandsDropTheRowsOfLandsRemovedElsewhere() {
        logIn(SELLER, SELLER_PASSWORD);
        ActivityController<LahanUserActivity> mine = Robolectric.buildActivity(LahanUserActivity.class).setup();
        RecyclerView rv = mine.get().findViewById(R.id.rvLahan);
        waitFor(() -> count(rv) == 2);
        // The lands are removed in the store, not through the screen. A pause and resume must make
        // the screen fetch again and drop both rows.
        server.store().list("lands").clear();
        mine.pause().resume();
        waitFor(() -> count(rv) == 0);
    }

    @Test
    public void createLand() throws Exception {
        logIn(SELLER, SELLER_PASSWORD);
        LahanUserActivity list = openMyLands();
        // The action_add menu item opens the create form.
        shadowOf(list).clickMenuItem(R.id.action_add);
        LandCreateActivity create = follow(list, LandCreateActivity.class);
        Spinner unit = create.findViewById(R.id.spUnitArea);
        // The unit spinner has three entries; entry 1 is saved as "Are".
        assertEquals(3, unit.getAdapter().getCount());
        unit.setSelection(1);
        // The village id is set directly, skipping the picker.
        Constant.VILLAGE_ID = "3204010004";
        fill(create, "Ladang Sawi", "Kp. Nengkel RT 03", "Ladang sayur daun", "3");
        // The permission is granted so the image tap goes straight to picking an image.
        shadowOf(create.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        create.findViewById(R.id.image1).performClick();
        pickImage(create);
        // a size beyond a whole number's range is refused with the message
        ((EditText) create.findViewById(R.id.editLuas)).setText("30000000000");
        // 30000000000 is above the int maximum 2147483647, so submitting shows the toast and saves
        // nothing.
        click(create.findViewById(R.id.btnSubmit));
        assertEquals("Isi data dengan benar", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.editLuas)).setText("3");
        create.findViewById(R.id.btnSubmit).performClick();
        // The form finishes once the save is answered, and this waits for that.
        waitFor(create::isFinishing);

        List<JsonObject> lands = server.store().list("lands");
        // The new land is the last record in the store's list.
        JsonObject land = lands.get(lands.size() - 1);
        assertEquals("Ladang Sawi", land.get("name").getAsString());
        assertEquals("Kp. Nengkel RT 03", land.get("street").getAsString());
        assertEquals("3204010004", land.get("village_id").getAsString());
        assertEquals(3, land.get("large").getAsInt());
        assertEquals("Are", land.get("unit_area").getAsString());
        String image = land.getAsJsonArray("images").get(0).getAsString();
        // Uploaded image names begin with "upload-".
        assertTrue(image.startsWith("upload-"));
        // A fresh list of my lands must show the new land first, with its image loaded.
        RecyclerView rv = openMyLands().findViewById(R.id.rvLahan);
        assertEquals("Ladang Sawi", text(row(rv, 0), R.id.tvTitle));
        ImageView shown = row(rv, 0).findViewById(R.id.ivImage);
        waitForImage(shown);

        // closed before its answer arrives, the screen takes none of it and the land is still saved
        int saved = lands.size();
        // A second form is filled and closed right after its submit, before the server answers.
        ActivityController<LandCreateActivity> closed = Robolectric.buildActivity(LandCreateActivity.class).setup();
        fill(closed.get(), "Ladang Kol", "Kp. Nengkel RT 04", "Ladang kol", "2");
        closed.get().findViewById(R.id.image1).performClick();
        pickImage(closed.get());
        beforeAnswers(() -> {
            closed.get().findViewById(R.id.btnSubmit).performClick();
            return closed.pause().stop().destroy();
        });
        // lands is the list object from the store, read again on each check, so it must grow by
        // exactly one.
        waitFor(() -> lands.size() == saved + 1);
    }

    @Test
    public void createLandWithAnEmptyFieldShowsTheMessage() {
        logIn(SELLER, SELLER_PASSWORD);
        Constant.VILLAGE_ID = "3204010004";
        LandCreateActivity create = Robolectric.buildActivity(LandCreateActivity.class).setup().get();
        // With the street left empty, the form shows the toast, stays open, and the store keeps
        // its two lands.
        fill(create, "Ladang Sawi", "", "Ladang sayur daun", "3");
        create.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Isi data dengan benar", ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());
        assertEquals(2, server.store().list("lands").size());
    }

    @Test
    public void landFormWithThreePicturesRefusesASizeBeyondAWholeNumber() throws Exception {
        // A separate form with its own field ids (etSize, btSave). It takes three images and is
        // opened without login.
        LahanCreateActivity form = Robolectric.buildActivity(LahanCreateActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.etNama)).setText("Ladang Sawi");
        ((EditText) form.findViewById(R.id.etDescription)).setText("Ladang sayur daun");
        ((EditText) form.findViewById(R.id.etSize)).setText("30000000000");
        for (int image : new int[]{R.id.image1, R.id.image2, R.id.image3}) {
            form.findViewById(image).performClick();
            pickImage(form);
        }
        click(form.findViewById(R.id.btSave));
        // This form's message for an oversized area is "Luas lahan tidak valid".
        assertEquals("Luas lahan tidak valid", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateLand() throws Exception {
        logIn(SELLER, SELLER_PASSWORD);
        // The update screen reads the land to edit from sess_lahan_user_id.
        App.prefsManager.putString("sess_lahan_user_id", "2");
        LandUpdateActivity update = Robolectric.buildActivity(LandUpdateActivity.class).setup().get();
        EditText name = update.findViewById(R.id.etName);
        // The update form loads the land's current values, name and size, before anything is
        // changed.
        waitFor(() -> "Kebun Tomat".equals(name.getText().toString()));
        assertEquals("1200", text(update, R.id.etSize));

        // a size beyond a whole number's range is refused with the message
        ((EditText) update.findViewById(R.id.etSize)).setText("30000000000");
        click(update.findViewById(R.id.btUpdate));
        // The oversized size is refused before valid values are entered.
        assertEquals("Luas lahan tidak valid", ShadowToast.getTextOfLatestToast());
        name.setText("Kebun Tomat Cherry");
        ((EditText) update.findViewById(R.id.etSize)).setText("1500");
        update.findViewById(R.id.image2).performClick();
        pickImage(update);
        // A short settle after picking the image, before the update is submitted.
        settle(50);
        update.findViewById(R.id.btUpdate).performClick();
        waitFor(update::isFinishing);

        JsonObject land = server.store().find("lands", "2");
        assertEquals("Kebun Tomat Cherry", land.get("name").getAsString());
        assertEquals(1500, land.get("large").getAsInt());
        assertEquals("m2", land.get("unit_area").getAsString());
        // Image slot 1 keeps "land.png" and slot 2 gets the uploaded file, while the unit stays
        // "m2".
        assertEquals("land.png", land.getAsJsonArray("images").get(0).getAsString());
        assertTrue(land.getAsJsonArray("images").get(1).getAsString().startsWith("upload-"));
        RecyclerView rv = openMyLands().findViewById(R.id.rvLahan);
        assertEquals("Kebun Tomat Cherry", text(row(rv, 0), R.id.tvTitle));
        LandUpdateActivity again = Robolectric.buildActivity(LandUpdateActivity.class).setup().get();
        waitFor(() -> "Kebun Tomat Cherry".equals(text(again, R.id.etName)));

        // closed before its answers arrive, the screen takes none of them and the land is still saved
        closeBeforeAnswers(Robolectric.buildActivity(LandUpdateActivity.class));
        ActivityController<LandUpdateActivity> closed = Robolectric.buildActivity(LandUpdateActivity.class).setup();
        waitFor(() -> "Kebun Tomat Cherry".equals(text(closed.get(), R.id.etName)));
        ((EditText) closed.get().findViewById(R.id.etSize)).setText("1600");
        // Submit and teardown run together, yet the store must still reach a size of 1600.
        beforeAnswers(() -> {
            closed.get().findViewById(R.id.btUpdate).performClick();
            return closed.pause().stop().destroy();
        });
        waitFor(() -> server.store().find("lands", "2").get("large").getAsInt() == 1600);
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** Home, profile tab, "my lands" row. */
    private static LahanUserActivity openMyLands() {
        // Walks the path a user takes: the profile tab, a short settle, then the "my lands" row.
        // It returns once the list holds at least one land.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.navProfile).performClick();
        settle(50);
        home.findViewById(R.id.linLahan).performClick();
        LahanUserActivity list = follow(home, LahanUserActivity.class);
        RecyclerView rv = list.findViewById(R.id.rvLahan);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        return list;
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
}
