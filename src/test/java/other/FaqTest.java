/*
 * Drives the TV home screen into Settings and its frequently-asked-questions list, checking which
 * questions appear and that an answer stays hidden until its row is clicked.
 */
package other;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** F1: Settings → frequently asked questions, the TV platform's entries; a question opens its answer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class FaqTest extends OtherTestCase {

    @Test
    public void readsTheFaq() {
        home();
        click("llMenuSettings");
        click("clSettingRegularQuestion");
        // The questions load asynchronously, so the first check polls until one appears; the
        // assertions after it read the screen directly.
        waitUntil("the questions", () -> screenTexts().contains("How do I sign in?"));
        assertTrue(screenTexts().contains("How do I use the remote?"));
        assertFalse(screenTexts().contains("Can I download movies?"));
        assertFalse(screenTexts().contains("Enter your mobile number and the code sent by SMS."));
        // After this click the sign-in answer shows, the same text the lines above proved was not
        // shown before.
        click("flFaqRow");
        assertTrue(screenTexts().contains("Enter your mobile number and the code sent by SMS."));
    }
}
