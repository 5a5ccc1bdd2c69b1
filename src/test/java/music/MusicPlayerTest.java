package music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fennolin.torletra.ui.music.player.view.activity.MusicPlayerActivity;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.home.HomeActivity;
import com.google.android.exoplayer2.Player;

import org.junit.Before;

import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** C1–C7: playback, checked through what the app asks the service's player to do. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class MusicPlayerTest extends MusicTestCase {

    @Before
    public void signedIn() {
        signIn("09122222222");
    }

    private ExoPlayer player() {
        return music.get().player;
    }

    private String playingUri() {
        MediaItem item = player().getCurrentMediaItem();
        return item == null || item.localConfiguration == null ? "" : String.valueOf(item.localConfiguration.uri);
    }

    /** C1: a track of an album plays in the full-screen player. */
    @Test
    public void playTrack() {
        openAudio();
        clickInRow("Albums", 0);
        waitText("Streets");
        clickText("Rain");
        waitFor("Rain's link", () -> playingUri().endsWith("/audio/music-302.mp3"));
        assertTrue(current() instanceof MusicPlayerActivity);
        assertTrue(player().getPlayWhenReady());
        assertEquals(1, player().getCurrentMediaItemIndex());
        System.out.println("C1 " + screenTexts());
    }

    /** Audio → Albums → City Lights → Rain: the player comes up with Rain playing. */
    private void playRain() {
        openAudio();
        clickInRow("Albums", 0);
        waitText("Streets");
        clickText("Rain");
        waitFor("Rain's link", () -> playingUri().endsWith("/audio/music-302.mp3"));
    }

    /** C2: back on the album's page, pause and play; the progress bar follows the player. */
    @Test
    public void pauseAndResumeOnThePage() {
        playRain();
        back();
        assertTrue(current() instanceof HomeActivity);
        press(view("exo_pause"));
        assertFalse(player().getPlayWhenReady());
        assertEquals(View.VISIBLE, view("exo_play").getVisibility());
        press(view("exo_play"));
        assertTrue(player().getPlayWhenReady());
        pass(1000);
        ProgressBar progress = view("progressMusicList");
        assertTrue(progress.getProgress() > 0);
        assertEquals(player().getCurrentPosition() * 100 / player().getDuration(), progress.getProgress(), 30);
    }

    /** C3: the full-screen player's controls. */
    @Test
    public void fullScreenControls() {
        playRain();
        assertShows("Rain", "Neda");
        press(view("exo_pause"));
        assertFalse(player().getPlayWhenReady());
        press(view("exo_play"));
        assertTrue(player().getPlayWhenReady());
        press(view("exo_next"));
        waitFor("Streets' link", () -> playingUri().endsWith("/audio/music-303.mp3"));
        waitText("Streets");
        press(view("exo_prev"));
        waitFor("Rain's link again", () -> playingUri().endsWith("/audio/music-302.mp3"));
        press(view("exo_pause"));
        long before = player().getCurrentPosition();
        view("exo_progress").requestFocus();
        for (int i = 0; i < 12; i++) {
            key(KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(before + " → " + player().getCurrentPosition(), player().getCurrentPosition() >= before + 500);
        press(view("exo_repeat_toggle"));
        assertEquals(Player.REPEAT_MODE_ONE, player().getRepeatMode());
        press(view("exo_shuffle"));
        assertTrue(player().getShuffleModeEnabled());
    }

    /** C4: a track that ends gives way to the next one, whose link is fetched and played. */
    @Test
    public void autoAdvance() {
        playRain();
        pass(2500);
        waitFor("Streets' link", () -> playingUri().endsWith("/audio/music-303.mp3"));
        assertEquals(2, player().getCurrentMediaItemIndex());
        assertTrue(player().getPlayWhenReady());
    }

    /** C5: "up next" lists what follows; picking one plays it. */
    @Test
    public void upNext() {
        playRain();
        press(view("exo_list"));
        pass(500);
        assertShows(string(R.string.music_side_list_music), "Streets");
        assertFalse(screenTexts().contains("Morning"));
        clickText("Streets");
        waitFor("Streets' link", () -> playingUri().endsWith("/audio/music-303.mp3"));
    }

    /** C6: the home side menu's now-playing widget reopens the player. */
    @Test
    public void widgetReopensThePlayer() {
        playRain();
        back();
        pass(1200);
        click("llWidgetData");
        pass(400);
        follow();
        assertTrue(current() instanceof MusicPlayerActivity);
        assertTrue(screenTexts().contains("Rain"));
    }

    /** C7: what a finished track used is reported to the stand-in against its invoice. */
    @Test
    public void reportsDataUsage() {
        playRain();
        pass(2500);
        waitFor("a usage report", () -> !backend.usageReports().isEmpty());
        Map<String, Object> report = backend.usageReports().get(0);
        assertEquals(302L, ((Number) report.get("contentId")).longValue());
        System.out.println("C7 " + report);
    }

    private void state(String tag) {
        System.out.println(tag + " state=" + player().getPlaybackState() + " playing=" + player().isPlaying() + " pwr=" + player().getPlayWhenReady()
                + " pos=" + player().getCurrentPosition() + " dur=" + player().getDuration() + " idx=" + player().getCurrentMediaItemIndex()
                + " uri=" + playingUri() + " err=" + player().getPlayerError() + " front=" + current().getClass().getSimpleName());
    }

}
