/*
 * Runs search from the side menu on a landscape TV configuration and narrows its results through
 * the filter screen. search types a query, fires the keyboard's Search action and idles, so
 * results load as a user would see them. One test reads the category rows and result count, then
 * picks a category filter and checks that both the categories and the applied filters shrink to
 * match. The others open a result's detail page, and remove a chosen tag to check that its
 * checkbox in the filter list is cleared too. names reduces each list item to its first text for
 * these comparisons.
 */
package store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.tv.nl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import app.movie.detail.ui.MovieDetailFragment;

/** Q1: search from the side menu, narrowed by the filter screen's categories. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class SearchTest extends StoreTestCase {

    /** The filter screen's category names, as its code lists them. */
    private static final String MUSIC = "\u0645\u0648\u0633\u06cc\u0642\u06cc";

    /** Types the query and presses the keyboard's Search key. */
    private void search(String query) {
        EditText input = view("searchInput");
        input.setText(query);
        // Setting the text alone doesn't submit; the editor action with IME_ACTION_SEARCH is what
        // starts the search.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        follow();
    }

    private static List<String> names(RecyclerView list) {
        // Only the first text of each item is kept, which is the name shown on the tile.
        return items(list).stream().map(item -> item.get(0)).toList();
    }

    @Test
    public void searchAndNarrowByCategory() {
        signIn("09121110002");
        open("llMenuSearch", string(R.string.search_initial));
        search("sky");
        waitText("Sky Pilots");
        // Without a filter, all ten categories are listed for the query.
        assertEquals(Arrays.asList("Movies", "Series", "Music", "Albums", "Audio books", "Podcasts", "Magazines", "News",
                "TV channels", "Applications"), names(view("rvCategories")));
        // Only one result item matches "sky" before filtering.
        assertEquals(1, ((RecyclerView) view("rvResult")).getAdapter().getItemCount());

        click("tvFilter");
        RecyclerView titles = view("rvFilterTitles");
        waitText("Categories");
        clickText("Categories");
        clickText(MUSIC);
        // The search page also has lists such as rvFilters, so ids are looked up under the filter
        // screen's own root to avoid matching the search page's views.
        View filterScreen = (View) titles.getParent();
        // The chosen-tags list holds just the picked category.
        assertEquals(Arrays.asList(MUSIC), names(filterScreen.findViewById(id("rvTags"))));
        click("tvApplyFilter");

        waitText("Blue Sky");
        // After applying the music category, only the Music and Albums rows remain.
        assertEquals(Arrays.asList("Music", "Albums"), names(view("rvCategories")));
        // The applied filter appears as a tag on the results page.
        assertEquals(Arrays.asList(MUSIC), names(view("rvFilters")));
    }

    /** Q1: OK on a result, which the remote gives to the result's item, opens the title's detail page. */
    @Test
    public void resultOpensDetailPage() {
        signIn("09121110003");
        open("llMenuSearch", string(R.string.search_initial));
        search("sky");
        waitText("Sky Pilots");
        // clickItem stands in for the remote's OK, which goes to the result's item, not the list.
        clickItem(view("rvResult"), 0);
        assertTrue(fragmentIn("homeFragmentContainer") instanceof MovieDetailFragment);
        // The detail fragment is opened for content id 109, the id of the only result.
        assertEquals(109, ((MovieDetailFragment) fragmentIn("homeFragmentContainer")).contentId);
    }

    /** Q1: a tag taken off the chosen tags unchecks its entry in the filter list. */
    @Test
    public void removedTagUnchecksItsFilter() {
        signIn("09121110002");
        open("llMenuSearch", string(R.string.search_initial));
        search("sky");
        waitText("Sky Pilots");
        click("tvFilter");
        RecyclerView titles = view("rvFilterTitles");
        waitText("Categories");
        clickText("genre");
        View filterScreen = (View) titles.getParent();
        RecyclerView tags = filterScreen.findViewById(id("rvTags"));
        // The checkbox is taken from the first genre entry before clicking, the one the test
        // expects to be Drama, so it can be rechecked after the tag is removed.
        CheckBox drama = itemAt(filterScreen.findViewById(id("rvFilters")), 0).findViewById(id("simpleCheckbox"));
        clickText("Drama");
        assertEquals(Arrays.asList("Drama"), names(tags));

        // Clicking the chosen tag's card removes it, which must also uncheck its entry in the
        // filter list.
        itemAt(tags, 0).findViewById(id("cvTag")).performClick();
        idle();
        assertEquals(Arrays.asList(), names(tags));
        assertFalse(drama.isChecked());
    }
}
