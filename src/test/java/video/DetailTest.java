/*
 * Tests of a title's detail page and of the pages it leads to, each driving the UI through
 * VideoTestCase helpers and, where it matters, checking the backend's state with the token of a
 * user signed in first. Some tests seed data up front by posting comments through send before the
 * UI is opened. One test stops the shared backend and assigns a new one in a finally block, so the
 * class's later tests still have a server to reach.
 */
package video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fennolin.torletra.ui.auth.ui.LoginActivity;
import com.fennolin.torletra.ui.common.FullScreenImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.core.resource.Result;
import app.model.UserProfile2;
import app.movie.comment.ui.MovieMoreCommentFragment;
import app.movie.detail.ui.MovieDetailFragment;
import standin.backend.BackendStandIn;

/** B1–B9: a title's detail page, a series' seasons and episodes, lists, likes, comments, cast and gallery. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class DetailTest extends VideoTestCase {

    @Test
    public void detailPageShowsTheTitle() {
        openVideo();
        clickText("The Long Road");
        waitFor("A moving film.");
        // The text is passed as the assertion message, so a failure names the piece of the page
        // that is missing.
        for (String text : new String[]{"+12", "%89", "7.4", "Drama", "Leila", "Omid", "A moving film.", "Play"}) {
            assertNotNull(text, find(text));
        }
    }

    @Test
    public void offlineTheDetailPageLoadsNothing() {
        openVideo();
        network(false);
        clickText("The Long Road");
        // There is nothing to wait for while offline, so a fixed 500 ms is let pass before
        // checking that the description never arrived.
        settle(500);
        assertNull(find("A family crosses the country to reunite."));
    }

    @Test
    public void seriesShowsItsSeasonsAndTheirEpisodes() {
        openVideo();
        clickText("Series");
        waitFor("Neighbours");
        clickText("Neighbours");
        // The newest season's tab comes first and is chosen by itself: season 2 has three episodes.
        waitFor("Episode 3");
        // Episode 4 belongs only to season 1, so its absence shows season 1 is not the one shown.
        assertNull(find("Episode 4"));
        clickText("Season 1");
        waitFor("Episode 4");
    }

    @Test
    public void moreCardListsAllEpisodesOfTheSeason() {
        openVideo();
        clickText("Series");
        waitFor("Wild Iran");
        clickText("Wild Iran");
        waitFor("Episode 1");
        // Position 10 of the episode row opens the full list; Episode 12 shows the season's
        // episodes beyond those the row holds.
        clickItem("Episode 1", 10);
        waitFor("Episode 12");
        assertNotNull(view("rvSeriesMoreEpisodes"));
    }

    @Test
    public void favouriteAndWatchLaterAreSaved() {
        UserProfile2 user = signIn("09120000011");
        openVideo();
        clickText("The Long Road");
        MovieDetailFragment page = (MovieDetailFragment) fragmentIn("homeFragmentContainer");
        // The boxes first show the lists the title is in (a reply that comes late would reset them).
        waitFor("the lists the title is in", () -> page.getViewModel().contentActivity.getValue() instanceof Result.Success);
        click("firstCheckBox");
        click("secondCheckBox");
        // Content 101 is the title opened above; both flags are asked of the server until the two
        // clicks have been saved.
        waitFor("both lists", () -> ask("contents/101/activity", user.token).get("isSeeLater").getAsBoolean()
                && ask("contents/101/activity", user.token).get("isFavorite").getAsBoolean());
        click("firstCheckBox");
        // Only isFavorite must turn false, which ties firstCheckBox to the favourite list.
        waitFor("the favourite removed", () -> !ask("contents/101/activity", user.token).get("isFavorite").getAsBoolean());
    }

    @Test
    public void loggedOutFavouriteAsksToLogIn() {
        openVideo();
        clickText("The Long Road");
        waitFor("A family crosses the country to reunite.");
        click("firstCheckBox");
        assertTrue(current() instanceof LoginActivity);
        // The box is read from the activity at index 1 of started, under the login screen, and
        // must stay unchecked.
        assertFalse(((CheckBox) started.get(1).get().findViewById(id("firstCheckBox"))).isChecked());
    }

    @Test
    public void likeAndDislikeUpdateTheLikePercent() {
        signIn("09120000012");
        openVideo();
        clickItem("Night Run", 6);
        // Night Run starts at %70; menuIcon raises it to %71 and backIcon then takes it to %67, so
        // these two ids act as like and dislike.
        waitFor("%70");
        click("menuIcon");
        waitFor("%71");
        click("backIcon");
        waitFor("%67");
    }

    @Test
    public void postedCommentIsListedAndAnEmptyOneIsRefused() {
        signIn("09120000013");
        openVideo();
        clickText("The Long Road");
        waitFor("A moving film.");
        EditText input = view("inputField");
        // Text made only of spaces counts as empty, so sending it with logoImage shows the toast
        // instead of posting.
        input.setText("   ");
        click("logoImage");
        assertTrue(toastText().contains(string(com.fennolin.torletra.tv.nl.R.string.movie_detail_please_enter_a_comment)));
        input.setText("A film to see again.");
        click("logoImage");
        // A post counts as done once the field is cleared and the comment is listed.
        waitFor("the comment listed", () -> input.length() == 0 && find("A film to see again.") != null);
    }

    @Test
    public void allCommentsLoadMoreAndLikeOne() {
        UserProfile2 user = signIn("09120000014");
        // Eleven comments on post 102, one more than the first page holds, so a second page is
        // needed.
        for (int i = 1; i <= 11; i++) {
            send("comments", "{\"postId\":102,\"text\":\"Comment " + i + "\"}", user.token);
        }
        openVideo();
        clickText("Laughing Matters");
        waitFor("All comments");
        click("submitButton");
        waitFor("Comment 11");
        // The newest comment comes first, and Comment 1 is on the second page only.
        assertNull(find("Comment 1"));
        click("btnMovieMoreCommentLoadMore");
        RecyclerView list = view("rvMovieMoreCommentComments");
        // After load more the adapter holds all 11 comments, so the last one is at index 10.
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 11);
        scrollList("rvMovieMoreCommentComments", 10);
        assertNotNull(find("Comment 1"));
        scrollList("rvMovieMoreCommentComments", 0);
        // Comment 11 is back at index 0 once the list is scrolled up; its like count goes from
        // none to 1.
        itemOfListWith("Comment 11", 0).findViewById(id("imgMovieDetailCommentLike")).performClick();
        waitFor("the like counted", () -> "1".contentEquals(((TextView) itemOfListWith("Comment 11", 0)
                .findViewById(id("txtMovieDetailCommentLikeNum"))).getText()));
    }

    @Test
    public void allCommentsWithTheServerGoneStopLoadingAndSayWhy() throws Exception {
        UserProfile2 user = signIn("09120000015");
        for (int i = 1; i <= 11; i++) { // more than the title's page lists
            send("comments", "{\"postId\":105,\"text\":\"Comment " + i + "\"}", user.token);
        }
        openVideo();
        clickText("Salt Lake");
        waitFor("All comments");
        backend.stop(); // the server goes away before the comments are asked for
        try {
            click("submitButton");
            MovieMoreCommentFragment comments = (MovieMoreCommentFragment) fragmentIn("homeFragmentContainer");
            // The loader being hidden marks the end of the failed load, so the toast can be
            // checked then.
            waitFor("the failed load", () -> comments.binding.loader.getVisibility() == View.GONE);
            assertTrue(toastText().contains(string(com.fennolin.torletra.tv.nl.R.string.no_internet_connection)));
        } finally {
            backend = BackendStandIn.start(0); // a new one for the class's other tests
        }
    }

    @Test
    public void castMemberPageListsTheirFilms() {
        openVideo();
        clickText("The Long Road");
        waitFor("Leila");
        clickText("Leila");
        waitFor("Stage and screen actor.");
        waitFor("Iran, Tehran");
        waitFor("Harbor");
        // The films list is found as the parent of Harbor's item, and every item is then checked
        // by its index.
        RecyclerView films = (RecyclerView) itemOfListWith("Harbor", 0).getParent();
        for (int i = films.getAdapter().getItemCount() - 1; i >= 0; i--) {
            assertFalse(texts(itemAt(films, i)).contains("The Long Road")); // the film the page was opened from
        }
        clickText("Harbor");
        waitFor("A fisherman's last season.");
    }

    @Test
    public void galleryImageOpensFullScreen() {
        openVideo();
        clickText("The Long Road");
        waitFor("Leila");
        // The grid is scrolled so that the item at position 1 has a view holder to click.
        scrollList("channelGrid", 1);
        ((RecyclerView) view("channelGrid")).findViewHolderForAdapterPosition(1).itemView.performClick();
        follow();
        assertTrue(current() instanceof FullScreenImageActivity);
        ViewPager2 pager = view("fullScreenImagePager");
        assertEquals(2, pager.getAdapter().getItemCount());
        // The pager holds both gallery images and opens on the tapped one, index 1.
        assertEquals(1, pager.getCurrentItem());
    }
}
