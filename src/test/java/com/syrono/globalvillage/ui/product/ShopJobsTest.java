/*
 * Drives the shop, product detail, cart, checkout and transaction screens under Robolectric and
 * checks what each screen shows against the records in the inherited `server` store. Tests seed
 * state by logging in and by calling ApiEndpoint directly with blockingGet. They open screens with
 * buildActivity().setup(), poll with waitFor until the asynchronous answers land, and follow
 * started intents into the next screen. Several tests also close a screen before its answers
 * arrive, or stop the server, to check how late or failed answers end. The private helpers at the
 * bottom read only App.prefsManager, the server store and the views handed to them.
 */
package com.syrono.globalvillage.ui.product;

import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syrono.globalvillage.App;
import com.syrono.globalvillage.R;
import com.syrono.globalvillage.ServerTest;
import com.syrono.globalvillage.data.network.Api;
import com.syrono.globalvillage.data.network.ApiEndpoint;
import com.syrono.globalvillage.ui.cart.CartActivity;
import com.syrono.globalvillage.ui.category.CategoryActivity;
import com.syrono.globalvillage.ui.chatting.ChatActivity;
import com.syrono.globalvillage.ui.comment.CommentActivity;
import com.syrono.globalvillage.ui.home.HomeActivity;
import com.syrono.globalvillage.ui.pembayaran.PembayaranActivity;
import com.syrono.globalvillage.ui.pembelian.detail.PurchaseDetailActivity;
import com.syrono.globalvillage.ui.penjualan.detail.SalesDetailActivity;
import com.syrono.globalvillage.ui.pesanan.PesananActivity;
import com.syrono.globalvillage.ui.product.banner.BannerSliderAdapter;
import com.syrono.globalvillage.ui.product.detail.ProductDetailActivity;
import com.syrono.globalvillage.ui.product.search.ProductSearchActivity;
import com.syrono.globalvillage.ui.profileseller.ProfileUserActivity;
import com.syrono.globalvillage.ui.transaksi.TransactionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shop, cart, order and transaction jobs, through the real screens against the stand-in server. */
public class ShopJobsTest extends ServerTest {

    @Test
    public void browseShowsBannersCategoriesAndOneRowPerCategory() throws Exception {
        // The store link is looked up only after waitFor, so the home screen has finished building
        // its menu before the click.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> home.findViewById(R.id.llmenuStore) != null);
        home.findViewById(R.id.llmenuStore).performClick();
        ProductActivity shop = follow(home, ProductActivity.class);
        // Nine children means three categories with three views each: a title at index i, that
        // category's product list at i + 1 and its see-all link at i + 2. The rowOf helper and the
        // loop below rely on the same layout.
        waitFor(() -> shop.parentLayout.getChildCount() == 9 && shop.vpSlider.getAdapter() != null);

        assertTrue(shop.vpSlider.getAdapter() instanceof BannerSliderAdapter);
        // The slider holds exactly one page per banner record in the store, so adding a banner to
        // the seed data needs no change here.
        assertEquals(server.store().list("banners").size(), shop.vpSlider.getAdapter().getCount());
        assertEquals(3, shop.rvCategory.getAdapter().getItemCount());
        List<String> titles = new ArrayList<>();
        // Steps by 3 to read only the title view of each category block, at indexes 0, 3 and 6.
        for (int i = 0; i < 9; i += 3) titles.add(text(shop.parentLayout.getChildAt(i)));
        assertTrue(titles.containsAll(Arrays.asList("Sayuran", "Buah", "Beras & Biji-bijian")));
        // Index 2 is the first block's see-all link, which shows the shared string resource rather
        // than a category name.
        assertEquals(shop.getString(R.string.see_all), text(shop.parentLayout.getChildAt(2)));

        // closed before its answers arrive, the screen takes none of them
        ActivityController<ProductActivity> closed = Robolectric.buildActivity(ProductActivity.class);
        closeBeforeAnswers(closed);
        // Neither the slider adapter nor any category block was set on the closed screen.
        assertNull(closed.get().vpSlider.getAdapter());
        assertEquals(0, closed.get().parentLayout.getChildCount());

        // leaving the shop stops its banner timer
        int timers = timerThreads();
        ActivityController<ProductActivity> left = Robolectric.buildActivity(ProductActivity.class).setup();
        waitFor(() -> left.get().vpSlider.getAdapter() != null);
        // Opening the shop and loading its banners starts exactly one extra timer thread.
        assertEquals(timers + 1, timerThreads());
        left.pause().stop().destroy();
        // After pause, stop and destroy the count falls back to the starting value, so the banner
        // timer does not outlive the screen.
        waitFor(() -> timerThreads() == timers);
    }

    @Test
    public void categoryImageAndSeeAllOpenThatCategory() {
        ProductActivity shop = Robolectric.buildActivity(ProductActivity.class).setup().get();
        waitFor(() -> shop.parentLayout.getChildCount() == 9);
        // The title at index 0 and the see-all link at index 2 belong to the same category block,
        // so the name saved on the click must equal this title.
        String rowTitle = text(shop.parentLayout.getChildAt(0));
        shop.parentLayout.getChildAt(2).performClick();
        assertEquals(rowTitle, App.prefsManager.getString("sess_product_category_name"));
        // The see-all link both saves the category name in preferences and passes the category to
        // the next screen as an intent extra.
        assertTrue(next(shop).hasExtra(shop.getString(R.string.intent_product_category)));

        // Tapping the image of the second category (position 1) opens the search screen filtered
        // to that category, which the checks below identify as Buah with its single product.
        row(shop.rvCategory, 1).findViewById(R.id.ivImage).performClick();
        ProductSearchActivity search = follow(shop, ProductSearchActivity.class);
        waitFor(() -> list(search, R.id.rvProduct).getAdapter() != null);
        assertEquals("Buah", search.getSupportActionBar().getTitle());
        assertEquals(1, list(search, R.id.rvProduct).getAdapter().getItemCount());
        assertEquals("Stroberi Ciwidey", text(row(list(search, R.id.rvProduct), 0), R.id.tvName));
    }

    @Test
    public void searchListsTheMatches() {
        ProductActivity shop = Robolectric.buildActivity(ProductActivity.class).setup().get();
        shop.findViewById(R.id.etSearch).performClick();
        ProductSearchActivity search = follow(shop, ProductSearchActivity.class);
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_view).getVisibility());

        // A query of "tomat" must match exactly one product in the seed data, Tomat Segar.
        submit(search, "tomat");
        waitFor(() -> list(search, R.id.rvProduct).getAdapter() != null);
        assertEquals(1, list(search, R.id.rvProduct).getAdapter().getItemCount());
        assertEquals("Tomat Segar", text(row(list(search, R.id.rvProduct), 0), R.id.tvName));
    }

    @Test
    public void productDetailShowsTheProductFromARow() throws Exception {
        logIn(BUYER, BUYER_PASSWORD);
        ProductActivity shop = Robolectric.buildActivity(ProductActivity.class).setup().get();
        waitFor(() -> shop.parentLayout.getChildCount() == 9);
        // Finds the product list by its category title instead of by position, so the order in
        // which the server returns categories does not matter.
        RecyclerView row = rowOf(shop, "Buah");
        row(row, 0).performClick();
        // The row click saves the product id in preferences before the detail screen opens.
        // openDetail below drives the detail screen through the same preference.
        assertEquals("3", App.prefsManager.getString("sess_product_id"));
        ProductDetailActivity detail = follow(shop, ProductDetailActivity.class);
        // All three parts load separately, so the test waits until the name, comments and related
        // products have all arrived before checking any of them.
        waitFor(() -> text(detail, R.id.tvName).length() > 0 && list(detail, R.id.rvComment).getAdapter() != null
                && list(detail, R.id.rvRelated).getAdapter() != null);

        assertEquals("Stroberi Ciwidey", text(detail, R.id.tvName));
        // The price line joins the formatted price with the unit, giving "Rp 35.000/Kg" for a
        // price of 35000 per Kg.
        assertEquals("Rp 35.000/Kg", text(detail, R.id.tvPrice));
        assertEquals("Buah", text(detail, R.id.tvCategory));
        assertEquals("500 Kg", text(detail, R.id.tvWeight));
        assertTrue(text(detail, R.id.htmlDescription).contains("Stroberi manis"));
        assertEquals("Budi Santoso", text(detail, R.id.tvSellerName));
        assertEquals("Kabupaten Bandung, Jawa Barat", text(detail, R.id.tvLocation));
        assertEquals(1, ((ViewPager) detail.findViewById(R.id.vpSlider)).getAdapter().getCount());
        assertEquals(1, list(detail, R.id.rvComment).getAdapter().getItemCount());
        // The buy bar shows because product 3 belongs to a seller other than the logged-in buyer.
        // The next test covers the hidden case.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.linCheckout).getVisibility());

        detail.findViewById(R.id.tvSeeDiscuss).performClick();
        assertEquals(CommentActivity.class.getName(), next(detail).getComponent().getClassName());
        // The comment screen learns what it comments on from the preference set by the click,
        // which here is "product".
        assertEquals("product", App.prefsManager.getString("sess_comment_type"));

        // closed before its answers arrive, the screen takes none of them
        closeBeforeAnswers(Robolectric.buildActivity(ProductDetailActivity.class));
    }

    @Test
    public void buyBarIsHiddenOnTheUsersOwnProduct() {
        logIn(BUYER, BUYER_PASSWORD);
        // The first detail screen is opened only to reach the related row; the product under test
        // is the one that row leads to.
        App.prefsManager.putString("sess_product_id", "2");
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class).setup().get();
        waitFor(() -> list(detail, R.id.rvRelated).getAdapter() != null && text(detail, R.id.tvName).length() > 0);
        // The related row holds the buyer's own Kangkung.
        row(list(detail, R.id.rvRelated), 0).performClick();
        ProductDetailActivity own = follow(detail, ProductDetailActivity.class);
        waitFor(() -> text(own, R.id.tvName).length() > 0);
        assertEquals("Kangkung", text(own, R.id.tvName));
        // On the user's own product the buy bar is removed from the layout, not just made
        // invisible.
        assertEquals(View.GONE, own.findViewById(R.id.linCheckout).getVisibility());
    }

    @Test
    public void buyAddsOneToTheCart() throws Exception {
        logIn(BUYER, BUYER_PASSWORD);
        ProductDetailActivity detail = openDetail("3");
        detail.findViewById(R.id.btnBeli).performClick();
        // The success message comes only after the server answers, so the test waits for it before
        // reading the store.
        waitFor(() -> "Produk berhasil ditambahkan ke keranjang".equals(ShadowToast.getTextOfLatestToast()));
        List<JsonObject> cart = server.store().list("cart");
        assertEquals(1, cart.size());
        assertEquals(3, cart.get(0).get("product_id").getAsInt());
        // One tap adds one unit of product 3, as a single cart record.
        assertEquals(1, cart.get(0).get("qty").getAsInt());

        // closed while its item is on the way, the screen takes no answer and the item still goes in
        ActivityController<ProductDetailActivity> closed = Robolectric.buildActivity(ProductDetailActivity.class).setup();
        // The new screen shows product 3 again, because sess_product_id still holds "3" from
        // openDetail.
        waitFor(() -> text(closed.get(), R.id.tvName).length() > 0);
        beforeAnswers(() -> {
            closed.get().findViewById(R.id.btnBeli).performClick();
            return closed.pause().stop().destroy();
        });
        // A second add of product 3 may show up either as a new cart record or as the first
        // record's qty rising to 2, and the test accepts both.
        waitFor(() -> server.store().list("cart").size() == 2 || cart.get(0).get("qty").getAsInt() == 2);
    }

    @Test
    public void sellerOpensProfileWithProductsAndChat() throws Exception {
        logIn(BUYER, BUYER_PASSWORD);
        ProductDetailActivity detail = openDetail("3");
        detail.findViewById(R.id.tvUsername).performClick();
        ProfileUserActivity profile = follow(detail, ProfileUserActivity.class);
        RecyclerView products = profile.findViewById(R.id.rvProduct);
        // The seller's profile lists three products, matching the seller's three rows that
        // MyProductJobsTest sees.
        waitFor(() -> products.getAdapter().getItemCount() == 3);
        assertEquals("Budi Santoso", text(profile, R.id.tvName));

        // The chat button is tapped on the detail screen, which is still live after the profile
        // was followed.
        detail.findViewById(R.id.btnChat).performClick();
        ChatActivity chat = follow(detail, ChatActivity.class);
        assertEquals(chat.getString(R.string.title_chat), chat.getSupportActionBar().getTitle());

        // closed before its answers arrive, the profile takes none of them
        closeBeforeAnswers(Robolectric.buildActivity(ProfileUserActivity.class));
    }

    @Test
    public void cartListsChangesAndDeletesItems() {
        logIn(BUYER, BUYER_PASSWORD);
        // Seeds two lines through the API. Product 3 at 35.000 plus two of product 1 sum to Rp
        // 63.000, so product 1 costs 14.000.
        addToCart("3", 1);
        addToCart("1", 2);
        ProductDetailActivity detail = openDetail("3");
        // The cart is reached through the detail screen's toolbar menu, not a button.
        shadowOf(detail).clickMenuItem(R.id.action_cart);
        CartActivity cart = follow(detail, CartActivity.class);
        waitFor(() -> list(cart, R.id.rvCart).getAdapter().getItemCount() == 2);
        assertEquals("Rp 63.000", text(cart, R.id.tvTotalPrice));
        assertEquals("Budi Santoso", text(row(list(cart, R.id.rvCart), 0), R.id.tvSellerName));

        ViewGroup quantity = row(list(cart, R.id.rvCart), 0).findViewById(R.id.quantityView);
        // Child 2 of the quantity view raises the count: row 0 is product 3, so 63.000 + 35.000
        // gives Rp 98.000. The total changes at once, and the store catches up later.
        quantity.getChildAt(2).performClick();
        assertEquals("Rp 98.000", text(cart, R.id.tvTotalPrice));
        waitFor(() -> cartQty(3) == 2);

        row(list(cart, R.id.rvCart), 1).findViewById(R.id.ivDelete).performClick();
        waitFor(() -> server.store().list("cart").size() == 1);
        // Deleting row 1, two of product 1 at 28.000, leaves 2 × 35.000 = Rp 70.000.
        waitFor(() -> text(cart, R.id.tvTotalPrice).equals("Rp 70.000"));
        assertEquals(1, list(cart, R.id.rvCart).getAdapter().getItemCount());

        // a quick second tap on the row being removed deletes nothing more
        View last = row(list(cart, R.id.rvCart), 0);
        last.findViewById(R.id.ivDelete).performClick();
        last.findViewById(R.id.ivDelete).performClick();
        waitFor(() -> server.store().list("cart").isEmpty());
    }

    @Test
    public void cartHeadsEachSellersRows() {
        logIn(BUYER, BUYER_PASSWORD);
        addToCart("3", 1);
        addToCart("1", 1);
        addToCart("4", 1);
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        RecyclerView rows = list(cart, R.id.rvCart);
        waitFor(() -> count(rows) == 3);
        // Row 1 has the same seller as row 0, so its seller header is hidden and only the first
        // row of each seller shows the name.
        assertEquals(View.GONE, row(rows, 1).findViewById(R.id.tvSellerName).getVisibility());

        // while the delete is on its way, the rows rebound below it keep their sellers' headers
        synchronized (server.store()) {
            // The delete moves the next seller's product into position 1, and that row must now
            // show its own seller header. The checks run inside the synchronized block, right
            // after the click, before the wait below sees the store shrink.
            row(rows, 1).findViewById(R.id.ivDelete).performClick();
            assertEquals(View.VISIBLE, row(rows, 1).findViewById(R.id.tvSellerName).getVisibility());
            assertEquals("Siti Aminah", text(row(rows, 1), R.id.tvSellerName));
        }
        waitFor(() -> server.store().list("cart").size() == 2);
    }

    @Test
    public void emptyCartShowsItsMessage() {
        logIn(BUYER, BUYER_PASSWORD);
        ProductActivity shop = Robolectric.buildActivity(ProductActivity.class).setup().get();
        shop.findViewById(R.id.ivCart).performClick();
        // Builds the cart with the exact intent the shop started, so the screen gets the same
        // extras a real tap would give it.
        ActivityController<CartActivity> screen = Robolectric.buildActivity(CartActivity.class, next(shop)).setup();
        CartActivity cart = screen.get();
        waitFor(() -> cart.findViewById(R.id.tvInfo).getVisibility() == View.VISIBLE);
        // An empty cart shows the info text and hides the bottom bar with the total and checkout.
        assertEquals(View.GONE, cart.findViewById(R.id.relBottom).getVisibility());
        assertEquals(0, list(cart, R.id.rvCart).getAdapter().getItemCount());

        // back on the cart after buying, the total and checkout bar show again
        addToCart("3", 1);
        // The item was added on the server behind the screen's back. The row appears only after
        // pause and resume, so the test relies on the cart reloading when it resumes.
        screen.pause().resume();
        waitFor(() -> count(list(cart, R.id.rvCart)) == 1);
        assertEquals(View.VISIBLE, cart.findViewById(R.id.relBottom).getVisibility());
        assertEquals(View.GONE, cart.findViewById(R.id.tvInfo).getVisibility());
    }

    @Test
    public void categoryRefreshThatFailsSaysSoAndStops() throws Exception {
        // Only the article category extra is set, so the category screen lists article categories,
        // two of them here.
        Intent articles = new Intent().putExtra(RuntimeEnvironment.getApplication().getString(R.string.intent_article_category), "yes");
        CategoryActivity categories = Robolectric.buildActivity(CategoryActivity.class, articles).setup().get();
        waitFor(() -> count(list(categories, R.id.rvCategory)) == 2);

        // the user pulls to refresh with the server out of reach
        server.stop();
        SwipeRefreshLayout swipe = categories.findViewById(R.id.srArticle);
        // The indicator is turned on by hand before the pull, so the wait below proves that the
        // failed load switched it off.
        swipe.setRefreshing(true);
        pullToRefresh(swipe);
        waitFor(() -> !swipe.isRefreshing());
        assertEquals("Kategori gagal dimuat", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void placeOrderSendsTheNoteAndShowsPayment() {
        logIn(BUYER, BUYER_PASSWORD);
        addToCart("3", 1);
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        waitFor(() -> list(cart, R.id.rvCart).getAdapter().getItemCount() == 1);
        cart.findViewById(R.id.btnCheckout).performClick();
        PesananActivity order = follow(cart, PesananActivity.class);
        ((EditText) order.findViewById(R.id.etNote)).setText("Antar sore");
        order.findViewById(R.id.btnBayar).performClick();
        // peekNextStartedActivity only looks at the next intent and leaves it in place, so follow
        // can still take it below.
        waitFor(() -> shadowOf(order).peekNextStartedActivity() != null);

        follow(order, PembayaranActivity.class);
        // Placing the order empties the server cart and creates exactly one order that carries the
        // note.
        assertTrue(server.store().list("cart").isEmpty());
        assertEquals(1, server.store().list("orders").size());
        assertEquals("Antar sore", server.store().list("orders").get(0).get("note").getAsString());
        // tooltip can return null before any popup exists, so the null check comes before
        // isShowing.
        waitFor(() -> tooltip() != null && tooltip().isShowing());
        assertTrue(textsOf(tooltip().getContentView()).contains("Transfer sesuai hingga 3 digit terakhir."));
    }

    @Test
    public void failedCheckoutShowsTheServersMessage() {
        logIn(BUYER, BUYER_PASSWORD);
        PesananActivity order = Robolectric.buildActivity(PesananActivity.class).setup().get();
        order.findViewById(R.id.btnBayar).performClick();
        // The server refuses to check out an empty cart, and its message is shown as a toast.
        waitFor(() -> "Keranjang masih kosong".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.store().list("orders").isEmpty());
        // No payment screen is started after the refusal.
        assertEquals(null, shadowOf(order).getNextStartedActivity());
    }

    @Test
    public void transactionsShowPurchasesAndSalesWithTheirDetails() {
        logIn(BUYER, BUYER_PASSWORD);
        addToCart("3", 2);
        // Places the order directly through the API with an empty note and blocks until the server
        // answers. Two of product 3 at 35.000 give the 70000 total checked below.
        Api.getUrl().create(ApiEndpoint.class).postOrderCheckout(App.prefsManager.getString("api_token"), "")
                .blockingGet();

        TransactionActivity purchases = openTransactions();
        // The transaction screen has three tabs, the first being purchases.
        assertEquals(3, ((TabLayout) purchases.findViewById(R.id.tabLayout)).getTabCount());
        assertEquals(purchases.getString(R.string.tab_purchase), ((TabLayout) purchases.findViewById(R.id.tabLayout)).getTabAt(0).getText());
        RecyclerView rvPurchase = purchases.findViewById(R.id.rvPurchase);
        waitFor(() -> rvPurchase.getAdapter() != null);
        row(rvPurchase, 0).performClick();
        PurchaseDetailActivity purchase = follow(purchases, PurchaseDetailActivity.class);
        waitFor(() -> text(purchase, R.id.tvTotalPrice).length() > 0);
        // The purchase detail shows the raw total, "70000", without the thousands separator used
        // in the cart.
        assertEquals("70000", text(purchase, R.id.tvTotalPrice));
        assertEquals("Detail Pembelian", purchase.getSupportActionBar().getTitle());
        assertEquals(1, list(purchase, R.id.rvPurchase).getAdapter().getItemCount());
        assertTrue(text(purchase, R.id.tvDestinationAddress).startsWith("Jl. Cimareme No. 5"));

        // Logging in again as the seller shows the same order from the other side, as a sale to
        // the buyer Siti Aminah.
        logIn(SELLER, SELLER_PASSWORD);
        TransactionActivity sales = openTransactions();
        RecyclerView rvSales = sales.findViewById(R.id.rvSales);
        waitFor(() -> rvSales.getAdapter() != null);
        row(rvSales, 0).performClick();
        SalesDetailActivity sale = follow(sales, SalesDetailActivity.class);
        waitFor(() -> text(sale, R.id.tvTotalPrice).length() > 0);
        assertEquals("70000", text(sale, R.id.tvTotalPrice));
        assertEquals("Siti Aminah", text(sale, R.id.tvBuyerName));
        assertEquals(1, list(sale, R.id.rvSales).getAdapter().getItemCount());
        assertTrue(text(sale, R.id.tvDestinationAddress).startsWith("Jl. Cimareme No. 5"));
    }

    // ---- helpers ----

    private TransactionActivity openTransactions() {
        // Opens transactions through the bottom navigation of a new home screen, the way a user
        // would.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bnMenu)).setSelectedItemId(R.id.navTransaksi);
        return follow(home, TransactionActivity.class);
    }

    /**
     * Every detail screen here reads its product from the sess_product_id preference, so the id
     * must be stored before the screen is built.
     */
    private ProductDetailActivity openDetail(String productId) {
        App.prefsManager.putString("sess_product_id", productId);
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class).setup().get();
        // Returns only after the product name has loaded, so callers can tap buttons that need the
        // product.
        waitFor(() -> text(detail, R.id.tvName).length() > 0);
        return detail;
    }

    /**
     * Blocks until the server confirms, so the next screen opened already sees the line. The saved
     * api_token means logIn must run first.
     */
    private void addToCart(String productId, int qty) {
        Api.getUrl().create(ApiEndpoint.class)
                .postAddProductToCart(App.prefsManager.getString("api_token"), productId, qty).blockingGet();
    }

    /**
     * Returns 0 when the product has no cart record, so a wait for a count fails until the record
     * exists.
     */
    private int cartQty(int productId) {
        for (JsonObject c : server.store().list("cart")) {
            if (c.get("product_id").getAsInt() == productId) return c.get("qty").getAsInt();
        }
        return 0;
    }

    /**
     * Returns the latest popup window Robolectric recorded for the app, or null if none has been
     * shown.
     */
    private static PopupWindow tooltip() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Collects the text of every TextView under the given view, depth-first, so a message can be
     * found without knowing its view id.
     */
    private static List<String> textsOf(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) texts.add(text(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(textsOf(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /**
     * Walks the category blocks three views at a time and returns the product list that follows
     * the matching title. Throws AssertionError when no title matches, so a missing category fails
     * the test at once.
     */
    private static RecyclerView rowOf(ProductActivity shop, String category) {
        LinearLayout rows = shop.parentLayout;
        for (int i = 0; i < rows.getChildCount(); i += 3) {
            if (category.equals(text(rows.getChildAt(i)))) return (RecyclerView) rows.getChildAt(i + 1);
        }
        throw new AssertionError("no row " + category);
    }
}
