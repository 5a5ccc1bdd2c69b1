/*
 * Covers the settings menu and the app's own update flows on a landscape TV configuration. Before
 * each test, the device may install packages, tokens last an hour, and the backend offers version
 * 150 with 140 as its second number. startedDownload checks that exactly one download was queued
 * and returns that request, so tests can read its URL. The settings tests move through the menu's
 * pages and run an update to the installer or cancel it. The prompt tests shorten the token
 * lifetime and expect an update dialog right after launch. With the second number raised to 150,
 * that dialog can't be dismissed.
 */
package shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.setting.update.force_update.ForceUpdateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J23 settings menu, J24 the update prompt, J25 forced update, J26 update from Settings (cancelable). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class UpdateTest extends ShellTestCase {

    /** The device lets the app install packages. */
    @Before
    public void deviceCanUpdate() {
        shadowOf(context().getPackageManager()).setCanRequestPackageInstalls(true);
        // An hour-long token keeps the session from being renewed during most tests; the prompt
        // tests lower it to 100, and only then does a dialog appear at launch.
        backend.setTokenLifetime(3600);
        // The forced-update test raises the second number to 150, and the dialog then becomes
        // non-cancelable.
        backend.setAppVersion(150, 140);
    }

    /** The download the app's download service asked for. */
    private DownloadManager.Request startedDownload() {
        DownloadManager manager = context().getSystemService(DownloadManager.class);
        // The count check guards the lookup below, which reads the first cursor row without
        // testing moveToFirst's result.
        assertEquals(1, shadowOf(manager).getRequestCount());
        try (Cursor all = manager.query(new DownloadManager.Query())) {
            all.moveToFirst();
            // The id column of the first row is the key the shadow uses to return the original
            // request.
            return shadowOf(manager).getRequest(all.getLong(all.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)));
        }
    }

    private void openSettings() {
        launch();
        click("llMenuSettings");
        assertEquals("SettingMenuFragment", shownIn("homeFragmentContainer"));
    }

    @Test
    public void settingsRowsOpenTheirPages() {
        openSettings();
        // Opening settings shows the update page by default, before any row is clicked.
        assertEquals("UpdateFragment", shownIn("settingFragmentContainer"));
        String[][] rows = {{"clSettingSubtitle", "SubtitleSettingsFragment"}, {"clSettingRegularQuestion", "FaqFragment"},
                {"clSettingHelp", "HelpFragment"}, {"clSettingUpdate", "UpdateFragment"}};
        for (String[] row : rows) {
            click(row[0]);
            // The row's id is passed as the failure message, so a mismatch names the row that
            // opened the wrong page.
            assertEquals(row[0], row[1], shownIn("settingFragmentContainer"));
        }
        Intent android = clickStarting("clSettingAndroid");
        // Either an intent with the generic settings action or an explicit one aimed at the TV
        // settings package passes.
        assertTrue(android.getAction(), "android.settings.SETTINGS".equals(android.getAction())
                || android.getComponent() != null && android.getComponent().getPackageName().equals("com.android.tv.settings"));
    }

    @Test
    public void updateFromSettingsDownloadsAndInstalls() {
        openSettings();
        // The update button appears only after the version check returns, so its visibility is
        // polled.
        waitUntil("version", () -> view("btnUpdate").getVisibility() == View.VISIBLE);
        // Version code 150 is shown as "1.5.0" in the title string.
        assertEquals(string(R.string.update_new_version_available, "1.5.0"), this.<TextView>view("txtUpdateTitle").getText().toString());
        click("btnUpdate");
        assertEquals("UpdatingFragment", shownIn("settingFragmentContainer"));
        Fragment updating = fragmentIn("settingFragmentContainer");
        DownloadManager.Request request = startedDownload();
        // The APK URL is built from the backend root and the offered version code 150.
        assertEquals(backend.root() + "/media/apk/torletra-150.apk", shadowOf(request).getUri().toString());
        // Completing the download makes the app leave the progress page and hand the APK to the
        // installer.
        finishDownloads();
        // The progress page closes.
        assertNotSame(updating, fragmentIn("settingFragmentContainer"));
        // outside holds the intent the app sent out of the app once the download finished.
        Intent install = outside;
        assertEquals("android.intent.action.INSTALL_PACKAGE", install.getAction());
        assertTrue(install.getData().toString().endsWith("Example-TorleTra.apk"));
    }

    @Test
    public void updateCanBeCanceled() {
        openSettings();
        waitUntil("version", () -> view("btnUpdate").getVisibility() == View.VISIBLE);
        click("btnUpdate");
        // The download must be running before cancel is pressed, so the cancel has something to
        // stop.
        startedDownload();
        click("UpdatingAppCancelInstall");
        // After canceling, no service is left running; the check asks for at most one.
        assertTrue(context().getSystemService(ActivityManager.class).getRunningServices(1).isEmpty());
        assertEquals("UpdateFragment", shownIn("settingFragmentContainer"));
    }

    @Test
    public void promptOffersTheNewVersionWhenTheSessionIsRenewed() {
        // A 100-second token is renewed at launch, and the update dialog comes with that renewal.
        backend.setTokenLifetime(100);
        signIn("09127770001");
        launch();
        waitUntil("prompt", () -> dialog() != null);
        assertEquals(string(R.string.dialog_confirm_update_update_desc), this.<TextView>view("txtDesc").getText().toString());
        click("btnOk");
        assertNull(dialog());
        assertEquals("SettingMenuFragment", shownIn("homeFragmentContainer"));
        assertEquals("UpdateFragment", shownIn("settingFragmentContainer"));
        // The default of 1 in getInt makes the check fail if nothing was stored; the value must be
        // the offered 150.
        assertEquals(150, context().getSharedPreferences("ServerSettings", Context.MODE_PRIVATE).getInt("lastCheckedAppVersionCode", 1));
    }

    @Test
    public void forcedUpdateCannotBeSkipped() {
        // With both numbers at 150, the installed version is treated as too old to skip the
        // update.
        backend.setAppVersion(150, 150);
        backend.setTokenLifetime(100);
        signIn("09127770002");
        launch();
        waitUntil("prompt", () -> dialog() != null);
        assertFalse(shadowOf(dialog()).isCancelable());
        // The dialog can't be canceled and its cancel button is hidden, so OK is the only way out.
        assertEquals(View.GONE, view("btnCancel").getVisibility());
        click("btnOk");
        assertTrue(current() instanceof ForceUpdateActivity);
        DownloadManager.Request request = startedDownload();
        // The forced path downloads the same APK as the update from Settings.
        assertEquals(backend.root() + "/media/apk/torletra-150.apk", shadowOf(request).getUri().toString());
    }
}
