package video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.ui.tv.player.TvPlayerActivity;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import app.tv.channel.middle.MiddleChannelFragment;

/** E1–E6: live channels: rows, all channels of a row, a channel's guide and schedule, the TV player. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class LiveTest extends VideoTestCase {

    private void openLive() {
        openVideo();
        clickText("Live");
        waitFor("Channel One");
    }

    /** Signed in, Live → a channel's guide; waits for its current programme. */
    private MiddleChannelFragment openGuide(String mobile) {
        signIn(mobile);
        openLive();
        clickText("Channel One");
        waitFor("Channel One's programme", () -> programme().endsWith(" on Channel One"));
        return (MiddleChannelFragment) fragmentIn("homeFragmentContainer");
    }

    /** The description of the programme the guide shows (the stand-in's schedule follows the clock). */
    private String programme() {
        return ((TextView) view("txtMiddleChannelDescription")).getText().toString();
    }

    private static String url(ExoPlayer player) {
        return player.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    /** The player screen finished: its result goes back to the screen that started it, as the system does. */
    private void returnResult(Activity finished) {
        ShadowActivity player = shadowOf(finished);
        Activity caller = started.get(started.size() - 2).get();
        shadowOf(caller).receiveResult(finished.getIntent(), player.getResultCode(), player.getResultIntent());
        closeFinished();
    }

    @Test
    public void liveTabShowsChannelRows() {
        openLive();
        assertNotNull(find("TV channels"));
        assertNotNull(find("Sport TV"));
        assertNotNull(find("Kids TV"));
    }

    @Test
    public void moreCardListsAllChannelsOfTheRow() {
        signIn("09120000041");
        openLive();
        clickItem("Channel One", 10);
        waitFor("Travel TV");
        assertEquals("TV channels", ((TextView) view("txtChannelMore")).getText().toString());
        clickText("Travel TV");
        waitFor("Travel TV's programme", () -> programme().endsWith(" on Travel TV"));
    }

    @Test
    public void guideShowsTheScheduleAndPreviewAndSwitchesChannel() {
        MiddleChannelFragment guide = openGuide("09120000042");
        assertNotNull(find("Morning news"));
        assertNotNull(find("Family film"));
        waitFor("the live preview", () -> guide.absPlayerInternal.getPlaybackState() == Player.STATE_READY);
        assertEquals(backend.root() + "/media/hls/live-1001.m3u8", url(guide.absPlayerInternal));
        clickText("Sport TV");
        waitFor("Sport TV's programme", () -> programme().endsWith(" on Sport TV"));
        waitFor("Sport TV's preview", () -> url(guide.absPlayerInternal).endsWith("live-1002.m3u8")
                && guide.absPlayerInternal.getPlayWhenReady());
    }

    @Test
    public void scheduleByDateAndAFutureProgramme() {
        openGuide("09120000043");
        View today = find("امروز");
        while (!(today.getParent() instanceof RecyclerView)) {
            today = (View) today.getParent();
        }
        RecyclerView dates = (RecyclerView) today.getParent();
        int tomorrow = dates.getChildAdapterPosition(today) + 1;
        List<String> todays = texts(view("rvMiddleChannelSchedule"));
        dates.findViewHolderForAdapterPosition(tomorrow).itemView.performClick();
        waitFor("tomorrow's schedule", () -> !texts(view("rvMiddleChannelSchedule")).equals(todays)
                && find("Documentary") != null);
        clickText("Documentary");
        assertNotNull(dialog());
        assertNotNull(find("This programme has not been broadcast yet."));
    }

    @Test
    public void fullScreenAndBackToTheGuide() {
        MiddleChannelFragment guide = openGuide("09120000044");
        waitFor("the live preview", () -> guide.absPlayerInternal.getPlaybackState() == Player.STATE_READY);
        click("viewChannelMiddle");
        assertTrue(current() instanceof TvPlayerActivity);
        TvPlayerActivity player = (TvPlayerActivity) current();
        waitFor("full screen", () -> player.absPlayerInternal != null && player.absPlayerInternal.getPlaybackState() == Player.STATE_READY);
        assertEquals(backend.root() + "/media/hls/live-1001.m3u8", url(player.absPlayerInternal));
        click("btnExoMinimize");
        assertTrue(player.isFinishing());
        returnResult(player);
        waitFor("the preview again", () -> guide.absPlayerInternal.getPlayWhenReady()
                && guide.absPlayerInternal.getPlaybackState() == Player.STATE_READY);
        assertEquals(backend.root() + "/media/hls/live-1001.m3u8", url(guide.absPlayerInternal));
    }

    @Test
    public void tvPlayerSwitchesChannelTimeshiftsGoesLiveAndMinimizes() {
        MiddleChannelFragment guide = openGuide("09120000045");
        click("viewChannelMiddle");
        TvPlayerActivity player = (TvPlayerActivity) current();
        waitFor("full screen", () -> player.absPlayerInternal != null && player.absPlayerInternal.getPlaybackState() == Player.STATE_READY
                && player.absPlayerInternal.getCurrentPosition() > 2000);
        long before = player.absPlayerInternal.getCurrentPosition();
        click("exo_rew");
        assertTrue(player.absPlayerInternal.getCurrentPosition() < before);
        click("btn_setting");
        assertTrue(toastText().contains(string(com.fennolin.torletra.tv.nl.R.string.middle_channel_live_quality_not_exist)));
        click("exo_playlist");
        waitFor("Sport TV");
        clickText("Sport TV");
        waitFor("Sport TV live", () -> url(player.absPlayerInternal).endsWith("live-1002.m3u8"));
        click("btnExoMinimize");
        returnResult(player);
        waitFor("Sport TV's programme", () -> programme().endsWith(" on Sport TV"));
    }
}
