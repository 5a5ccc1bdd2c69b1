/*
 * Launches the app from its launcher activity with and without the touchscreen feature and a
 * network, and checks where it lands. MainActivity goes straight home when there is no
 * touchscreen, or when isFirstRun is already false. Otherwise it shows a dialog that can't be
 * cancelled: Ignore stores isSupportedDeviceChecked and goes on, while Exit finishes. Offline,
 * NoInternetActivity opens over home until the network returns.
 */
package shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.KeyEvent;

import com.fennolin.torletra.ui.common.NoInternetActivity;
import com.fennolin.torletra.ui.home.HomeActivity;
import com.fennolin.torletra.utils.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.AppTestCase;

/** J01: the launcher's routing under the TV package id (the intro's routing: StartTorletraTest). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class StartTest extends AppTestCase {

    private void touchscreen(boolean present) {
        // Robolectric's package manager reports whichever value is set here for the touchscreen
        // feature.
        shadowOf(context().getPackageManager()).setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN, present);
    }

    private boolean deviceChecked() {
        // The default is false, so the flag reads true only after Ignore has stored it.
        return context().getSharedPreferences("Settings", Context.MODE_PRIVATE).getBoolean("isSupportedDeviceChecked", false);
    }

    @Test
    public void firstRunGoesHome() {
        touchscreen(false);
        Activity front = launch();
        assertTrue(front instanceof HomeActivity);
        // started holds every activity launched, in order; the first one, the launcher, finishes
        // once home is up.
        assertTrue(started.get(0).get().isFinishing());
        assertNull(dialog());
    }

    @Test
    public void smallTouchscreenGetsTheDialogAndIgnoreGoesOn() {
        touchscreen(true);
        Activity front = launch();
        assertTrue(front instanceof MainActivity);
        assertNotNull(dialog());
        assertFalse(shadowOf(dialog()).isCancelable());
        click("btnIgnore");
        assertTrue(deviceChecked());
        assertTrue(current() instanceof HomeActivity);
    }

    @Test
    public void exitFinishes() {
        touchscreen(true);
        MainActivity main = (MainActivity) launch();
        click("btnExit");
        assertFalse(deviceChecked());
        assertTrue(main.isFinishing());
        // Exit starts nothing further, so the launcher stays the only activity.
        assertEquals(1, started.size());
    }

    @Test
    public void offlineStartShowsNoInternetOverHomeUntilTheNetworkIsBack() {
        touchscreen(false);
        network(false);
        assertTrue(launch() instanceof NoInternetActivity);
        // Home is second to last, beneath NoInternetActivity.
        assertTrue(started.get(started.size() - 2).get() instanceof HomeActivity);
        click("btnWifiSettings");
        // The Wi-Fi settings button asks the system for its Wi-Fi settings screen.
        assertEquals("android.settings.WIFI_SETTINGS", outside.getAction());
        network(true);
        // With the network restored, back closes the no-internet screen and home shows.
        key(KeyEvent.KEYCODE_BACK);
        assertTrue(current() instanceof HomeActivity);
    }

    @Test
    public void laterRunSkipsTheCheck() {
        touchscreen(true);
        context().getSharedPreferences("Settings", Context.MODE_PRIVATE).edit().putBoolean("isFirstRun", false).commit();
        assertTrue(launch() instanceof HomeActivity);
    }
}
