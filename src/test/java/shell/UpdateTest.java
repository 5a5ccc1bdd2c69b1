package shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.setting.update.force_update.ForceUpdateActivity;
import com.fennolin.torletra.ui.setting.update.normal_update.DownloadUpdateAppService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** J23 settings menu, J24 the update prompt, J25 forced update, J26 update from Settings (cancelable). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class UpdateTest extends ShellTestCase {

    private ServiceController<DownloadUpdateAppService> downloadService;

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The device lets the app install packages and has its download manager on; the download service answers binds. */
    @Before
    public void deviceCanUpdate() {
        shadowOf(context().getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(context().getPackageManager()).addPackage("com.android.providers.downloads");
        downloadService = Robolectric.buildService(DownloadUpdateAppService.class);
        shadowOf(app()).setComponentNameAndServiceForBindService(
                new ComponentName(context(), DownloadUpdateAppService.class), downloadService.get().onBind(new Intent()));
        backend.setTokenLifetime(3600);
        backend.setAppVersion(150, 140);
    }

    /** Runs the download service the app started, as the system would; returns the download it asked for. */
    private DownloadManager.Request runStartedDownload() {
        Intent started = shadowOf(app()).getNextStartedService();
        assertEquals(DownloadUpdateAppService.class.getName(), started.getComponent().getClassName());
        downloadService.withIntent(started).create().startCommand(0, 1);
        DownloadManager manager = context().getSystemService(DownloadManager.class);
        assertEquals(1, shadowOf(manager).getRequestCount());
        try (Cursor all = manager.query(new DownloadManager.Query())) {
            all.moveToFirst();
            return shadowOf(manager).getRequest(all.getLong(all.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)));
        }
    }

    /** The download manager writes the file and reports it done. */
    private void finishDownload() throws IOException {
        File apk = new File(context().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Example-TorleTra.apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[]{'P', 'K'});
        }
        context().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        idle();
    }

    private void openSettings() {
        launch();
        click("llMenuSettings");
        assertEquals("SettingMenuFragment", shownIn("homeFragmentContainer"));
    }

    @Test
    public void settingsRowsOpenTheirPages() {
        openSettings();
        assertEquals("UpdateFragment", shownIn("settingFragmentContainer"));
        String[][] rows = {{"clSettingSubtitle", "SubtitleSettingsFragment"}, {"clSettingRegularQuestion", "FaqFragment"},
                {"clSettingHelp", "HelpFragment"}, {"clSettingUpdate", "UpdateFragment"}};
        for (String[] row : rows) {
            click(row[0]);
            assertEquals(row[0], row[1], shownIn("settingFragmentContainer"));
        }
        Intent android = clickStarting("clSettingAndroid");
        assertTrue(android.getAction(), "android.settings.SETTINGS".equals(android.getAction())
                || android.getComponent() != null && android.getComponent().getPackageName().equals("com.android.tv.settings"));
    }

    @Test
    public void updateFromSettingsDownloadsAndInstalls() throws IOException {
        openSettings();
        waitUntil("version", () -> view("btnUpdate").getVisibility() == View.VISIBLE);
        assertEquals(string(R.string.update_new_version_available, "1.5.0"), this.<TextView>view("txtUpdateTitle").getText().toString());
        click("btnUpdate");
        assertEquals("UpdatingFragment", shownIn("settingFragmentContainer"));
        DownloadManager.Request request = runStartedDownload();
        assertEquals(backend.root() + "/media/apk/torletra-150.apk", shadowOf(request).getUri().toString());
        finishDownload();
        assertEquals("UpdateFragment", shownIn("settingFragmentContainer"));
        Intent install = shadowOf(current()).getNextStartedActivity();
        assertEquals("android.intent.action.INSTALL_PACKAGE", install.getAction());
        assertTrue(install.getData().toString().endsWith("Example-TorleTra.apk"));
    }

    @Test
    public void updateCanBeCanceled() {
        openSettings();
        waitUntil("version", () -> view("btnUpdate").getVisibility() == View.VISIBLE);
        click("btnUpdate");
        runStartedDownload();
        click("UpdatingAppCancelInstall");
        assertEquals(DownloadUpdateAppService.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
        assertEquals("UpdateFragment", shownIn("settingFragmentContainer"));
    }

    @Test
    public void promptOffersTheNewVersionWhenTheSessionIsRenewed() {
        backend.setTokenLifetime(100);
        signIn("09127770001");
        launch();
        waitUntil("prompt", () -> dialog() != null);
        assertEquals(string(R.string.dialog_confirm_update_update_desc), this.<TextView>view("txtDesc").getText().toString());
        click("btnOk");
        assertNull(dialog());
        assertEquals("SettingMenuFragment", shownIn("homeFragmentContainer"));
        assertEquals("UpdateFragment", shownIn("settingFragmentContainer"));
        assertEquals(150, context().getSharedPreferences("ServerSettings", Context.MODE_PRIVATE).getInt("lastCheckedAppVersionCode", 1));
    }

    @Test
    public void forcedUpdateCannotBeSkipped() {
        backend.setAppVersion(150, 150);
        backend.setTokenLifetime(100);
        signIn("09127770002");
        launch();
        waitUntil("prompt", () -> dialog() != null);
        assertFalse(shadowOf(dialog()).isCancelable());
        assertEquals(View.GONE, view("btnCancel").getVisibility());
        click("btnOk");
        assertTrue(current() instanceof ForceUpdateActivity);
        DownloadManager.Request request = runStartedDownload();
        assertEquals(backend.root() + "/media/apk/torletra-150.apk", shadowOf(request).getUri().toString());
    }
}
