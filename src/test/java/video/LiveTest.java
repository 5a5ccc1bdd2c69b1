/*
 * Drives the live-TV screens under Robolectric on a landscape TV configuration: the channel rows,
 * the full list of one row, a channel's guide with its schedule and preview player, and the
 * full-screen TV player. Most tests sign in, open Video and then Live, and wait on text or player
 * state through waitFor, because replies arrive on other threads. openGuide leaves a
 * MiddleChannelFragment in homeFragmentContainer with its preview ready, and pickDay and
 * clickProgramme then act on that fragment's date and schedule lists. When TvPlayerActivity
 * finishes, returnResult hands its result to the activity under it, standing in for the system,
 * and then destroys the finished activity.
 */
package video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.data.model.remote.response.EpgList;
import com.fennolin.torletra.ui.tv.player.TvPlayerActivity;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.function.Predicate;

import app.iptv.adapter.ScheduleAdapter;
import app.tv.channel.middle.MiddleChannelFragment;

/** E1–E6: live channels: rows, all channels of a row, a channel's guide and schedule, the TV player. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class LiveTest extends VideoTestCase {

    private void openLive() {
        openVideo();
        clickText("Live");
        // Waits for a channel name rather than for the tab, so callers can click a channel
        // straight after this returns.
        waitFor("Channel One");
    }

    /** Signed in, Live → a channel's guide; waits for its current programme and its live preview. */
    private MiddleChannelFragment openGuide(String mobile) {
        signIn(mobile);
        openLive();
        clickText("Channel One");
        // The description ends with " on <channel>" once the guide has loaded that channel, so
        // checking only the suffix works whichever programme is on now.
        waitFor("Channel One's programme", () -> programme().endsWith(" on Channel One"));
        // The cast throws ClassCastException if the container holds some other fragment, so the
        // test stops here when the click did not open a guide.
        MiddleChannelFragment guide = (MiddleChannelFragment) fragmentIn("homeFragmentContainer");
        // absPlayerInternal stays null until the fragment creates its preview player, so it is
        // checked before its state is read.
        waitFor("the live preview", () -> guide.absPlayerInternal != null
                && guide.absPlayerInternal.getPlaybackState() == Player.STATE_READY);
        return guide;
    }

    /** The description of the programme the guide shows (the stand-in's schedule follows the clock). */
    private String programme() {
        return ((TextView) view("txtMiddleChannelDescription")).getText().toString();
    }

    private static String url(ExoPlayer player) {
        // getCurrentMediaItem can return null, so callers use this only after they have seen the
        // player ready.
        return player.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    /** The player screen finished: its result goes back to the screen that started it, as the system does. */
    private void returnResult(Activity finished) {
        ShadowActivity player = shadowOf(finished);
        // started keeps the controllers in start order, so while the player is the newest
        // activity, the one before last is the screen that launched it.
        Activity caller = started.get(started.size() - 2).get();
        // The caller receives the intent that started the player, with the player's result code
        // and result intent, the way onActivityResult would get them.
        shadowOf(caller).receiveResult(finished.getIntent(), player.getResultCode(), player.getResultIntent());
        // closeFinished then pauses, stops and destroys the player, which is finishing by now.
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
        // clickItem finds the RecyclerView that holds Channel One, scrolls it to item 10 and
        // clicks that item, which is expected to open the whole row, titled in txtChannelMore.
        clickItem("Channel One", 10);
        waitFor("Travel TV");
        assertEquals("TV channels", ((TextView) view("txtChannelMore")).getText().toString());
        clickText("Travel TV");
        // A channel clicked in the full list opens its guide, which the programme suffix confirms.
        waitFor("Travel TV's programme", () -> programme().endsWith(" on Travel TV"));
    }

    @Test
    public void guideShowsTheScheduleAndPreviewAndSwitchesChannel() {
        MiddleChannelFragment guide = openGuide("09120000042");
        assertNotNull(find("Morning news"));
        assertNotNull(find("Family film"));
        // The preview URL is compared whole, backend root included; the later switch is checked
        // only by its suffix.
        assertEquals(backend.root() + "/media/hls/live-1001.m3u8", url(guide.absPlayerInternal));
        clickText("Sport TV");
        waitFor("Sport TV's programme", () -> programme().endsWith(" on Sport TV"));
        // The guide returned by openGuide is reused, so the same preview player must load Sport
        // TV's stream and keep playWhenReady set.
        waitFor("Sport TV's preview", () -> url(guide.absPlayerInternal).endsWith("live-1002.m3u8")
                && guide.absPlayerInternal.getPlayWhenReady());
    }

    /** Picks the day {@code fromToday} days from today in the guide's dates; waits until its schedule shows. */
    private void pickDay(MiddleChannelFragment guide, int fromToday, String what, Predicate<List<EpgList>> shown) {
        // The label is found by its text, then the loop climbs parents up to the direct child of
        // the dates RecyclerView, because the text may sit inside an item layout.
        View today = find("امروز");
        while (!(today.getParent() instanceof RecyclerView)) {
            today = (View) today.getParent();
        }
        RecyclerView dates = (RecyclerView) today.getParent();
        // The target is the label's adapter position plus fromToday, so position 3 with -1 clicks
        // position 2; findViewHolderForAdapterPosition returns null for an item that is not laid
        // out, and this line would then throw.
        dates.findViewHolderForAdapterPosition(dates.getChildAdapterPosition(today) + fromToday).itemView.performClick();
        // Checking for a non-empty list first lets the predicate index items safely, and the
        // predicate tells the picked day's schedule apart from today's.
        waitFor(what, () -> !guide.scheduleAdapter.items.isEmpty() && shown.test(guide.scheduleAdapter.items));
    }

    /** Clicks the programme at {@code position} of the schedule shown. */
    private void clickProgramme(int position) {
        // Uses the schedule list of the front activity and clicks the header layout of the item's
        // binding, not the item view itself.
        RecyclerView schedule = view("rvMiddleChannelSchedule");
        ((ScheduleAdapter.ScheduleViewHolder) schedule.findViewHolderForAdapterPosition(position)).binding.headerLayout.performClick();
        idle();
        follow();
    }

    @Test
    public void scheduleByDateAndAFutureProgramme() {
        MiddleChannelFragment guide = openGuide("09120000043");
        // Tomorrow's list is recognised by a first programme that starts after now, so clicking it
        // is expected to open a dialog, not playback.
        pickDay(guide, 1, "tomorrow's schedule", items -> items.get(0).getStartTime() > System.currentTimeMillis());
        clickProgramme(0);
        assertNotNull(dialog());
        assertNotNull(find("This programme has not been broadcast yet."));
    }

    @Test
    public void programmeFullScreenGoesLiveAndBackToTheGuide() {
        MiddleChannelFragment guide = openGuide("09120000044");
        // Yesterday's list is recognised by a last programme that has already ended, so programme
        // 0 is one that has already been broadcast.
        pickDay(guide, -1, "yesterday's schedule", items -> items.get(items.size() - 1).getEndTime() <= System.currentTimeMillis());
        // The id is read before the click because the catch-up URL carries it: id 5 would give
        // epg-1001-5.m3u8.
        long programme = guide.scheduleAdapter.items.get(0).getId();
        clickProgramme(0);
        TvPlayerActivity player = (TvPlayerActivity) current();
        waitFor("the programme full screen", () -> player.absPlayerInternal != null
                && player.absPlayerInternal.getPlaybackState() == Player.STATE_READY);
        assertEquals(backend.root() + "/media/hls/epg-1001-" + programme + ".m3u8", url(player.absPlayerInternal));
        click("btnExoLive");
        // btnExoLive moves the same player from the catch-up stream to the channel's live stream.
        waitFor("live", () -> url(player.absPlayerInternal).endsWith("/live-1001.m3u8"));
        click("btnExoMinimize");
        assertTrue(player.isFinishing());
        // Minimizing finishes the player, and its result is delivered by hand so that the guide
        // goes back to its live preview.
        returnResult(player);
        waitFor("the live preview again", () -> url(guide.absPlayerInternal).endsWith("/live-1001.m3u8")
                && guide.absPlayerInternal.getPlayWhenReady() && guide.absPlayerInternal.getPlaybackState() == Player.STATE_READY);
    }

    @Test
    public void tvPlayerSwitchesChannelTimeshiftsAndMinimizes() {
        openGuide("09120000045");
        click("viewChannelMiddle");
        TvPlayerActivity player = (TvPlayerActivity) current();
        // Waiting past 2000 ms of position leaves room to rewind, so the next check can see the
        // position fall.
        waitFor("full screen", () -> player.absPlayerInternal != null && player.absPlayerInternal.getPlaybackState() == Player.STATE_READY
                && player.absPlayerInternal.getCurrentPosition() > 2000);
        assertEquals(backend.root() + "/media/hls/live-1001.m3u8", url(player.absPlayerInternal));
        long before = player.absPlayerInternal.getCurrentPosition();
        click("exo_rew");
        assertTrue(player.absPlayerInternal.getCurrentPosition() < before);
        click("btn_setting");
        // With no quality list for live, the setting button shows a toast; the toast is compared
        // against the app's own string resource.
        assertTrue(toastText().contains(string(com.fennolin.torletra.tv.nl.R.string.middle_channel_live_quality_not_exist)));
        click("exo_playlist");
        waitFor("Sport TV");
        clickText("Sport TV");
        // Picking a channel from the playlist changes the stream in the same player instance.
        waitFor("Sport TV live", () -> url(player.absPlayerInternal).endsWith("live-1002.m3u8"));
        click("btnExoMinimize");
        returnResult(player);
        // After minimizing, the guide is expected to show the channel last picked in the player,
        // not the one it opened with.
        waitFor("Sport TV's programme", () -> programme().endsWith(" on Sport TV"));
    }
}
