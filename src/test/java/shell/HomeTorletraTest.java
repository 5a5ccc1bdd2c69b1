/*
 * Drives the home screen under the torletra build with the intro marked done beforehand, so each
 * launch lands on HomeActivity. One test opens each of the two home cards in turn and checks which
 * fragment fills the home container. The other speaks into a title page's voice search before and
 * after that page is recreated.
 */
package shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fennolin.torletra.ui.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


import testsupport.TorletraTestRunner;

/** Home under a torletra package id, after the intro: its own two cards (J11) and voice input on a title's page (J33). */
@RunWith(TorletraTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class HomeTorletraTest extends ShellTestCase {

    @Before
    public void introDone() {
        // Without this flag set to false the launch would route through the intro instead of home;
        // commit writes it synchronously before the test body launches.
        context().getSharedPreferences("Settings", Context.MODE_PRIVATE).edit().putBoolean("isFirstRun", false).commit();
    }

    @Test
    public void appStoreAndGameCardsOpenTheirSections() {
        assertTrue(launch() instanceof HomeActivity);
        click("rlHomeAppStoreAndSeries");
        assertEquals("StoreMiddlePageFragment", shownIn("homeFragmentContainer"));
        // Returns to the home page so the second card is on screen before it is clicked.
        click("llMenuHome");
        click("rlHomeGameAndMagazine");
        assertEquals("GameMenuFragment", shownIn("homeFragmentContainer"));
    }

    @Test
    public void voiceInputFillsTheComment() {
        signIn("09128880001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        launch();
        // The slider's button only shows once its slides arrive, so a click before that would find
        // nothing to press.
        waitUntil("slides", () -> view("btnWatchSliderContent").getVisibility() == View.VISIBLE);
        click("btnWatchSliderContent");
        click("searchIcon");
        say("a film worth watching");
        waitUntil("text", () -> "a film worth watching".equals(this.<TextView>view("inputField").getText().toString()));
        // After the screen is recreated (a configuration change), the recorder reports to the new title's page.
        started.stream().filter(c -> c.get() == current()).findFirst().get().recreate();
        idle();
        click("searchIcon");
        say("a second look");
        waitUntil("text on the recreated page", () -> "a second look".equals(this.<TextView>view("inputField").getText().toString()));
    }
}
