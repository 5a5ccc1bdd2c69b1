package music;

import static org.junit.Assert.assertEquals;

import com.google.android.exoplayer2.MediaItem;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A4–A7 through the rows' More tiles, and C4's endless queue: with a longer catalogue (MoreMusic). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class MusicMoreTest extends MusicTestCase {

    @BeforeClass
    public static void longerCatalogue() {
        MoreMusic.add(backend);
    }

    /** A4: all albums; one opens its tracks. */
    @Test
    public void allAlbums() {
        openAudio();
        clickInRow("Albums", 10);
        waitText("Album 9");
        clickText("City Lights");
        waitText("Streets");
    }

    /** A5: all singers; one opens the artist's page. */
    @Test
    public void allArtists() {
        openAudio();
        clickInRow("Singers", 10);
        waitText("Singer 9");
        clickText("Neda");
        waitText("City Lights");
    }

    /** A6 through More: all genres; one lists its items. */
    @Test
    public void allGenres() {
        openAudio();
        clickInRow("Genres", 10);
        waitText("genre9");
        clickText("Pop");
        waitText("Blue Sky");
    }

    /** A7: all editor playlists; one opens its tracks. */
    @Test
    public void allEditorPlaylists() {
        openAudio();
        clickInRow("Editor's playlists", 10);
        waitText("Mix 9");
        clickText("Calm evening");
        waitText("Nocturne");
    }

    /** C4: playing the last loaded track of a long playlist brings in its next page. */
    @Test
    public void endlessQueue() {
        signIn("09127777777");
        openAudio();
        clickInRow("Editor's playlists", 2);
        waitText("Road Trip");
        press(itemAt(view("rvMusicList"), 49).findViewById(id("clMusicItemFocus")));
        waitFor("the track's link", () -> {
            MediaItem item = music.get().player.getCurrentMediaItem();
            return item != null && item.localConfiguration != null && item.localConfiguration.uri.toString().endsWith("/audio/music-302.mp3");
        });
        waitFor("the next page", () -> music.get().player.getMediaItemCount() == 60);
        assertEquals(60, music.get().playbackQueue.size());
    }
}
