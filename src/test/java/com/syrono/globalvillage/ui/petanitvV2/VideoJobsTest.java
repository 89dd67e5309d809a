/*
 * Drives the video screens under Robolectric against a local ApiServer: the PetaniTvActivity list
 * and live search, TvDetailActivity playback with tabs, comments and recommendations, TvFragment
 * failure and retry, and the category-filtered TvSearchActivity. The chosen video passes between
 * screens as an int under sess_petani_tv_id in App.prefsManager. Loaded data is checked only after
 * waiting on a condition. PetaniTvActivity views are reached through its fields rather than
 * findViewById.
 */
package com.syrono.globalvillage.ui.petanitvV2;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.syrono.globalvillage.App;
import com.syrono.globalvillage.R;
import com.syrono.globalvillage.ServerTest;
import com.syrono.globalvillage.data.network.Api;
import com.syrono.globalvillage.data.network.ApiEndpoint;
import com.syrono.globalvillage.ui.category.CategoryActivity;
import com.syrono.globalvillage.ui.tv.TvFragment;
import com.syrono.globalvillage.ui.tv.detail.TvDetailActivity;
import com.syrono.globalvillage.ui.tv.search.TvSearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.URI;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The video jobs, through the real screens against the stand-in server.
 */
public class VideoJobsTest extends ServerTest {

    @Test
    public void browseShowsFirstVideoOnTopAndAllInTheList() {
        PetaniTvActivity tv = Robolectric.buildActivity(PetaniTvActivity.class).setup().get();
        // The top card shows the first of the three videos, Merawat Sapi Perah with 18 plays.
        waitFor(() -> count(tv.rvPetani) == 3);
        assertEquals("Merawat Sapi Perah", tv.tvTitle.getText().toString());
        assertEquals("18", tv.tvPlay.getText().toString());
        assertEquals("Membuat Bedengan Sayur", text(row(tv.rvPetani, 1), R.id.tvTitle));

        tv.cvSingleVideo.performClick();
        assertEquals(TvDetailActivity.class.getName(), next(tv).getComponent().getClassName());
        // The top card is video 3 and row 2 is video 1, so each click leaves its own id in prefs.
        assertEquals(3, App.prefsManager.getInt("sess_petani_tv_id"));
        row(tv.rvPetani, 2).performClick();
        assertEquals(TvDetailActivity.class.getName(), next(tv).getComponent().getClassName());
        assertEquals(1, App.prefsManager.getInt("sess_petani_tv_id"));
    }

    @Test
    public void liveSearchListsMatchesAndAllAgainWhenCleared() {
        PetaniTvActivity tv = Robolectric.buildActivity(PetaniTvActivity.class).setup().get();
        waitFor(() -> count(tv.rvPetani) == 3);
        // The list filters as the text changes, with no submit; clearing the text brings back all
        // three videos.
        tv.etSearch.setText("stroberi");
        waitFor(() -> count(tv.rvPetani) == 1);
        assertEquals("Menanam Stroberi di Polybag", text(row(tv.rvPetani, 0), R.id.tvTitle));
        tv.etSearch.setText("");
        waitFor(() -> count(tv.rvPetani) == 3);
    }

    @Test
    public void watchShowsVideoTabsCommentAndRecommended() throws Exception {
        String token = server.store().login(BUYER, BUYER_PASSWORD);
        // The comment is posted straight through the API with the buyer's token before the screen
        // opens, so the comments tab has exactly one.
        Api.getUrl().create(ApiEndpoint.class).addCommentType("video", token, "1", "Stroberinya subur.").blockingGet();
        App.prefsManager.putInt("sess_petani_tv_id", 1);
        TvDetailActivity d = Robolectric.buildActivity(TvDetailActivity.class).setup().get();
        waitFor(() -> count(list(d, R.id.rvRecomendation)) == 1 && count(list(d, R.id.rvComments)) == 1
                && text(d, R.id.tvTitle).length() > 0);
        // The player is the first child of the videoView container.
        VideoView video = (VideoView) ((ViewGroup) d.findViewById(R.id.videoView)).getChildAt(0);
        // The video address is the server base URL followed by images/video-1.mp4.
        assertEquals(server.url() + "images/video-1.mp4", shadowOf(video).getVideoURIString());
        assertEquals("Menanam Stroberi di Polybag", text(d, R.id.tvTitle));
        // The line joins the upload time with the play count, here 41.
        assertEquals("2024-01-20 10:00:00 - 41 diputar", text(d, R.id.tvTimeAgo));
        assertEquals("8", text(d, R.id.tvCountLike));
        assertTrue(text(d, R.id.tvDescription).startsWith("Langkah menanam stroberi"));
        assertEquals("Membuat Bedengan Sayur", text(row(list(d, R.id.rvRecomendation), 0), R.id.tvTitle));

        ViewGroup tabs = d.findViewById(R.id.navTab);
        assertEquals(View.VISIBLE, d.findViewById(R.id.tvDescription).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.rvComments).getVisibility());
        // Tab 1 hides the description and shows comments; tab 0 brings the description back.
        tabs.getChildAt(1).performClick();
        assertEquals(View.GONE, d.findViewById(R.id.tvDescription).getVisibility());
        assertEquals(View.VISIBLE, d.findViewById(R.id.tvSeeComment).getVisibility());
        assertEquals("Stroberinya subur.", text(row(list(d, R.id.rvComments), 0), R.id.tvComment));
        tabs.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, d.findViewById(R.id.tvDescription).getVisibility());

        row(list(d, R.id.rvRecomendation), 0).performClick();
        assertEquals(TvDetailActivity.class.getName(), next(d).getComponent().getClassName());
        // The one recommended video is video 2.
        assertEquals(2, App.prefsManager.getInt("sess_petani_tv_id"));

        // closed before its answers arrive, the screen takes none of them
        closeBeforeAnswers(Robolectric.buildActivity(TvDetailActivity.class));
    }

    @Test
    public void videoTabTakesNoFailureOnceLeftAndRetriesAFailedLoad() throws Exception {
        // The port is kept so the restarted server answers at the same address the app calls.
        int port = URI.create(server.url()).getPort();
        server.stop();
        // A plain FragmentActivity hosts TvFragment on its own, without the rest of the app's
        // screens.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        // left before its load fails, the tab takes no answer
        TvFragment left = new TvFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, left).commitNow();
        // The fragment is removed right after being added, and the settle gives its failed load
        // time to come back afterwards.
        host.getSupportFragmentManager().beginTransaction().remove(left).commitNow();
        settle(1000);

        // its load failed, a retry once the server is back shows the list
        TvFragment tv = new TvFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tv).commitNow();
        View retry = tv.getView().findViewById(R.id.btnRetry);
        waitFor(() -> retry.getVisibility() == View.VISIBLE);
        // The retry is clicked only once the server is back on the same port, so it loads all
        // three videos.
        server = ApiServer.start(port);
        click(retry);
        waitFor(() -> count(tv.getView().findViewById(R.id.rvVideo)) == 3);
    }

    @Test
    public void categoryListsItsVideosAndSearchesThere() {
        PetaniTvActivity tv = Robolectric.buildActivity(PetaniTvActivity.class).setup().get();
        tv.ivFilter.performClick();
        CategoryActivity categories = follow(tv, CategoryActivity.class);
        waitFor(() -> count(list(categories, R.id.rvCategory)) == 2);
        // The list has two categories, with Peternakan in row 1.
        View peternakan = row(list(categories, R.id.rvCategory), 1);
        assertEquals("Peternakan", text(peternakan, R.id.tvCategory));
        peternakan.findViewById(R.id.llCategory).performClick();
        TvSearchActivity search = follow(categories, TvSearchActivity.class);
        waitFor(() -> count(list(search, R.id.rvVideo)) == 1);
        assertEquals("Peternakan", search.getSupportActionBar().getTitle());
        assertEquals("Merawat Sapi Perah", text(row(list(search, R.id.rvVideo), 0), R.id.tvTitle));

        ((Toolbar) search.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_search, 0);
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_view).getVisibility());
        submit(search, "bedengan");
        // The category list already has one row, so the title is checked as well; the count alone
        // would pass before the search results arrive.
        waitFor(() -> count(list(search, R.id.rvVideo)) == 1
                && text(row(list(search, R.id.rvVideo), 0), R.id.tvTitle).equals("Membuat Bedengan Sayur"));
    }
}
