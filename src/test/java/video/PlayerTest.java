/*
 * Plays movies and episodes in PlayerActivity under Robolectric and checks the stream URLs,
 * episode and season navigation, the transport buttons and media keys, quality and dubbed-audio
 * picks, subtitle choices, and the usage report the backend receives. Before each test an H.264
 * decoder is added to Robolectric's codec list and ExoPlayer's decoder cache is cleared, so that
 * the player can select a video track. The cache is cleared again after each test. play signs in,
 * opens a title, presses Play and keeps the PlayerActivity in activity; the other helpers reach
 * the player through that field, so play has to run first. The track helpers read the player's
 * current tracks to find the selected video heights and subtitle language.
 */
package video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.media.MediaCodecInfo;
import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaFormat;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowTrafficStats;

import java.time.Duration;

import app.settings.SettingsStore;

/** D1–D7: the video player: a movie, a series' episodes, the controls, quality, audio, subtitles, usage reports. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class PlayerTest extends VideoTestCase {

    /**
     * Set by play, and null until then.
     */
    private PlayerActivity activity;

    /** An H.264 decoder, so that the player can select the stream's video (Robolectric's codec passes its input on). */
    @Before
    public void addVideoDecoder() {
        // One 1080p AVC format at baseline profile and level 4: MediaCodecUtil reads this format
        // and profile level when it decides whether a stream's video can be decoded.
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080);
        CodecProfileLevel level = new CodecProfileLevel();
        level.profile = CodecProfileLevel.AVCProfileBaseline;
        level.level = CodecProfileLevel.AVCLevel4;
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("test.avc.decoder").setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format)
                        .setProfileLevels(new CodecProfileLevel[]{level})
                        .setColorFormats(new int[]{MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible}).build()).build());
        // The codec copies each input buffer to its output, and its buffers are 1 << 16, or 65536,
        // bytes.
        ShadowMediaCodec.addDecoder("test.avc.decoder", new ShadowMediaCodec.CodecConfig(1 << 16, 1 << 16, (in, out) -> out.put(in)));
        // Clearing the cache makes ExoPlayer query the codec list again, so it sees the decoder
        // just added.
        MediaCodecUtil.clearDecoderInfoCache();
    }

    /** ExoPlayer keeps the decoders it found; the next test class has none. */
    @After
    public void forgetVideoDecoder() {
        MediaCodecUtil.clearDecoderInfoCache();
    }

    private ExoPlayer player() {
        return activity.player;
    }

    /** Signed in, a title's page → Play; waits until the stream is ready. */
    private void play(String mobile, String tab, String title, String loaded) {
        signIn(mobile);
        openVideo();
        // A null tab means the title is on the first tab, which openVideo already shows.
        if (tab != null) {
            clickText(tab);
            waitFor(title);
        }
        clickText(title);
        // loaded is text from the title page; waiting for it means the page has its data before
        // Play is pressed.
        waitFor(loaded);
        click("promoLayout");
        // The assert gives a clear failure before the cast if Play opened something other than the
        // player.
        assertTrue(current() instanceof PlayerActivity);
        activity = (PlayerActivity) current();
        waitReady();
    }

    private void waitReady() {
        // player() is checked for null first, since the activity may create its player after it
        // starts.
        waitFor("the stream ready", () -> player() != null && player().getPlaybackState() == Player.STATE_READY);
    }

    private String streamUrl() {
        return player().getCurrentMediaItem().localConfiguration.uri.toString();
    }

    /** The heights of the selected video tracks (an adaptive selection has several). */
    private String selectedVideoHeights() {
        // Heights are joined with spaces and trimmed: selected 720 and 1080 tracks give "720
        // 1080", a single track gives "1080", and none gives "".
        StringBuilder heights = new StringBuilder();
        for (Tracks.Group group : player().getCurrentTracks().getGroups()) {
            for (int i = 0; i < group.length; i++) {
                if (group.getType() == C.TRACK_TYPE_VIDEO && group.isTrackSelected(i)) {
                    heights.append(group.getTrackFormat(i).height).append(' ');
                }
            }
        }
        return heights.toString().trim();
    }

    private String selectedTextLanguage() {
        // Returns the language of the first selected track in the first selected text group, or
        // null when no text track is selected, which is how Off is detected.
        for (Tracks.Group group : player().getCurrentTracks().getGroups()) {
            if (group.getType() == C.TRACK_TYPE_TEXT && group.isSelected()) {
                for (int i = 0; i < group.length; i++) {
                    if (group.isTrackSelected(i)) {
                        return group.getTrackFormat(i).language;
                    }
                }
            }
        }
        return null;
    }

    @Test
    public void movieStreamsWithItsSubtitles() {
        play("09120000031", null, "The Long Road", "A moving film.");
        // The movie's HLS playlist is under the backend root, and its fa subtitles are expected to
        // be selected without any pick.
        assertEquals(backend.root() + "/media/hls/movie-101.m3u8", streamUrl());
        assertTrue(player().getPlayWhenReady());
        assertEquals("The Long Road", ((TextView) view("tvName")).getText().toString());
        assertEquals("fa", selectedTextLanguage());
    }

    @Test
    public void episodesNextPreviousDrawerAndSeasons() {
        play("09120000032", "Series", "Neighbours", "Episode 3");
        // Play starts the episode whose stream ends in 201201, and the season label reads Season
        // 2.
        assertEquals(backend.root() + "/media/hls/episode-201201.m3u8", streamUrl());
        assertEquals("Season 2", ((TextView) view("tvSeason")).getText().toString());
        // exoNext and the previous media key each move one episode; the waits are on the URL
        // because the switch is asynchronous.
        click("exoNext");
        waitFor("episode 2", () -> streamUrl().endsWith("episode-201202.m3u8"));
        key(KeyEvent.KEYCODE_MEDIA_PREVIOUS);
        waitFor("episode 1 again", () -> streamUrl().endsWith("episode-201201.m3u8"));
        // The playlist drawer lists the episodes, and picking one changes the stream.
        click("exo_playlist");
        waitFor("Episode 3");
        clickText("Episode 3");
        waitFor("episode 3", () -> streamUrl().endsWith("episode-201203.m3u8"));
        click("exo_playlist");
        // clSelectingSeason opens the season list; after the pick only the episode-2011 part of
        // the URL is checked, not a fixed episode.
        click("clSelectingSeason");
        waitFor("Season ۱");
        clickText("Season ۱");
        waitFor("season 1 playing", () -> streamUrl().contains("episode-2011"));
        assertEquals("Season 1", ((TextView) view("tvSeason")).getText().toString());
    }

    @Test
    public void pausePlaySeekAndMediaKeys() {
        play("09120000033", null, "The Long Road", "A moving film.");
        click("exo_pause");
        assertFalse(player().getPlayWhenReady());
        // While paused, the play button shows in place of pause.
        assertEquals(View.VISIBLE, view("exo_play").getVisibility());
        click("exo_play");
        assertTrue(player().getPlayWhenReady());
        click("exo_rew");
        // The stream has only just started, so a rewind is expected to bring the position under
        // 1000 ms.
        assertTrue(player().getCurrentPosition() < 1000);
        // Media keys go through key, so the key handling is covered apart from the on-screen
        // buttons; PLAY_PAUSE toggles back to playing.
        key(KeyEvent.KEYCODE_MEDIA_PAUSE);
        assertFalse(player().getPlayWhenReady());
        key(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        assertTrue(player().getPlayWhenReady());
        click("exo_ffwd");
        // waitFor keeps the main looper running, so after the fast forward playback can run on to
        // STATE_ENDED.
        waitFor("the end", () -> player().getPlaybackState() == Player.STATE_ENDED);
    }

    @Test
    public void qualityAndVoiceArePicked() {
        play("09120000034", null, "The Long Road", "A moving film.");
        click("btn_setting");
        waitFor("1080");
        clickText("1080");
        // Picking 1080 labels the quality FHD and caps maxVideoBitrate at 3,000,000; the selector
        // then keeps the 1080p track alone, where an adaptive pick would list several heights.
        assertEquals("FHD", ((TextView) view("tv_quality")).getText().toString());
        assertEquals(3_000_000, ((DefaultTrackSelector) activity.trackSelector).getParameters().maxVideoBitrate);
        waitFor("the 1080p track alone", () -> selectedVideoHeights().equals("1080"));
        click("exo_audio_track");
        waitFor("Persian");
        clickText("Persian");
        // The dub is a separate playlist: the view model's voice URL must end in the Persian one,
        // and the player must be ready again after the switch.
        waitFor("the dubbed stream", () -> activity.getViewModel().getPlayerModel().getVoice() != null
                && activity.getViewModel().getPlayerModel().getVoice().endsWith("movie-101-voice-fa.m3u8")
                && player().getPlaybackState() == Player.STATE_READY);
    }

    @Test
    public void subtitlesOffOtherLanguageAndStyle() {
        play("09120000035", null, "The Long Road", "A moving film.");
        click("exoSubtitle");
        waitFor("English");
        clickText("English");
        waitFor("English subtitles", () -> "en".equals(selectedTextLanguage()));
        click("exoSubtitle");
        waitFor("Off");
        clickText("Off");
        // Off leaves no selected text track, so selectedTextLanguage returns null.
        waitFor("no subtitles", () -> selectedTextLanguage() == null);
        click("exoSubtitle");
        click("flSetting");
        click("tvLargeSize");
        // Large from the player's subtitle settings is stored as font size 32, the same value the
        // Settings screen writes.
        assertEquals(Integer.valueOf(32), SettingsStore.getInstance().getMovieSubtitle().getFontSize());
    }

    @Test
    public void watchedTimeIsReported() {
        // The device reports traffic (Robolectric's answers -1, "not supported", by default).
        ShadowTrafficStats.setTotalRxBytes(1000);
        ShadowTrafficStats.setTotalTxBytes(1000);
        play("09120000036", null, "The Long Road", "A moving film.");
        // Moves the main looper's clock on 61 seconds at once, past one full minute of watching.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        key(KeyEvent.KEYCODE_BACK);
        // Back finishes the player and closeFinished destroys it; pressing Play again then leaves
        // the report to be looked for among the backend's usage reports.
        closeFinished();
        click("promoLayout");
        // Reports are JSON maps, so numbers are read through Number; any report for content 101
        // with at least 60 seconds passes.
        waitFor("the report of the minute watched", () -> backend.usageReports().stream().anyMatch(report ->
                ((Number) report.get("contentId")).longValue() == 101 && ((Number) report.get("usageSecond")).longValue() >= 60));
    }
}
