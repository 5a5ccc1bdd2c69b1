/*
 * Checks, on a landscape TV configuration, that the app runs under its expected package id and
 * that the first launch lands on the intro screen.
 */
package shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fennolin.torletra.ui.intro.view.IntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import testsupport.AppTestCase;
import testsupport.TorletraTestRunner;

/** J01: under a torletra package id the first run shows the intro. */
@RunWith(TorletraTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class StartTorletraTest extends AppTestCase {

    @Test
    public void firstRunShowsTheIntro() {
        assertEquals("com.fennolin.torletra", context().getPackageName());
        // launch() returns the activity it started, so the instanceof check is made against the
        // screen shown first.
        assertTrue(launch() instanceof IntroActivity);
    }
}
