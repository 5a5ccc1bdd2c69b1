package music;

import static org.junit.Assert.assertFalse;

import com.fennolin.torletra.tv.nl.R;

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
        assertShows("Music", "Podcasts", "Audio books", "Morning", "Neda");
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
        assertShows("New tracks", "Morning", "Lullaby", "Friends");
    }

    /** A6: a genre tile lists that genre's items. */
    @Test
    public void genre() {
        openAudio();
        clickInRow("Genres", 0);
        waitText("Blue Sky");
        assertShows("Pop", "Morning", "Road Trip");
        assertFalse(screenTexts().contains("Homeland"));
    }

    /** A8: an artist tile opens the artist's page. */
    @Test
    public void artist() {
        openAudio();
        clickInRow("Singers", 0);
        waitText("Last Dance");
        waitText(string(R.string.music_artist_recent_musics_title));
        assertShows("Neda", string(R.string.music_artist_most_favorite_musics_title), "Together", "Road Trip");
    }
}
