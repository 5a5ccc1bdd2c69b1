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

import com.fennolin.torletra.components.view.CustomSupportEditTextWithError;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.home.HomeActivity;
import com.google.android.exoplayer2.Player;

import app.model.UserProfile2;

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

    private static int users;

    private UserProfile2 user;

    @Before
    public void signedIn() {
        user = signIn(String.format("09122%06d", users++));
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
        playRain();
        assertTrue(current() instanceof MusicPlayerActivity);
        assertTrue(player().getPlayWhenReady());
        assertEquals(1, player().getCurrentMediaItemIndex());
        assertShows("Rain", "Neda");
    }

    /**
     * Audio → Albums → City Lights → Rain: the player comes up with Rain playing (loaded and playing: the service's
     * pause acts only on a player that plays, not on one still buffering).
     */
    private void playRain() {
        openAudio();
        clickInRow("Albums", 0);
        waitText("Streets");
        clickText("Rain");
        waitFor("Rain playing", () -> playingUri().endsWith("/audio/music-302.mp3") && player().isPlaying());
    }

    /** C1 for a podcast: its episode's link comes from the podcast link endpoint. */
    @Test
    public void playPodcastEpisode() {
        openAudio();
        clickText("Podcasts");
        waitText("Tech Talk");
        clickInRow("Podcasts", 0);
        waitText("Home networks");
        clickText("Home networks");
        waitFor("the episode's link", () -> playingUri().endsWith("/audio/podcast-50102.mp3"));
        assertShows("Home networks", "Dara");
    }

    /** C1 while something plays: an audio book's chapter replaces the queue and plays. */
    @Test
    public void anotherListReplacesTheQueue() {
        playRain();
        back();
        back();
        clickText("Audio books");
        waitText("The Little Prince");
        clickInRow("Audio books", 0);
        waitText("Chapter 2");
        clickText("Chapter 2");
        waitFor("the chapter's link", () -> playingUri().endsWith("/audio/audiobook-60102.mp3"));
        assertTrue(current() instanceof MusicPlayerActivity);
        assertEquals(3, player().getMediaItemCount());
        assertEquals("audiobookparent-content", music.get().contentType);
    }

    /** D2 from the player: its my-list drawer adds the playing track to one of my playlists. */
    @Test
    public void addToMyPlaylistFromThePlayer() {
        api(user, "POST", "playlists", "{\"name\":\"Road songs\",\"entityType\":\"music-content\"}");
        playRain();
        press(view("exo_my_list"));
        waitText("Road songs");
        clickText("Road songs");
        waitFor("Rain in the list", () -> musicPlaylists(user).get("Road songs").getAsJsonArray("entityIds").toString().contains("\"302\""));
    }

    /** D3 + D4 from the player: "New list" creates a playlist; "Edit lists" renames it. */
    @Test
    public void createAndRenameFromThePlayer() {
        playRain();
        press(view("exo_my_list"));
        pass(500);
        press(view("flMusicPlayerNewList"));
        ((CustomSupportEditTextWithError) view("edtMusicNewPlaylist")).getEditText().setText("Evening");
        press(view("btnMusicNewPlaylist"));
        waitFor("the new playlist", () -> musicPlaylists(user).containsKey("Evening"));
        pass(1000);
        press(view("exo_my_list"));
        waitText("Evening");
        press(view("llMusicPlayerEditList"));
        clickText("Evening");
        ((CustomSupportEditTextWithError) view("edtPlaylistRename")).getEditText().setText("Night");
        press(view("btnPlaylistRenameSubmit"));
        waitFor("the new name", () -> musicPlaylists(user).containsKey("Night"));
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
        press(view("exo_pause"));
        assertFalse(player().getPlayWhenReady());
        press(view("exo_play"));
        assertTrue(player().getPlayWhenReady());
        press(view("exo_next"));
        waitFor("Streets' link", () -> playingUri().endsWith("/audio/music-303.mp3"));
        waitText("Streets");
        press(view("exo_prev"));
        waitFor("Rain playing again", () -> playingUri().endsWith("/audio/music-302.mp3") && player().isPlaying());
        press(view("exo_pause"));
        pass(300);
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

    /** C7: what a finished track used is reported to the stand-in against its invoice. */
    @Test
    public void reportsDataUsage() {
        playRain();
        pass(2500);
        waitFor("a usage report", () -> !backend.usageReports().isEmpty());
        Map<String, Object> report = backend.usageReports().get(0);
        assertEquals(302L, ((Number) report.get("contentId")).longValue());
    }
}
