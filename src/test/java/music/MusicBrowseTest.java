package music;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A1–A8: the audio catalogue from the side menu's Audio entry. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class MusicBrowseTest extends MusicTestCase {

    /** A1 + A2: the tab row and the first tab's rows; another tab reloads the rows. */
    @Test
    public void tabsAndRows() {
        openAudio();
        assertTrue(screenTexts().containsAll(java.util.List.of("Music", "Podcasts", "Audio books", "Morning", "Neda")));
        clickText("Podcasts");
        waitText("Tech Talk");
        assertFalse(screenTexts().contains("Morning"));
    }

    /** A3: a content row's More tile lists all of the section's items. */
    @Test
    public void moreOfSection() {
        openAudio();
        clickInRow("New tracks", 10);
        waitText("Road Trip");
        System.out.println("A3 " + screenTexts());
    }

    /** A6: a genre tile lists that genre's items. */
    @Test
    public void genre() {
        openAudio();
        clickInRow("Genres", 0);
        waitText("Blue Sky");
        System.out.println("A6 " + screenTexts());
    }

    /** A8: an artist tile opens the artist's page. */
    @Test
    public void artist() {
        openAudio();
        clickInRow("Singers", 0);
        waitText("City Lights");
        System.out.println("A8 " + screenTexts());
    }
}
