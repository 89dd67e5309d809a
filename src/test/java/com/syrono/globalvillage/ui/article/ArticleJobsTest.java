/*
 * Drives the article screens and the comment screen of each item kind with Robolectric against the
 * server that ServerTest provides. Assertions cover the views, the prefs keys a screen writes for
 * the next one, and the records kept in server.store(). Screens pass the selected item through
 * App.prefsManager: a tap writes the id and starts the next screen. Tests that open a screen
 * directly therefore put the id there before building it. The flows covered are browsing the
 * slider and category rows, see-all and category pick, search, reading an article, posting a
 * comment, refusing an empty one, and opening comments from the video, product and harvest
 * screens.
 */
package com.syrono.globalvillage.ui.article;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.syrono.globalvillage.App;
import com.syrono.globalvillage.R;
import com.syrono.globalvillage.ServerTest;
import com.syrono.globalvillage.ui.article.detail.ArticleDetailActivity;
import com.syrono.globalvillage.ui.article.search.ArticleSearchActivity;
import com.syrono.globalvillage.ui.category.CategoryActivity;
import com.syrono.globalvillage.ui.comment.CommentActivity;
import com.syrono.globalvillage.ui.panen.detail.PanenDetailActivity;
import com.syrono.globalvillage.ui.product.detail.ProductDetailActivity;
import com.syrono.globalvillage.ui.tv.detail.TvDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The article jobs and the comment jobs of every kind, through the real screens against the
 * stand-in server.
 */
public class ArticleJobsTest extends ServerTest {

    @Test
    public void browseShowsSliderAndOneRowPerCategory() {
        // Counts timer threads before the screen exists, so the end of the test can check that the
        // screen adds exactly one and removes it again.
        int timers = timerThreads();
        ActivityController<ArticleActivity> screen = Robolectric.buildActivity(ArticleActivity.class);
        ArticleActivity a = screen.setup().get();
        // The parent layout gets three views per category: title, list and see-all. Six children
        // therefore means both categories have arrived.
        waitFor(() -> a.vpSlider.getAdapter() != null && a.parentLayout.getChildCount() == 6);
        assertEquals(3, a.vpSlider.getAdapter().getCount());
        // Rows: Budidaya (2 articles) and Pasar & Harga (1), each with its "see all".
        String rows = "";
        // i steps by 3. Child i is the category title, i+1 its RecyclerView and i+2 its see-all,
        // so i=0 and i=3 are the two rows. Rows are joined into one string and checked with
        // contains, so their order does not matter.
        for (int i = 0; i < 6; i += 3) {
            rows += text(a.parentLayout.getChildAt(i)) + ":" + count((RecyclerView) a.parentLayout.getChildAt(i + 1)) + " ";
            assertEquals(a.getString(R.string.see_all), text(a.parentLayout.getChildAt(i + 2)));
        }
        assertTrue(rows, rows.contains("Budidaya:2") && rows.contains("Pasar & Harga:1"));

        // The first page holds the newest article; a tap opens it.
        View page = pageAt(a.vpSlider, 0);
        assertEquals("Harga Cabai Naik Menjelang Musim Hujan", text(page.findViewById(R.id.tvTitle)));
        // The tap must both store the article's id ("3") under sess_article_id and start the
        // detail screen.
        page.performClick();
        assertEquals(ArticleDetailActivity.class.getName(), next(a).getComponent().getClassName());
        assertEquals("3", App.prefsManager.getString("sess_article_id"));

        // closed, the screen stops the timer that turns its slider
        assertEquals(timers + 1, timerThreads());
        // Takes the screen through pause, stop and destroy. The wait then needs the thread count
        // back at its starting value.
        screen.pause().stop().destroy();
        waitFor(() -> timerThreads() == timers);
    }

    @Test
    public void seeAllAndPickedCategoryListThatCategory() {
        ArticleActivity a = Robolectric.buildActivity(ArticleActivity.class).setup().get();
        waitFor(() -> a.parentLayout.getChildCount() == 6);
        // The see-all of Budidaya is child 2 when Budidaya is the first row, otherwise child 5
        // (the third view of the second row).
        int budidaya = text(a.parentLayout.getChildAt(0)).equals("Budidaya") ? 2 : 5;
        a.parentLayout.getChildAt(budidaya).performClick();
        ArticleSearchActivity seeAll = follow(a, ArticleSearchActivity.class);
        waitFor(() -> count(list(seeAll, R.id.rvArticle)) == 2);
        assertEquals("Budidaya", seeAll.getSupportActionBar().getTitle());

        // ivCategory opens the category list, in which row 1 must be Pasar & Harga.
        a.ivCategory.performClick();
        CategoryActivity categories = follow(a, CategoryActivity.class);
        waitFor(() -> count(list(categories, R.id.rvCategory)) == 2);
        View pasar = row(list(categories, R.id.rvCategory), 1);
        assertEquals("Pasar & Harga", text(pasar.findViewById(R.id.tvCategory)));
        // The click goes to llCategory, the clickable layout inside the row.
        pasar.findViewById(R.id.llCategory).performClick();
        ArticleSearchActivity picked = follow(categories, ArticleSearchActivity.class);
        waitFor(() -> count(list(picked, R.id.rvArticle)) == 1);
        assertEquals("Harga Cabai Naik Menjelang Musim Hujan",
                text(row(list(picked, R.id.rvArticle), 0), R.id.tvTitle));
    }

    @Test
    public void searchListsMatchesAndNothingForNoMatch() {
        ArticleActivity a = Robolectric.buildActivity(ArticleActivity.class).setup().get();
        a.etSearch.performClick();
        ArticleSearchActivity search = follow(a, ArticleSearchActivity.class);
        // Opened from the search field, the search screen shows its search view at once.
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_view).getVisibility());

        submit(search, "pupuk");
        waitFor(() -> count(list(search, R.id.rvArticle)) == 1);
        assertEquals("Pupuk Organik dari Limbah Dapur",
                text(row(list(search, R.id.rvArticle), 0), R.id.tvTitle));

        submit(search, "durian");
        // Both conditions must hold, so the empty list is only accepted once the refresh indicator
        // has stopped.
        waitFor(() -> count(list(search, R.id.rvArticle)) == 0
                && !((SwipeRefreshLayout) search.findViewById(R.id.srArticle)).isRefreshing());
    }

    @Test
    public void readArticleShowsItAllAndOpensRelated() {
        // The detail screen reads the article to show from sess_article_id, so the id is set
        // before the screen is built.
        App.prefsManager.putString("sess_article_id", "1");
        ArticleDetailActivity d = Robolectric.buildActivity(ArticleDetailActivity.class).setup().get();
        // The three lists and the image are all waited for before any assert, so no check runs
        // against a half-filled screen.
        waitFor(() -> count(list(d, R.id.rvRelated)) == 1);
        waitFor(() -> count(list(d, R.id.rvComment)) == 1);
        waitFor(() -> count(list(d, R.id.rvTags)) == 3);
        waitForImage(d.findViewById(R.id.ivImage));
        assertEquals("Cara Menyemai Benih Padi", text(d, R.id.tvTitle));
        assertEquals("Budidaya", text(d, R.id.tvCategory));
        assertEquals("2024-01-10 08:00:00", text(d, R.id.tvDate));
        // Only the start of the rendered HTML body is pinned.
        assertTrue(text(d, R.id.htmlArticle).startsWith("Rendam benih padi selama 24 jam"));
        assertEquals("padi", text(row(list(d, R.id.rvTags), 0)));
        assertEquals("Terima kasih, sangat membantu.",
                text(row(list(d, R.id.rvComment), 0), R.id.tvComment));
        // With one comment present, the "no comment" note is hidden.
        assertEquals(View.GONE, d.findViewById(R.id.tvNoComment).getVisibility());

        View related = row(list(d, R.id.rvRelated), 0);
        assertEquals("Pupuk Organik dari Limbah Dapur", text(related.findViewById(R.id.tvTitle)));
        // The tap goes to the row's linearLayout and must open a second detail screen showing the
        // related article's title.
        related.findViewById(R.id.linearLayout).performClick();
        ArticleDetailActivity second = follow(d, ArticleDetailActivity.class);
        waitFor(() -> text(second, R.id.tvTitle).equals("Pupuk Organik dari Limbah Dapur"));
    }

    @Test
    public void commentIsListedPostedAndPreviewed() {
        // Posting a comment needs a signed-in user, so the buyer logs in first.
        logIn(BUYER, BUYER_PASSWORD);
        // Article 2 starts with no comments, which the tvNoComment check below confirms.
        App.prefsManager.putString("sess_article_id", "2");
        ArticleDetailActivity d = Robolectric.buildActivity(ArticleDetailActivity.class).setup().get();
        waitFor(() -> d.findViewById(R.id.llComment).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, d.findViewById(R.id.tvNoComment).getVisibility());
        d.findViewById(R.id.tvSeeComment).performClick();
        CommentActivity c = follow(d, CommentActivity.class);
        // The wait is on the adapter rather than a count, because an empty list counts zero both
        // before and after the answer.
        waitFor(() -> list(c, R.id.rvComment).getAdapter() != null);
        assertEquals(0, count(list(c, R.id.rvComment)));

        ((EditText) c.findViewById(R.id.etComment)).setText("Sudah saya coba, berhasil.");
        c.findViewById(R.id.btnSend).performClick();
        waitFor(() -> count(list(c, R.id.rvComment)) == 1);
        assertEquals("Sudah saya coba, berhasil.",
                text(row(list(c, R.id.rvComment), 0), R.id.tvComment));
        // After sending, the input field is cleared.
        assertEquals("", text(c, R.id.etComment));
        // The newest stored comment is the last one. Its item field holds kind and id together,
        // here "article:2".
        List<JsonObject> held = server.store().list("comments");
        assertEquals("article:2", held.get(held.size() - 1).get("item").getAsString());
        assertEquals("Sudah saya coba, berhasil.", held.get(held.size() - 1).get("comment").getAsString());

        // A fresh detail screen fetches the comments again and must now show the posted one.
        ArticleDetailActivity again = Robolectric.buildActivity(ArticleDetailActivity.class).setup().get();
        waitFor(() -> count(list(again, R.id.rvComment)) == 1);
        assertEquals("Sudah saya coba, berhasil.",
                text(row(list(again, R.id.rvComment), 0), R.id.tvComment));
    }

    @Test
    public void emptyCommentIsNotSent() {
        logIn(BUYER, BUYER_PASSWORD);
        // CommentActivity reads the kind and id of what is commented on from these two keys.
        App.prefsManager.putString("sess_comment_type", "article");
        App.prefsManager.putString("sess_comment_add_id", "1");
        CommentActivity c = Robolectric.buildActivity(CommentActivity.class).setup().get();
        waitFor(() -> count(list(c, R.id.rvComment)) == 1);
        int before = server.store().list("comments").size();
        ((EditText) c.findViewById(R.id.etComment)).setText("   ");
        // Text of only spaces counts as empty: the toast must show comment_empty, and the stored
        // comment count must not change.
        c.findViewById(R.id.btnSend).performClick();
        // Gives any request time to reach the server before the counts are compared.
        settle(300);
        assertEquals(c.getString(R.string.comment_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.store().list("comments").size());
    }

    @Test
    public void videoProductAndHarvestDetailsOpenTheirComments() {
        // The video id is stored as an int, the product and harvest ids as strings, matching how
        // each detail screen reads its key.
        App.prefsManager.putInt("sess_petani_tv_id", 2);
        App.prefsManager.putString("sess_product_id", "3");
        App.prefsManager.putString("sess_harvest_id", "1");
        Class<?>[] screens = {TvDetailActivity.class, ProductDetailActivity.class, PanenDetailActivity.class};
        // The product screen's link is tvSeeDiscuss; the video and harvest screens use
        // tvSeeComment.
        int[] links = {R.id.tvSeeComment, R.id.tvSeeDiscuss, R.id.tvSeeComment};
        String[][] expected = {{"video", "2"}, {"product", "3"}, {"harvest", "1"}};
        for (int i = 0; i < screens.length; i++) {
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup().get();
            // A short settle lets each screen finish starting before its link is tapped.
            settle(200);
            screen.findViewById(links[i]).performClick();
            assertEquals(CommentActivity.class.getName(), next(screen).getComponent().getClassName());
            // Each link must write its kind and the same id into the comment keys before starting
            // CommentActivity.
            assertEquals(expected[i][0], App.prefsManager.getString("sess_comment_type"));
            assertEquals(expected[i][1], App.prefsManager.getString("sess_comment_add_id"));
        }
    }

    // ---- helpers --------------------------------------------------------------------------------

    private static View pageAt(ViewPager pager, int position) {
        // Laid out first, because a ViewPager's children are not kept in page order. The page for
        // a position is found by its left edge, position × pager width; for example, page 0 sits
        // at 0.
        layOut(pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child.getLeft() == position * pager.getWidth()) return child;
        }
        // Reached when no child sits at that offset, for example when that page has not been
        // created.
        throw new AssertionError("no page " + position);
    }
}
