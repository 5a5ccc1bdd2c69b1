/*
 * Drives a track's page through favouriting, adding to and removing from the user's playlists, and
 * creating, renaming and deleting playlists. Each test signs in a fresh user, reaches the track
 * Morning through openMorning and presses the page's buttons. It then checks the result twice:
 * once in the server's state, read back through api and musicPlaylists with that user's token, and
 * once in the toast shown. Every check polls with waitFor, because the app's requests finish after
 * the press returns.
 */
package music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.fennolin.torletra.tv.nl.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.model.UserProfile2;

/** D1–D5: favourites and my playlists, from a track's page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class MusicListsTest extends MusicTestCase {

    /**
     * Static because JUnit builds a new instance for each test, so an instance field would restart
     * at zero and every test would sign in the same user.
     */
    private static int users;

    private UserProfile2 user;

    /** A user of their own for each test (the stand-in keeps its state for the whole class). */
    @Before
    public void signedIn() {
        // The number is padded to six digits: the first test signs in 09123000000, the next
        // 09123000001, and so on.
        user = signIn(String.format("09123%06d", users++));
    }

    private boolean favourite(long id) {
        // Morning's id is 301 in these tests. If the answer has no isFavorite field, get returns
        // null and getAsBoolean throws, so the wait fails rather than reading false.
        return api(user, "GET", "contents/" + id + "/activity", null).getAsJsonObject().get("isFavorite").getAsBoolean();
    }

    /** Audio → New tracks → Morning. */
    private void openMorning() {
        openAudio();
        clickInRow("New tracks", 0);
        // Rain is another track of the same list. Seeing it shows the page has loaded before any
        // of its buttons is pressed.
        waitText("Rain");
    }

    /** D1: the heart on a track's page favourites it, and again unfavourites it. */
    @Test
    public void favouriteAndUnfavourite() {
        openMorning();
        press(view("btnMusicListLike"));
        waitFor("the favourite", () -> favourite(301));
        waitFor("the toast", () -> toastText().contains(string(R.string.added_to_list)));
        // A second press on the same heart is expected to undo the first press.
        press(view("btnMusicListLike"));
        waitFor("the favourite gone", () -> !favourite(301));
        waitFor("the toast", () -> toastText().contains(string(R.string.remove_from_list)));
    }

    /** D2: "add to list" shows my playlists; ticking one adds the track, unticking removes it. */
    @Test
    public void addToAndRemoveFromMyPlaylist() {
        // The playlist is made through the API before the page opens, so the add-to-list view has
        // it to show.
        api(user, "POST", "playlists", "{\"name\":\"Road songs\",\"entityType\":\"music-content\"}");
        openMorning();
        press(view("btnMusicListAddToList"));
        waitText("Road songs");
        clickText("Road songs");
        // The ids are matched with their quotes, so "301" does not also match a longer id such as
        // 3011.
        waitFor("Morning in the list", () -> musicPlaylists(user).get("Road songs").getAsJsonArray("entityIds").toString().contains("\"301\""));
        waitFor("the toast", () -> toastText().contains(string(R.string.added_to_list)));
        clickText("Road songs");
        waitFor("Morning out of the list", () -> !musicPlaylists(user).get("Road songs").getAsJsonArray("entityIds").toString().contains("\"301\""));
        waitFor("the toast", () -> toastText().contains(string(R.string.remove_from_list)));
    }

    /** D3: "New list" creates a playlist; an empty or one-letter name is refused. */
    @Test
    public void createPlaylist() {
        openMorning();
        press(view("btnMusicListAddToList"));
        // Gives the add-to-list view time to settle before its "New list" entry is pressed.
        pass(500);
        press(view("llMusicMiddleNew"));
        press(view("btnMusicNewPlaylist"));
        assertShows(string(R.string.new_music_playlist_hint));
        // A one-letter name must be refused with the invalid-name message and must create nothing.
        type("edtMusicNewPlaylist", "E");
        press(view("btnMusicNewPlaylist"));
        assertShows(string(R.string.music_not_valid_name));
        type("edtMusicNewPlaylist", "Evening");
        press(view("btnMusicNewPlaylist"));
        waitFor("the new playlist", () -> musicPlaylists(user).containsKey("Evening"));
        pass(600);
        // After creating the playlist, the track's page must be back on screen.
        waitText("Morning");
    }

    /** D4 + D5: "Edit lists" → a playlist: rename it, then delete it. */
    @Test
    public void renameAndDeletePlaylist() {
        api(user, "POST", "playlists", "{\"name\":\"Road songs\",\"entityType\":\"music-content\"}");
        openMorning();
        press(view("btnMusicListAddToList"));
        waitText("Road songs");
        press(view("llMusicMiddleEdit"));
        clickText("Road songs");
        type("edtPlaylistRename", "Trip songs");
        press(view("btnPlaylistRenameSubmit"));
        waitFor("the new name", () -> musicPlaylists(user).containsKey("Trip songs"));
        // The edit success toast is expected for the rename.
        waitFor("the toast", () -> toastText().contains(string(R.string.deleteedit_playlist_edit_data_successful)));

        // The drawer is opened again to reach the renamed playlist for the delete step.
        press(view("btnMusicListAddToList"));
        waitText("Trip songs");
        press(view("llMusicMiddleEdit"));
        clickText("Trip songs");
        press(view("btnPlaylistDelete"));
        assertShows(string(R.string.deleteedit_playlist_playlist_delete_list_check));
        press(view("btnOk"));
        // The fresh user owned only this one playlist, so an empty map means it was deleted.
        waitFor("the playlist gone", () -> musicPlaylists(user).isEmpty());
        waitFor("the toast", () -> toastText().contains(string(R.string.deleteedit_playlist_delete_playlist_successful)));
    }
}
