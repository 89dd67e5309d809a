/*
 * Tests the seller's own product screens: the list of the seller's products with its delete and
 * edit popup, the create form and the edit form. Each test logs in as the seller, reaches the list
 * through the home screen's profile tab, and checks both what the screens show and what the
 * inherited `server` store holds afterwards. Spinner selections only take effect once the main
 * looper has run, so the tests call frame() after opening or changing a form before they submit
 * it. The helpers at the bottom share no state; each works on the views passed to it.
 */
package com.syrono.globalvillage.ui.productuser;

import android.Manifest;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.syrono.globalvillage.App;
import com.syrono.globalvillage.R;
import com.syrono.globalvillage.ServerTest;
import com.syrono.globalvillage.data.network.Api;
import com.syrono.globalvillage.data.network.ApiEndpoint;
import com.syrono.globalvillage.ui.home.HomeActivity;
import com.syrono.globalvillage.ui.product.detail.ProductDetailActivity;
import com.syrono.globalvillage.ui.productuser.create.ProductCreateActivity;
import com.syrono.globalvillage.ui.productuser.edit.ProductUserEditActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My products (list, delete, edit popup), create a product, edit a product. */
public class MyProductJobsTest extends ServerTest {

    @Test
    public void myProductsListAndDelete() {
        // The seller owns three products, and the list shows them with Stroberi Ciwidey first.
        logIn(SELLER, SELLER_PASSWORD);
        ProductUserActivity list = openMyProducts();
        assertEquals(3, rows(list).getAdapter().getItemCount());
        assertEquals("Stroberi Ciwidey", rowName(list, 0));

        popup(row(rows(list), 0), R.id.itemDelete);
        // Deletion is checked on the server first, by the product record disappearing from the
        // store.
        waitFor(() -> server.store().find("products", "3") == null);
        assertEquals(2, rows(list).getAdapter().getItemCount());
        // After the delete, the former second row, Tomat Segar, moves to the top.
        assertEquals("Tomat Segar", rowName(list, 0));

        // products gone elsewhere: the next load shows no row, so no tap reaches a missing product
        ActivityController<ProductUserActivity> again = Robolectric.buildActivity(ProductUserActivity.class).setup();
        waitFor(() -> count(rows(again.get())) == 2);
        // Empties the store directly, without any screen being told, to stand for products removed
        // elsewhere.
        server.store().list("products").clear();
        // Pause and resume make the list load again, and that load now returns no products.
        again.pause().resume();
        waitFor(() -> count(rows(again.get())) == 0);
    }

    @Test
    public void createProduct() throws Exception {
        logIn(SELLER, SELLER_PASSWORD);
        ProductUserActivity list = openMyProducts();
        shadowOf(list).clickMenuItem(R.id.action_add);
        ProductCreateActivity create = follow(list, ProductCreateActivity.class);
        Spinner category = create.findViewById(R.id.spnCategory);
        Spinner unit = create.findViewById(R.id.spnUnit);
        waitFor(() -> category.getAdapter() != null && unit.getAdapter() != null);
        assertEquals(3, category.getAdapter().getCount());
        assertEquals("Kg", unit.getAdapter().getItem(0));
        // Lets the spinners report their first selection before the empty form is submitted.
        frame();
        create.findViewById(R.id.btnSubmit).performClick();
        // The empty form is rejected at once, without waiting for the server, so the toast can be
        // read right after the click.
        assertEquals("Isi data dengan benar", ShadowToast.getTextOfLatestToast());

        ((EditText) create.findViewById(R.id.editName)).setText("Cabai Rawit");
        ((EditText) create.findViewById(R.id.editDescription)).setText("Pedas");
        ((EditText) create.findViewById(R.id.editPrice)).setText("20000");
        ((EditText) create.findViewById(R.id.editStock)).setText("15");
        ((EditText) create.findViewById(R.id.editWeight)).setText("250");
        // Spinner positions map to ids one higher: position 1 is saved as category_id 2 and
        // position 2 as unit_id 3, as the checks below confirm.
        category.setSelection(1);
        unit.setSelection(2);
        frame();
        create.findViewById(R.id.btnSubmit).performClick();
        // A form that is complete except for the image is still refused, with the image message.
        assertEquals("Lengkapi gambar panen Anda", ShadowToast.getTextOfLatestToast());
        settle(20);
        // The permission is granted before the image slot is tapped, so picking the image can go
        // ahead.
        shadowOf(create.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        create.findViewById(R.id.ivImage1).performClick();
        pickImage(create);
        create.findViewById(R.id.btnSubmit).performClick();
        waitFor(create::isFinishing);

        // Index 4 is the fifth product record, so the new one comes after the existing records in
        // the store.
        JsonObject made = server.store().list("products").get(4);
        assertEquals("Cabai Rawit", made.get("name").getAsString());
        assertEquals(2, made.get("category_id").getAsInt());
        assertEquals(3, made.get("unit_id").getAsInt());
        assertFalse(made.getAsJsonArray("images").get(0).isJsonNull());
        // The new product comes first both in the seller's list and on the first page of
        // getProductLimit(0, 10).
        assertEquals("Cabai Rawit", rowName(openMyProducts(), 0));
        assertEquals("Cabai Rawit", Api.getUrl().create(ApiEndpoint.class)
                .getProductLimit(0, 10).blockingGet().getData().get(0).getName());
    }

    @Test
    public void editProduct() throws Exception {
        logIn(SELLER, SELLER_PASSWORD);
        ProductUserActivity list = openMyProducts();
        // Row 1 of the seller's list is Tomat Segar, product "2", which the checks below read
        // back.
        popup(row(rows(list), 1), R.id.itemEdit);
        ProductUserEditActivity edit = follow(list, ProductUserEditActivity.class);
        EditText name = edit.findViewById(R.id.editName);
        Spinner category = edit.findViewById(R.id.spnCategory);
        Spinner unit = edit.findViewById(R.id.spnUnit);
        waitFor(() -> "Tomat Segar".equals(name.getText().toString()) && unit.getAdapter() != null);
        frame();
        assertEquals("9000", ((EditText) edit.findViewById(R.id.editPrice)).getText().toString());
        // The form fills in the spinners from the product's saved category and unit, not from
        // their default positions.
        assertEquals("Sayuran", category.getSelectedItem());
        assertEquals("Kg", unit.getSelectedItem());

        name.setText("Tomat Cherry");
        ((EditText) edit.findViewById(R.id.editPrice)).setText("12000");
        category.setSelection(1);
        frame();
        edit.findViewById(R.id.image2).performClick();
        pickImage(edit);
        edit.findViewById(R.id.btnSubmit).performClick();
        waitFor(edit::isFinishing);

        JsonObject product = server.store().find("products", "2");
        assertEquals("Tomat Cherry", product.get("name").getAsString());
        // The price typed as text "12000" is saved as the number 12000.
        assertEquals(12000, product.get("price").getAsInt());
        assertEquals(2, product.get("category_id").getAsInt());
        assertTrue(product.getAsJsonArray("images").get(1).getAsString().startsWith("upload-"));
        assertEquals("Tomat Cherry", rowName(openMyProducts(), 1));
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class).setup().get();
        // A new detail screen shows the new name, so the edit reached the product that the detail
        // screen reads from the session preference.
        waitFor(() -> "Tomat Cherry".equals(text(detail, R.id.tvName)));
    }

    @Test
    public void editProductWithEmptyFieldShowsMessage() {
        logIn(SELLER, SELLER_PASSWORD);
        // Opens the edit form straight from the product id preference, without going through the
        // list.
        App.prefsManager.putString("sess_product_id", "2");
        ProductUserEditActivity edit = Robolectric.buildActivity(ProductUserEditActivity.class).setup().get();
        EditText name = edit.findViewById(R.id.editName);
        waitFor(() -> name.getText().length() > 0);
        ((EditText) edit.findViewById(R.id.editStock)).setText("");
        edit.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Form tidak boleh kosong", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        // The rejected form sends nothing, so the stored stock keeps its seed value of 50.
        assertEquals(50, server.store().find("products", "2").get("stock").getAsInt());
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** Home, profile tab, "my products" row. */
    private ProductUserActivity openMyProducts() {
        // A new home screen each time, so callers can reopen the list after changing data and see
        // a fresh load.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.navProfile).performClick();
        // Gives the profile fragment time to attach its view before the product row is looked up
        // in it.
        settle(50);
        View row = home.findViewById(R.id.linProduk);
        row.performClick();
        ProductUserActivity list = follow(home, ProductUserActivity.class);
        // Returns only once at least one row has loaded, so callers can index into the list at
        // once.
        waitFor(() -> rows(list).getAdapter().getItemCount() > 0);
        return list;
    }

    /** Lets the next frames draw, as the screen lays itself out (spinners report their selection). */
    private static void frame() {
        // Advances the main looper's clock by 100 ms, which runs any tasks posted in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static RecyclerView rows(ProductUserActivity list) {
        return list.findViewById(R.id.rvProduct);
    }

    private static String rowName(ProductUserActivity list, int position) {
        return text(row(rows(list), position), R.id.tvName);
    }
}
