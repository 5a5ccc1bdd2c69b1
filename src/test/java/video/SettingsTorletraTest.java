/*
 * Runs under TorletraTestRunner and checks two Settings rows. The screensaver row writes
 * Settings.System.SCREEN_OFF_TIMEOUT only when the WRITE_SETTINGS app-op allows it, and otherwise
 * asks for the system permission page. The remote-control row opens a store page for another app.
 * Before each test, the first-run flag in the Settings preferences is set to false ahead of
 * launch.
 */
package video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.ui.store.fragment.StoreDetailFragment;
import testsupport.TorletraTestRunner;

/** F2, F3: the Settings rows a torletra build offers: the screensaver timeout and the remote-control help. */
@RunWith(TorletraTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class SettingsTorletraTest extends VideoTestCase {

    @Before
    public void deviceAfterTheIntro() {
        // commit writes synchronously, so the flag is stored before launch reads it.
        context().getSharedPreferences("Settings", Context.MODE_PRIVATE).edit().putBoolean("isFirstRun", false).commit();
    }

    @Test
    public void screensaverTimeoutIsWrittenOrPermissionAsked() {
        launch();
        click("llMenuSettings");
        // The user hasn't let the app change system settings: the system page for it is asked for, nothing written.
        allowWriteSettings(AppOpsManager.MODE_IGNORED);
        find("1 hour").performClick();
        Intent asked = shadowOf(current()).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, asked.getAction());
        // 15 * 60 * 1000, or 900000 ms, is still the stored value, so choosing 1 hour wrote
        // nothing.
        assertEquals(15 * 60 * 1000, Settings.System.getInt(context().getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 0));

        allowWriteSettings(AppOpsManager.MODE_ALLOWED);
        clickText("2 hours");
        // 2 hours is 2 * 60 * 60 * 1000, or 7200000 ms.
        assertEquals(2 * 60 * 60 * 1000, Settings.System.getInt(context().getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 0));
    }

    private static void allowWriteSettings(int mode) {
        // Sets the WRITE_SETTINGS app-op for this process's uid and package in Robolectric's
        // AppOpsManager.
        shadowOf(context().getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), context().getPackageName(), mode);
    }

    @Test
    public void remoteControlHelpOpensTheCompanionAppsPage() {
        launch();
        click("llMenuSettings");
        click("clSettingRemoteControl");
        click("btnGoToAppPage");
        // btnGoToAppPage puts a StoreDetailFragment in homeFragmentContainer, and its package
        // field names the app the page is for.
        StoreDetailFragment page = (StoreDetailFragment) fragmentIn("homeFragmentContainer");
        assertEquals("com.example.boxservice.systemApp", page.applicationPackageName);
    }
}
