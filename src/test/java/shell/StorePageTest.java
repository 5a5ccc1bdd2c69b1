/*
 * Drives an app's store page from the side menu on a landscape TV configuration. openKaraoke
 * installs Notes, opens the store, taps the first tile of the first row and waits until the detail
 * fragment and its texts are on screen. Each test then starts from that page. One checks the shown
 * details and opens a screenshot full screen. The other signs in, starts an install and cancels
 * it, checking the queued download and the visible layout at each step.
 */
package shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.ui.common.FullScreenImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * An app's store page: J27 what it shows, J28 an install canceled, J30 a screenshot full screen. Install, update,
 * open and uninstall from the page (J28, J29) are store's StoreTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class StorePageTest extends ShellTestCase {

    /** App store → "New applications" → its first app, Karaoke. */
    private void openKaraoke() {
        // Notes is installed up to date at version 14, so the store is expected to show three
        // rows, not four.
        install("com.example.notes", "Notes", 14);
        launch();
        click("llMenuAppStore");
        RecyclerView rows = view("rvStore");
        // The adapter is filled after loading, so the row count is polled rather than read once.
        waitUntil("rows", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        // The outer list's first item holds its own inner list of tiles, and this clicks that
        // inner list's first tile.
        itemAt(itemAt(rows, 0).findViewById(id("rvStoreMenu")), 0).performClick();
        // The click's work is queued on the main thread, so idling lets the fragment change run
        // before the assertion.
        idle();
        assertEquals("StoreDetailFragment", shownIn("homeFragmentContainer"));
        // Both names must be on screen before the tests read the page, since they are asserted
        // only after loading ends.
        waitUntil("page", () -> screenTexts().contains("Karaoke") && screenTexts().contains("Radio Player"));
    }

    @Test
    public void pageShowsTheAppAndAScreenshotFullScreen() {
        openKaraoke();
        List<String> texts = screenTexts();
        assertTrue(texts.toString(), texts.contains("Media") && texts.contains("2.10 MB") && texts.contains("About Karaoke"));
        // Index 1 is the second screenshot, and the same index is expected back as "pos" in the
        // full-screen intent.
        itemAt(view("rvInnerStoreAppImages"), 1).performClick();
        idle();
        // The click only asks for an activity start, so follow() is needed before current() is the
        // full-screen activity.
        follow();
        assertTrue(current() instanceof FullScreenImageActivity);
        // The intent carries every screenshot URL, here two, not just the clicked one.
        assertEquals(2, current().getIntent().getStringArrayListExtra("imageUrl").size());
        assertEquals(1, current().getIntent().getIntExtra("pos", -1));
    }

    @Test
    public void installCanBeCanceled() {
        // Installing needs a signed-in user; without one the install button leads to sign-in
        // instead.
        signIn("09121230001");
        // The shadow package manager is told the app may request package installs, so the install
        // button goes on to queue a download.
        shadowOf(context().getPackageManager()).setCanRequestPackageInstalls(true);
        openKaraoke();
        click("btnInnerStoreInstallApp");
        DownloadManager downloads = context().getSystemService(DownloadManager.class);
        // Exactly one request must be queued; canceling should bring the count back to zero.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals(View.VISIBLE, view("clInnerStoreInstallApp").getVisibility());
        click("btnInnerStoreCancelInstall");
        assertEquals(0, shadowOf(downloads).getRequestCount());
        // After canceling, the page swaps the progress layout back for the install button.
        assertEquals(View.VISIBLE, view("clInnerStoreInstallButton").getVisibility());
    }
}
