package com.syrono.globalvillage;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrono.globalvillage.data.network.Api;
import com.syrono.globalvillage.data.network.ApiEndpoint;
import com.syrono.globalvillage.ui.chatting.ChatActivity;
import com.syrono.globalvillage.ui.product.ProductActivity;
import com.syrono.globalvillage.ui.product.detail.ProductDetailActivity;
import com.syrono.globalvillage.ui.productuser.ProductUserActivity;
import com.syrono.globalvillage.ui.profileseller.ProfileUserActivity;
import com.syrono.globalvillage.ui.transaksi.TransactionActivity;
import com.syrono.globalvillage.ui.pembelian.detail.PurchaseDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class E2Smoke extends ServerTest {

    private static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private static void layout(Activity a) {
        View v = a.getWindow().getDecorView();
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    @Test
    public void shop() throws Exception {
        ProductActivity a = Robolectric.buildActivity(ProductActivity.class).setup().get();
        LinearLayout parent = a.findViewById(R.id.parentLayout);
        waitFor(() -> parent.getChildCount() >= 3);
        settle(500);
        ViewPager vp = a.findViewById(R.id.vpSlider);
        assertEquals(1, vp.getAdapter().getCount());
        RecyclerView row = (RecyclerView) parent.getChildAt(1);
        layout(a);
        View card = row.getChildAt(0);
        TextView name = card.findViewById(R.id.tvName);
        TextView price = card.findViewById(R.id.tvPrice);
        System.out.println("CARD " + name.getText() + " | " + price.getText());
        card.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        String pid = App.prefsManager.getString("sess_product_id");
        System.out.println("PID " + pid);

        ProductDetailActivity d = Robolectric.buildActivity(ProductDetailActivity.class, next).setup().get();
        waitFor(() -> App.prefsManager.getString("sess_seller_id") != null && !App.prefsManager.getString("sess_seller_id").isEmpty());
        settle(500);
        ViewPager slider = d.findViewById(R.id.vpSlider);
        System.out.println("SLIDES " + slider.getAdapter().getCount());

        ActivityController<ProfileUserActivity> pc = Robolectric.buildActivity(ProfileUserActivity.class).setup();
        ProfileUserActivity p = pc.get();
        TextView tvName = p.findViewById(R.id.tvName);
        waitFor(() -> tvName.getText().length() > 0);
        RecyclerView rvProduct = p.findViewById(R.id.rvProduct);
        waitFor(() -> count(rvProduct) > 0);
        System.out.println("SELLER " + tvName.getText() + " products " + count(rvProduct));

        Robolectric.buildActivity(ChatActivity.class).setup();
    }

    @Test
    public void transactionsAndMyProducts() throws Exception {
        String buyer = server.store().login("siti@example.com", "siti1234");
        String seller = server.store().login("petani@example.com", "petani123");
        ApiEndpoint api = Api.getUrl().create(ApiEndpoint.class);
        api.postAddProductToCart(buyer, "1", 2).blockingGet();
        assertTrue(api.postOrderCheckout(buyer, "cepat").blockingGet().isSuccessful());

        App.prefsManager.putBoolean("IsLoggedIn", true);
        App.prefsManager.putString("api_token", buyer);
        TransactionActivity t = Robolectric.buildActivity(TransactionActivity.class).setup().get();
        RecyclerView rvPurchase = t.findViewById(R.id.rvPurchase);
        waitFor(() -> count(rvPurchase) == 1);
        RecyclerView rvSales = t.findViewById(R.id.rvSales);
        waitFor(() -> rvSales.getAdapter() != null);
        assertEquals(0, count(rvSales));
        layout(t);
        rvPurchase.getChildAt(0).findViewById(R.id.relPurchase).performClick();
        assertEquals(PurchaseDetailActivity.class.getName(), shadowOf(t).getNextStartedActivity().getComponent().getClassName());

        App.prefsManager.putString("api_token", seller);
        TransactionActivity t2 = Robolectric.buildActivity(TransactionActivity.class).setup().get();
        RecyclerView rvSales2 = t2.findViewById(R.id.rvSales);
        waitFor(() -> count(rvSales2) == 1);

        ProductUserActivity u = Robolectric.buildActivity(ProductUserActivity.class).setup().get();
        RecyclerView rv = u.findViewById(R.id.rvProduct);
        waitFor(() -> count(rv) == 3);
        layout(u);
        View item = rv.getChildAt(0);
        System.out.println("MINE " + ((TextView) item.findViewById(R.id.tvName)).getText() + " | " + ((TextView) item.findViewById(R.id.tvPrice)).getText());
        item.findViewById(R.id.ivMore).performClick();
        android.widget.PopupMenu unused = null;
        org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
    }
}
