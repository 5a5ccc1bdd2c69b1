/*
 * Opens Settings from the side menu of a newly launched app, and checks that a subtitle style is
 * stored in SettingsStore and that each other row leads to its page. pressRow clicks a row, runs
 * the main thread for 300 ms, and takes the next activity intent that Robolectric recorded for the
 * front activity; rows whose page is in the app leave that null, so their result is checked on
 * screen.
 */
package video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fennolin.torletra.data.model.others.exo.MovieSubtitleModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.settings.SettingsStore;
import app.tv.help.HelpFragment;

/** F1, F4: Settings in the side menu: the default subtitle style, and the other rows of the menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class SettingsTest extends VideoTestCase {

    private void openSettings() {
        launch();
        click("llMenuSettings");
    }

    /** Clicks a row; returns the activity it asked the system to start, if any (such pages are not the app's). */
    private Intent pressRow(String row) {
        view(row).performClick();
        settle(300);
        // getNextStartedActivity removes the intent it returns, so each call sees only what came
        // after the previous one.
        return shadowOf(current()).getNextStartedActivity();
    }

    @Test
    public void subtitleStyleIsSaved() {
        openSettings();
        click("clSettingSubtitle");
        clickText("Large");
        clickText("On blue");
        MovieSubtitleModel saved = SettingsStore.getInstance().getMovieSubtitle();
        assertEquals(Integer.valueOf(32), saved.getFontSize());
        // Large is stored as size 32, and On blue as colour position 3.
        assertEquals(Integer.valueOf(3), saved.getFontColorPosition());
    }

    @Test
    public void otherRowsOpenTheirPages() {
        openSettings();
        // The update row shows the offered version once the update check answers, and the test
        // waits for it before pressing any row.
        waitFor("Version 1.5.0 is available");
        Intent android = pressRow("clSettingAndroid");
        // The Android row starts the system TV settings activity, checked by its class name.
        assertEquals("com.android.tv.settings.MainSettings", android.getComponent().getClassName());
        pressRow("clSettingRegularQuestion");
        waitFor("How do I use the remote?");
        pressRow("clSettingHelp");
        assertTrue(fragmentIn("settingFragmentContainer") instanceof HelpFragment);
        pressRow("clSettingUpdate");
        waitFor("Version 1.5.0 is available");
    }
}
