/*
 * Covers buying and downloading a title sold per quality, always using Night Run's 1080p quality
 * picked from the Play drawer. One test goes through the buy dialogs for a user the backend
 * reports unpaid, first with no profile and then with one set, and checks which failure dialog
 * appears. The other marks the quality paid and grants storage writes, then follows a
 * DownloadManager request through progress and cancel, a second request ended by finishDownloads,
 * and playback of the downloaded file. Download state is read both from Robolectric's
 * DownloadManager shadow and from the app's database row for video 10302.
 */
package video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.net.Uri;
import android.view.View;

import com.fennolin.torletra.data.local.db.TorleTraDatabase;
import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity;
import com.google.android.exoplayer2.ExoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import java.io.File;
import java.io.IOException;

import testsupport.SizedDownloadManager;

/** C1–C3: a title sold per quality: buy (the stand-in answers unpaid), download a bought one, play it offline. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class PurchaseTest extends VideoTestCase {

    /** Night Run's second quality, 1080p (id 10302). */
    private void openQualities() {
        openVideo();
        clickText("Night Run");
        waitFor("A courier is chased through the city.");
        pickQuality();
    }

    /** Play opens the quality drawer; picks the 1080p quality. */
    private void pickQuality() {
        click("promoLayout");
        waitFor("1.26 GB");
        // clickItem clicks item 1 of the list that shows 1.26 GB, which is the second quality.
        clickItem("1.26 GB", 1);
    }

    @Test
    public void unpaidQualityBuyShowsTheServersAnswer() {
        String mobile = "09120000021";
        signIn(mobile);
        openQualities();
        assertNotNull(find("Night Run 1080p (size 1.26 GB)"));
        click("btnOk");
        // The first OK leads to the buy description, and the second confirms the buy.
        assertNotNull(find(string(com.fennolin.torletra.tv.nl.R.string.movie_detail_dialog_buy_desc)));
        click("btnOk");
        // The backend answers unpaid, so the failure dialog offers the way to the profile.
        waitFor("Purchase failed");
        assertNotNull(find("Go to profile"));
        click("btnCancel");

        // With a profile set, the same buy fails again, this time with a wallet offer.
        backend.setProfile(mobile, "Sara", "Karimi", "0012345678", 631152000000L);
        pickQuality();
        click("btnOk");
        click("btnOk");
        waitFor("Charge wallet");
        assertNotNull(find("Purchase failed"));
    }

    @Test
    public void boughtQualityDownloadsWithProgressCancelAndPlaysOffline() throws IOException {
        String mobile = "09120000022";
        signIn(mobile);
        backend.setPaid(mobile, 10302);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openQualities();
        DownloadManager manager = context().getSystemService(DownloadManager.class);
        // Shadow.extract gives the test's SizedDownloadManager, which keeps the requests and lets
        // their progress be set.
        SizedDownloadManager downloads = Shadow.extract(manager);

        waitFor("The video is downloading");
        assertEquals(1, downloads.getRequestCount());
        // The download row's startTime is the key used to find the request in the shadow.
        long first = TorleTraDatabase.Companion.getInstance().videoDownloadDao().getByVideoId(10302).startTime;
        DownloadManager.Request request = downloads.getRequest(first);
        assertTrue(shadowOf(request).getUri().toString().startsWith(backend.root()));
        assertTrue(shadowOf(request).getDestination().getPath().endsWith("/Download/TorleTra/videos/10302.mp4"));
        shadowOf(request).setTotalSize(200);
        shadowOf(request).setBytesSoFar(100);
        // 100 of 200 bytes makes the progress view show 50%.
        waitFor("50%");
        click("btnCancel");
        assertNull(find("50%"));
        // Cancel removes both the progress view and the request.
        assertNull(downloads.getRequest(first));

        pickQuality();
        waitFor("The video is downloading");
        long second = TorleTraDatabase.Companion.getInstance().videoDownloadDao().getByVideoId(10302).startTime;
        // The destination path is kept so it can be compared with the URI the player opens later.
        File file = new File(shadowOf(downloads.getRequest(second)).getDestination().getPath());
        finishDownloads();
        waitFor("the progress closed", () -> find("The video is downloading") == null);
        // Once the download is finished, the video's database row is gone.
        assertNull(TorleTraDatabase.Companion.getInstance().videoDownloadDao().getByVideoId(10302));

        // With the file present, picking the quality plays it from local storage, and the subtitle
        // and quality buttons are hidden.
        pickQuality();
        assertTrue(current() instanceof PlayerActivity);
        PlayerActivity player = (PlayerActivity) current();
        waitFor("the file playing", () -> player.player != null && player.player.getPlaybackState() == ExoPlayer.STATE_READY);
        assertEquals(Uri.fromFile(file), player.player.getCurrentMediaItem().localConfiguration.uri);
        assertEquals(View.GONE, view("exoSubtitle").getVisibility());
        assertEquals(View.GONE, view("btn_setting").getVisibility());
    }
}
