/*
 * Tests My list from the TV side menu: switching its category tabs, and saved items opening their
 * movie, music, podcast, audio-book or news pages. Each test signs in a fresh user, writes
 * favourites, watch-later entries and playlists for that user with POSTs to backend, and only then
 * opens My list so the screen loads that data. The bought-video test also marks a purchase through
 * backend, follows the download through Robolectric's DownloadManager shadow and the app database,
 * and checks the offline launch of the player. Tab content lives in one container and the pages
 * opened from it in the home container, read by category() and page().
 */
package other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.os.Environment;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.data.local.db.TorleTraDatabase;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;

import app.core.resource.Result;
import app.di.AppConstants;
import app.model.UserProfile2;
import app.movie.detail.ui.MovieDetailFragment;
import app.music.list.MusicMiddleFragment;
import app.mylist.ui.MyListAudioBookFragment;
import app.mylist.ui.MyListMovieBoughtFragment;
import app.mylist.ui.MyListMovieFragment;
import app.mylist.ui.MyListMusicFragment;
import app.mylist.ui.MyListNewsFragment;
import app.mylist.ui.MyListPlaylistMoreFragment;
import app.mylist.ui.MyListPodcastFragment;
import app.news.detail.listener.NewsDetailFragment;

/** My list from the side menu: M1–M8, with the user's saved items at the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class MyListTest extends OtherTestCase {

    /**
     * Static and never reset, so it counts sign-ins across every test of the class and gives each
     * its own number.
     */
    private static int users;

    /**
     * Kept for backend.setPaid, which names the user by mobile number rather than by token.
     */
    private String mobile;

    /**
     * Its token authorizes the save and playlist POSTs made for this user.
     */
    private UserProfile2 user;

    /** A user of their own for each test (the stand-in keeps its state for the whole class). */
    private void signIn() {
        // The postfix increment reads the count before raising it: the first call builds
        // "09124444440", the next "09124444441".
        mobile = "0912444444" + users++;
        user = signIn(mobile);
    }

    /** What the user saved elsewhere (the detail pages' "my list" buttons). */
    private void save(long id, String action) {
        // The body is built by concatenation, so a quote in action would break the JSON; the tests
        // pass "favorite" or "see-later".
        serverPost(user.token, "contents/" + id + "/activity", "{\"action\":\"" + action + "\"}");
    }

    private long playlist(String name, String type, long... entries) {
        // Creates the playlist first to learn its id from the response, then adds each entry under
        // that id; with no entries it stays empty.
        long id = serverPost(user.token, "playlists", "{\"name\":\"" + name + "\",\"entityType\":\"" + type + "\"}").get("id").getAsLong();
        for (long entry : entries) {
            serverPost(user.token, "playlists/" + id + "/entities/" + entry, "{}");
        }
        return id;
    }

    private void myList() {
        home();
        click("llMenuMyList");
    }

    private Fragment category() {
        // Holds the current tab's fragment, which the category clicks replace.
        return fragmentIn("flMyListFragmentContainer");
    }

    private Fragment page() {
        // Detail, music and news pages opened from My list replace the content of the home
        // container, not the tab container.
        return fragmentIn("homeFragmentContainer");
    }

    @Test
    public void openAndSwitchCategory() {
        signIn();
        save(101, "favorite");
        myList();
        // Waiting for the saved movie's title proves the list loaded, and the movies tab is the
        // category shown first.
        waitFor("The Long Road");
        assertTrue(category() instanceof MyListMovieFragment);
        clickText(string(R.string.my_list_music));
        assertTrue(category() instanceof MyListMusicFragment);
        clickText(string(R.string.my_list_podcast));
        assertTrue(category() instanceof MyListPodcastFragment);
        clickText(string(R.string.my_list_audio_book));
        assertTrue(category() instanceof MyListAudioBookFragment);
        clickText(string(R.string.my_list_mag_and_news));
        assertTrue(category() instanceof MyListNewsFragment);
        clickText(string(R.string.my_list_movies_and_series));
        // Coming back to movies waits for the saved title again rather than only checking the
        // fragment type.
        waitFor("The Long Road");
    }

    @Test
    public void savedMoviesAndSeriesOpenTheirDetail() {
        signIn();
        save(101, "favorite");
        // One movie saved as a favourite and one series as watch-later; both must show, along with
        // the watch-later heading.
        save(201, "see-later");
        myList();
        waitFor("Neighbours");
        waitFor("The Long Road");
        assertTrue(screenTexts().contains(string(R.string.my_list_watch_later)));
        clickText("The Long Road");
        waitUntil("the movie's page", () -> page() instanceof MovieDetailFragment);
        waitFor("A family crosses the country to reunite.");
    }

    @Test
    public void boughtVideoDownloadsAndPlaysOffline() throws Exception {
        signIn();
        myList();
        clickText(string(R.string.my_list_movie_bought));
        // Nothing bought: nothing to download.
        MyListMovieBoughtFragment bought = (MyListMovieBoughtFragment) fragmentIn("flMyListMovieFragmentContainer");
        // Waiting for a Success result separates a finished empty load from one still running;
        // only then does a null adapter mean nothing was bought.
        waitUntil("the bought list", () -> bought.getViewModel().getBoughtVideosResult().getValue() instanceof Result.Success);
        assertNull(((RecyclerView) view("rvMyListMovieBought")).getAdapter());

        // Marks content 10301 as bought for this mobile, then reopens My list so the bought tab
        // loads again and lists it.
        backend.setPaid(mobile, 10301);
        myList();
        clickText(string(R.string.my_list_movie_bought));
        waitFor("Night Run");
        clickText("Night Run");
        DownloadManager manager = (DownloadManager) context().getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager downloads = shadowOf(manager);
        waitUntil("the download", () -> downloads.getRequestCount() == 1);
        assertEquals(string(R.string.my_list_movie_bought_video_is_downloading), lastToast());
        // The id used to look up the enqueued request is the startTime of the download row the app
        // stored for video 10301.
        long id = TorleTraDatabase.Companion.getInstance().videoDownloadDao().getByVideoId(10301L).startTime;
        DownloadManager.Request request = downloads.getRequest(id);
        assertTrue(shadowOf(request).getUri().toString().endsWith("/video/10301.mp4"));

        finishDownloads();
        // The expected path joins the public Downloads directory, the videos folder name and the
        // file named by the video id.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                AppConstants.videosDirName + "10301.mp4");

        // The second click on the same title, after the download finished, opens PlayerActivity
        // with the local file path and the offline flag set.
        clickText("Night Run");
        assertTrue(current() instanceof PlayerActivity);
        assertEquals(file.getAbsolutePath(), current().getIntent().getStringExtra("offlineVideoUri"));
        assertTrue(current().getIntent().getBooleanExtra("loadVideoOffline", false));
    }

    @Test
    public void favouriteMusicAndPlaylists() {
        signIn();
        save(301, "favorite");
        // A playlist of two music entries; the favourite item is clicked and opens the music page
        // in the home container.
        playlist("Road songs", "music-content", 302, 303);
        myList();
        clickText(string(R.string.my_list_music));
        waitFor("Road songs");
        clickText("Morning");
        waitUntil("the music page", () -> page() instanceof MusicMiddleFragment);
    }

    @Test
    public void playlistMorePage() {
        signIn();
        // Eleven playlists, each holding one music entry from 301 to 311, so the playlists row has
        // more cards than fit on screen.
        for (int i = 1; i <= 11; i++) {
            playlist("List " + i, "music-content", 300 + i);
        }
        myList();
        clickText(string(R.string.my_list_music));
        waitFor("List 1");
        // The card at position 10 is reached by scrolling the row and opens the page of all
        // playlists.
        clickInRow(string(R.string.my_list_playlists), 10);
        waitUntil("the playlists page", () -> page() instanceof MyListPlaylistMoreFragment);
        waitFor("List 11");
        // That page's adapter holds all 11 playlists, and one picked from it opens the music page.
        assertEquals(11, ((RecyclerView) view("rvMorePlaylist")).getAdapter().getItemCount());
        clickText("List 3");
        waitUntil("the playlist", () -> page() instanceof MusicMiddleFragment);
    }

    @Test
    public void podcasts() {
        signIn();
        save(50101, "favorite");
        // Podcasts and audio books follow the music pattern, with their own entity type for the
        // playlist.
        playlist("Morning shows", "podcast-content", 50102);
        myList();
        clickText(string(R.string.my_list_podcast));
        waitFor("Phones of the year");
        waitFor("Morning shows");
        clickText("Phones of the year");
        waitUntil("the podcast page", () -> page() instanceof MusicMiddleFragment);
    }

    @Test
    public void audioBooks() {
        signIn();
        save(60101, "favorite");
        playlist("Bedtime", "audiobook-content", 60102);
        myList();
        clickText(string(R.string.my_list_audio_book));
        waitFor("Chapter 1");
        waitFor("Bedtime");
        clickText("Chapter 1");
        waitUntil("the audio book page", () -> page() instanceof MusicMiddleFragment);
    }

    @Test
    public void savedNewsOpensTheArticle() {
        signIn();
        save(701, "favorite");
        // Two saved items, both listed in the magazine-and-news tab.
        save(751, "favorite");
        myList();
        clickText(string(R.string.my_list_mag_and_news));
        waitFor("Markets close higher");
        assertTrue(screenTexts().contains("How sleep works"));
        clickText("Markets close higher");
        waitUntil("the article", () -> page() instanceof NewsDetailFragment);
        // Polls past the fragment merely being shown, until its newsMagazine field is set.
        waitUntil("the article's text", () -> ((NewsDetailFragment) page()).newsMagazine != null);
    }
}
