/*
 * Drives the intro and the home screen with Robolectric against the server from ServerTest. The
 * intro tests walk the pager and its two buttons to the register screen opened over home. The home
 * tests check the feed the server sends, a pull to refresh after records are added to
 * server.store(), and a screen destroyed before its feed. They also cover the menu, the three
 * cards and the bottom navigation with and without login. Four helpers support them: feed waits
 * until the home fragment shows data, add inserts records under the store's lock, productAt reads
 * a product row, and next checks a started screen's class and manifest entry.
 */
package com.syrono.globalvillage.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.google.gson.JsonObject;
import com.syrono.globalvillage.App;
import com.syrono.globalvillage.R;
import com.syrono.globalvillage.ServerTest;
import com.syrono.globalvillage.ui.article.ArticleActivity;
import com.syrono.globalvillage.ui.article.detail.ArticleDetailActivity;
import com.syrono.globalvillage.ui.daftar.DaftarActivity;
import com.syrono.globalvillage.ui.desa.VillageActivity;
import com.syrono.globalvillage.ui.desa.detail.VillageDetailActivity;
import com.syrono.globalvillage.ui.intro.IntroActivity;
import com.syrono.globalvillage.ui.masuk.MasukActivity;
import com.syrono.globalvillage.ui.panenv2.HarvestActivity;
import com.syrono.globalvillage.ui.petanitvV2.PetaniTvActivity;
import com.syrono.globalvillage.ui.product.ProductActivity;
import com.syrono.globalvillage.ui.profileuser.ProfileFragment;
import com.syrono.globalvillage.ui.transaksi.TransactionActivity;
import com.syrono.globalvillage.ui.tv.detail.TvDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start and the home jobs (intro, feed, menu, cards, bottom navigation), through the real
 * screens against the stand-in server.
 */
public class HomeJobsTest extends ServerTest {

    @Test
    public void introStepsToRegisterOverHomeWhichShowsTheServersFeed() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ViewPager pager = intro.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, ((TabLayout) intro.findViewById(R.id.tabLayout)).getTabCount());
        // On the first pages btnSkip moves forward one page (0 to 1 to 2). On the last page its
        // label becomes "NANTI SAJA" and btnStart's becomes "BIKIN AKUN".
        click(intro.findViewById(R.id.btnSkip));
        assertEquals(1, pager.getCurrentItem());
        click(intro.findViewById(R.id.btnSkip));
        assertEquals(2, pager.getCurrentItem());
        assertEquals("BIKIN AKUN", text(intro.findViewById(R.id.btnStart)));
        assertEquals("NANTI SAJA", text(intro.findViewById(R.id.btnSkip)));

        // btnStart on the last page starts two screens and finishes the intro.
        click(intro.findViewById(R.id.btnStart));
        // Newest first: the register screen opens over home.
        next(intro, DaftarActivity.class);
        // The home intent just checked is reused to build the home screen whose feed is read
        // below.
        Intent home = next(intro, HomeActivity.class);
        assertTrue(intro.isFinishing());

        HomeFragment feed = feed(Robolectric.buildActivity(HomeActivity.class, home).setup().get());
        assertEquals("Harga Cabai Naik Menjelang Musim Hujan", feed.tvTitleArticle.getText().toString());
        assertEquals("Merawat Sapi Perah", feed.tvTitleVideo.getText().toString());
        assertEquals("Panundaan", feed.tvTitleVillage.getText().toString());
        assertEquals("Kabupaten Bandung, Ciwidey", feed.tvLocation.getText().toString());
        // The feed shows four products, the first being Kangkung.
        assertEquals(4, feed.rvProduct.getAdapter().getItemCount());
        assertEquals("Kangkung", productAt(feed, 0));
        waitForImage(feed.ivBanner);
    }

    @Test
    public void introButtonsFollowThePageTheUserSwipedTo() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ViewPager pager = intro.findViewById(R.id.viewPager);
        // A swipe is made with setCurrentItem. The button labels must follow the page reached, not
        // only the pages reached by clicks.
        pager.setCurrentItem(2);
        assertEquals("BIKIN AKUN", text(intro.findViewById(R.id.btnStart)));
        pager.setCurrentItem(1);
        assertEquals("Mulai", text(intro.findViewById(R.id.btnStart)));
        // From page 1, skip moves to page 2, where btnStart opens the register screen.
        click(intro.findViewById(R.id.btnSkip));
        assertEquals(2, pager.getCurrentItem());
        click(intro.findViewById(R.id.btnStart));
        next(intro, DaftarActivity.class);
    }

    @Test
    public void pullToRefreshShowsWhatWasAddedOnTheServer() throws Exception {
        HomeFragment feed = feed(Robolectric.buildActivity(HomeActivity.class).setup().get());
        // Each add copies the first record of a collection under a new id. After the refresh,
        // these records must appear as the newest on the feed.
        add("articles", 4, "title", "Panen Raya Jagung");
        add("videos", 4, "title", "Menyiram Cabai");
        add("products", 5, "name", "Kopi Arabika");

        pullToRefresh(feed.srHome);
        waitFor(() -> feed.tvTitleArticle.getText().toString().equals("Panen Raya Jagung"));
        assertEquals("Menyiram Cabai", feed.tvTitleVideo.getText().toString());
        assertEquals(5, feed.rvProduct.getAdapter().getItemCount());
        assertEquals("Kopi Arabika", productAt(feed, 0));
        // The refresh indicator must be off once the new feed is shown.
        assertFalse(feed.srHome.isRefreshing());
    }

    @Test
    public void homeClosedBeforeItsFeedArrivesTakesNoneOfIt() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class);
        HomeFragment closed;
        // The screen is built and destroyed while the store's lock is held. Server work that locks
        // the store, as add does, therefore cannot answer until the screen is gone. After a
        // second's settle, the article title must still be empty.
        synchronized (server.store()) {
            // The home fragment is found by its tag "home".
            closed = (HomeFragment) home.setup().get().getSupportFragmentManager().findFragmentByTag("home");
            home.pause().stop().destroy();
        }
        settle(1000);
        assertEquals("", closed.tvTitleArticle.getText().toString());
    }

    @Test
    public void homeMenuOpensFiveScreensAndTellsTheOthersAreMissing() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeFragment feed = feed(home);
        int[] menus = {R.id.llmenuArticle, R.id.llmenuVideo, R.id.llmenuStore, R.id.llmenuVillage, R.id.llmenuPanen};
        Class<?>[] screens = {ArticleActivity.class, PetaniTvActivity.class, ProductActivity.class,
                VillageActivity.class, HarvestActivity.class};
        // Each of the five menus must start its own screen, which next checks by class and
        // manifest entry.
        for (int i = 0; i < menus.length; i++) {
            click(feed.getView().findViewById(menus[i]));
            next(home, screens[i]);
        }
        // The other three menus only show a toast and start nothing. The toast record is reset
        // each time so the latest toast belongs to this click.
        for (int id : new int[]{R.id.llmenuWallet, R.id.llmenuForum, R.id.llmenuHarga}) {
            ShadowToast.reset();
            click(feed.getView().findViewById(id));
            assertEquals("Menu Belum tersedia", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(home).getNextStartedActivity());
        }
    }

    @Test
    public void cardsOpenTheArticleVideoAndVillageShown() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeFragment feed = feed(home);
        // The article card stores its id as the string "3"; the video card stores 3 as an int
        // under sess_petani_tv_id.
        click(feed.cvArticle);
        next(home, ArticleDetailActivity.class);
        assertEquals("3", App.prefsManager.getString("sess_article_id"));
        click(feed.cvVideo);
        next(home, TvDetailActivity.class);
        assertEquals(3, App.prefsManager.getInt("sess_petani_tv_id"));

        click(feed.cvVillage);
        // The village intent is used to build the detail screen, which must load Panundaan.
        Activity village = Robolectric.buildActivity(VillageDetailActivity.class, next(home, VillageDetailActivity.class)).setup().get();
        waitFor(() -> text(village.findViewById(R.id.tvNameDesa)).equals("Panundaan"));
    }

    @Test
    public void bottomNavigationNeedsLoginForTransactionsAndProfile() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // While logged out, transactions and profile both send the user to MasukActivity. Inbox
        // starts nothing and leaves the home fragment in flHome.
        click(home.bnMenu.findViewById(R.id.navTransaksi));
        next(home, MasukActivity.class);
        click(home.bnMenu.findViewById(R.id.navProfile));
        next(home, MasukActivity.class);
        click(home.bnMenu.findViewById(R.id.navInbox));
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.flHome) instanceof HomeFragment);

        // After login, transactions opens its screen. Profile swaps in the fragment tagged
        // "profile" and checks menu item 2; home brings back the feed and checks item 0.
        logIn(BUYER, BUYER_PASSWORD);
        click(home.bnMenu.findViewById(R.id.navTransaksi));
        next(home, TransactionActivity.class);
        click(home.bnMenu.findViewById(R.id.navProfile));
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("profile") instanceof ProfileFragment);
        assertTrue(home.bnMenu.getMenu().getItem(2).isChecked());
        click(home.bnMenu.findViewById(R.id.navHome));
        assertNotNull(feed(home));
        assertTrue(home.bnMenu.getMenu().getItem(0).isChecked());
    }

    /** The home tab of the screen, once the server's feed is on it. */
    private static HomeFragment feed(HomeActivity home) {
        // The zero-length settle comes before the lookup, so the fragment added during setup can
        // be found by its tag.
        settle(0);
        HomeFragment feed = (HomeFragment) home.getSupportFragmentManager().findFragmentByTag("home");
        // A non-empty article title marks the server's feed as arrived.
        waitFor(() -> feed.tvTitleArticle.getText().length() > 0);
        return feed;
    }

    /** Adds a copy of the collection's first record under a new id, with one field changed. */
    private void add(String collection, int id, String field, String value) {
        // The record is added under the store's lock, so the server never reads the list while it
        // is being changed.
        synchronized (server.store()) {
            // deepCopy keeps the new record from sharing nested objects with the first. Only id
            // and the given field differ: add("products", 5, "name", "Kopi Arabika") gives a
            // product with id 5 and name Kopi Arabika.
            JsonObject record = server.store().list(collection).get(0).deepCopy();
            record.addProperty("id", id);
            record.addProperty(field, value);
            server.store().list(collection).add(record);
        }
    }

    private static String productAt(HomeFragment feed, int position) {
        return text(row(feed.rvProduct, position), R.id.tvName);
    }

    /** The screen that `from` started last, checking its class and that the manifest has it. */
    private static Intent next(Activity from, Class<?> type) {
        // Builds on the inherited next(Activity). resolveActivity returns null, failing the check,
        // when the started activity is not declared in the manifest.
        Intent intent = next(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        assertNotNull("not in the manifest", from.getPackageManager().resolveActivity(intent, 0));
        return intent;
    }
}
