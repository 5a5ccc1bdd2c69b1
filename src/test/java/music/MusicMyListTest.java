package music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.music.player.view.activity.MusicPlayerActivity;
import com.google.android.exoplayer2.MediaItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.model.UserProfile2;

/** B6, E4, E6: my favourite music in My list (its rows themselves: other's MyListTest). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class MusicMyListTest extends MusicTestCase {

    private static int users;

    private UserProfile2 user;

    @Before
    public void signedIn() {
        user = signIn(String.format("09125%06d", users++));
    }

    private void favourite(long... ids) {
        for (long id : ids) {
            api(user, "POST", "contents/" + id + "/activity", "{\"action\":\"favorite\"}");
        }
    }

    private String playingUri() {
        MediaItem item = music.get().player.getCurrentMediaItem();
        return item == null || item.localConfiguration == null ? "" : String.valueOf(item.localConfiguration.uri);
    }

    /** Home → My list → Music. */
    private void myMusic() {
        launch();
        click("llMenuMyList");
        clickText(string(R.string.my_list_music));
    }

    /** E4 + B6: the favourites row's More lists them all; one opens its page with the favourites, which play. */
    @Test
    public void allFavouritesAndPlayingOne() {
        favourite(301, 302, 303, 304, 305, 306, 307, 308, 309, 310, 311);
        myMusic();
        waitText("Lullaby");
        clickItem(view("rvMyListMusic"), 10);
        waitText("Morning");
        clickText("Nocturne");
        waitText("Spring Waltz");
        clickText("Nocturne");
        waitFor("Nocturne's link", () -> playingUri().endsWith("/audio/music-306.mp3"));
        assertTrue(current() instanceof MusicPlayerActivity);
        assertEquals(11, music.get().player.getMediaItemCount());
        assertTrue(music.get().isFavList);
    }

    /** E6: unliking the playing track in the player takes it out of My list's favourites. */
    @Test
    public void myListRefreshesAfterUnlike() {
        favourite(301, 302);
        myMusic();
        waitText("Morning");
        clickText("Morning");
        waitText("Rain");
        clickText("Morning");
        // The player's clock stands still meanwhile (waitUntil): Morning, 2 s long, can't end and give way to Rain.
        waitUntil("Morning's link and favourite state", () -> playingUri().endsWith("/audio/music-301.mp3") && music.get().isFavorite);
        press(view("exo_like"));
        waitUntil("the unlike", () -> !api(user, "GET", "contents/301/activity", null).getAsJsonObject().get("isFavorite").getAsBoolean());
        back();
        back();
        waitFor("My list without Morning", () -> !screenTexts().contains("Morning"));
        assertShows("Rain");
    }
}
