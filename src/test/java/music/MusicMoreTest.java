package music;

import static org.junit.Assert.assertEquals;

import com.google.android.exoplayer2.MediaItem;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.tv.nl.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A4–A7 through the rows' More tiles, and C4's endless queue. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class MusicMoreTest extends MusicTestCase {

    private static int users;

    @Before
    public void signedIn() {
        signIn(String.format("09127%06d", users++));
    }

    /** Moves down a grid to its last item and waits for that item's text. */
    private void lastIn(String gridId, String text) {
        RecyclerView grid = view(gridId);
        waitFor("the grid", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 10);
        itemAt(grid, grid.getAdapter().getItemCount() - 1);
        waitText(text);
    }

    /** A4: all albums; one opens its tracks. */
    @Test
    public void allAlbums() {
        openAudio();
        clickInRow("Albums", 10);
        lastIn("rvMoreAlbumMusic", "Last Dance");
        itemAt(view("rvMoreAlbumMusic"), 0);
        clickText("City Lights");
        waitText("Streets");
    }

    /** A5: all singers; one opens the artist's page. */
    @Test
    public void allArtists() {
        openAudio();
        clickInRow("Singers", 10);
        lastIn("rvMoreArtistMusic", "Yasmin");
        clickText("Neda");
        waitText(string(R.string.music_artist_most_favorite_musics_title));
        assertShows("Neda", "Last Dance", "Morning");
    }

    /** A6 through More: all genres; one lists its items. */
    @Test
    public void allGenres() {
        openAudio();
        clickInRow("Genres", 10);
        lastIn("rvMoreCategoryMusic", "funk");
        itemAt(view("rvMoreCategoryMusic"), 0);
        clickText("Pop");
        waitText("Blue Sky");
    }

    /** A7: all editor playlists; one opens its tracks. */
    @Test
    public void allEditorPlaylists() {
        openAudio();
        clickInRow("Editor's playlists", 10);
        lastIn("rvMoreAdminPlaylistsMusic", "Sleep");
        itemAt(view("rvMoreAdminPlaylistsMusic"), 0);
        clickText("Calm evening");
        waitText("Nocturne");
    }

    /** C4: playing the last loaded track of a long playlist brings in its next page. */
    @Test
    public void endlessQueue() {
        openAudio();
        clickInRow("Editor's playlists", 2);
        waitText(string(R.string.music_music_count, "60"));
        press(itemAt(view("rvMusicList"), 49).findViewById(id("clMusicItemFocus")));
        waitFor("the track's link", () -> {
            MediaItem item = music.get().player.getCurrentMediaItem();
            return item != null && item.localConfiguration != null && item.localConfiguration.uri.toString().endsWith("/audio/music-302.mp3");
        });
        waitFor("the next page", () -> music.get().player.getMediaItemCount() == 60);
        assertEquals(60, music.get().playbackQueue.size());
    }
}
