/*
 * Tests of the Video section's browsing screens on a television-sized landscape screen, each
 * starting from openVideo and then working the UI only through the helpers of VideoTestCase. Each
 * test clicks, focuses or scrolls, waits until an expected text shows, and then checks which
 * titles are present and which are not, so that each list is shown to hold exactly its own titles.
 */
package video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A1–A5: the Video section's tabs, rows, "more" lists, genres and the titles of a genre. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class BrowseTest extends VideoTestCase {

    @Test
    public void videoOpensOnTheFirstTabAndSwitchesTabs() {
        openVideo();
        assertNotNull(find("Movies"));
        assertNotNull(find("Series"));
        assertNotNull(find("Live"));
        clickText("Series");
        waitFor("All series");
        assertNotNull(find("Neighbours"));
        // The Movies tab's row title is gone, so the switch replaced the first tab's content
        // rather than adding to it.
        assertNull(find("New movies"));
    }

    @Test
    public void focusedTitleIsPreviewed() {
        openVideo();
        focusText("Night Run");
        // The focused title's name is read from the view with the subtitle id and its description
        // from the one with the title id.
        TextView name = view("txtMovieMenuSubtitle");
        TextView description = view("txtMovieMenuTitle");
        assertEquals("Night Run", name.getText().toString());
        assertEquals("A courier is chased through the city.", description.getText().toString());
    }

    @Test
    public void moreCardListsAllTitlesOfTheRow() {
        openVideo();
        // Item 10 of the row holding Night Run is clicked; the list it opens is headed New movies,
        // the row's own title.
        itemOfListWith("Night Run", 10).performClick();
        idle();
        waitFor("The Long Road");
        assertEquals("New movies", ((TextView) view("txtMoreListItem")).getText().toString());
        // Old Friends lies far down the full list, so the list is scrolled to position 11 to have
        // that row laid out before find looks for it.
        scrollList("rvMoreListItem", 11);
        assertNotNull(find("Old Friends"));
    }

    @Test
    public void moreTileListsTheRowsGenres() {
        openVideo();
        // The genres row lies below the first rows, so the menu is scrolled to position 2 first.
        scrollList("rvMovieMenu", 2);
        itemOfListWith("Documentary", 10).performClick();
        idle();
        waitFor("Science");
        assertEquals("Genres", ((TextView) view("txtCategory")).getText().toString());
        clickText("Science");
        waitFor("Desert Stars");
        assertEquals("Science", ((TextView) view("txtMoreListItem")).getText().toString());
        // Salt Lake is a Documentary title but not a Science one, so its absence shows the list is
        // filtered by the chosen genre.
        assertNull(find("Salt Lake"));
    }

    @Test
    public void genreShowsItsTitles() {
        openVideo();
        scrollList("rvMovieMenu", 2);
        clickText("Documentary");
        waitFor("Salt Lake");
        assertNotNull(find("Desert Stars"));
        assertNull(find("Night Run"));
    }
}
