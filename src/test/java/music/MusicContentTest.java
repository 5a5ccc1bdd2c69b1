package music;

import static org.junit.Assert.assertFalse;

import com.fennolin.torletra.tv.nl.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** B1–B5: the content page opened from the audio menu's rows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class MusicContentTest extends MusicTestCase {

    @Before
    public void signedIn() {
        signIn("09121111111");
    }

    /** B1: a track, then the rest of its section as related tracks. */
    @Test
    public void track() {
        openAudio();
        clickInRow("New tracks", 0);
        waitText("Rain");
        assertShows("Morning", "Neda", string(R.string.music_music_count, "14"), "Blue Sky");
    }

    /** B2: an album's tracks. */
    @Test
    public void album() {
        openAudio();
        clickInRow("Albums", 0);
        waitText("Streets");
        assertShows("Morning", "Rain", string(R.string.music_music_count, "3"));
        assertFalse(screenTexts().contains("Homeland"));
    }

    /** B3: an audio book's chapters. */
    @Test
    public void audioBook() {
        openAudio();
        clickText("Audio books");
        waitText("The Little Prince");
        clickInRow("Audio books", 0);
        waitText("Chapter 3");
        assertShows("Chapter 1", "Chapter 2", string(R.string.music_audio_count, "3"));
    }

    /** B4: a podcast's episodes. */
    @Test
    public void podcast() {
        openAudio();
        clickText("Podcasts");
        waitText("Tech Talk");
        clickInRow("Podcasts", 0);
        waitText("Open source");
        assertShows("Phones of the year", "Home networks", string(R.string.music_audio_count, "3"));
    }

    /** B5: an editor's playlist. */
    @Test
    public void playlist() {
        openAudio();
        clickInRow("Editor's playlists", 0);
        waitText("Nocturne");
        assertShows("Spring Waltz", "Lullaby", "Homeland", string(R.string.music_music_count, "4"));
    }
}
