/*
 * Exercises kids mode on the TV layout: entering it from the home drawer, choosing or adding a
 * kid, browsing the kids' home rows and favourites, searching, leaving with a code, and the
 * new-kid setup steps. Two helpers chain: kids() reaches the chooser and kidsHome() goes one step
 * further into the first kid's home, so each test starts from the point it needs. Only the search
 * test signs in before navigating, and the one without sign-in is sent to the sign-in screen
 * instead of results.
 */
package other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.components.view.CustomValraNixEditText;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;
import com.fennolin.torletra.ui.home.HomeActivity;
import com.fennolin.torletra.ui.kids_mode.ValraNixActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.kids.search.KidsSectionFragment;

/** Kids mode from home (the drawer's kids mode): K1–K6. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class KidsTest extends OtherTestCase {

    /**
     * The activity check fails fast if the drawer row opened something other than kids mode,
     * before the test waits for the chooser's heading.
     */
    private void kids() {
        home();
        click("menuButton");
        click("llDrawerKidsMode");
        assertTrue(current() instanceof ValraNixActivity);
        waitFor("Who is watching?");
    }

    /** Chooses the first kid: the kids' home with its video rows. */
    private void kidsHome() {
        kids();
        clickText("nora");
        waitFor("Cartoons");
    }

    /**
     * Counts the adapter's items, not the laid-out children, so cards scrolled off screen are
     * included; it throws if the list has no adapter yet.
     */
    private int itemsIn(String listIdName) {
        return ((RecyclerView) view(listIdName)).getAdapter().getItemCount();
    }

    @Test
    public void chooseOrAddAKid() {
        kids();
        // The same name is rendered for three profiles, so the count checks that each of them
        // shows rather than just the first match.
        assertEquals(3, screenTexts().stream().filter("nora"::equals).count());
        clickText("Add a kid");
        // The add-kid screen is recognised by its name prompt, read from the string resource so
        // the check follows the app's own wording.
        assertTrue(screenTexts().contains(string(R.string.add_new_kid_name)));
        // Save and cancel do nothing yet: the new kid's screen stays.
        clickText(string(R.string.kids_save));
        clickText(string(R.string.kids_cancel));
        assertTrue(screenTexts().contains(string(R.string.add_new_kid_name)));
    }

    @Test
    public void kidsHomeVideosAndAPlaylist() {
        kidsHome();
        assertTrue(screenTexts().contains("Series for kids"));
        assertTrue(screenTexts().contains("Playlists"));
        clickInRow("Playlists", 0);
        waitFor(string(R.string.kids_playlist));
        // The playlist page's adapter reports 15 entries, counted whether or not they are laid out
        // on screen.
        assertEquals(15, itemsIn("rvMorePortraitContentKids"));
    }

    @Test
    public void kidFavourites() {
        kidsHome();
        clickText(string(R.string.kids_favorites));
        // The favourites list gets its adapter only after loading, so this wait keeps itemsIn from
        // reading a null adapter.
        waitUntil("the favourites", () -> ((RecyclerView) view("rvKidsFavorite")).getAdapter() != null);
        assertEquals(0, itemsIn("rvKidsFavorite"));
        // The home rows' heading is gone, showing the favourites view replaced the kids' home
        // content.
        assertFalse(screenTexts().contains("Cartoons"));
    }

    @Test
    public void kidSearchTypedOnTheKidsKeyboard() {
        // Signs in first; without a signed-in user the search ends at the sign-in screen, as the
        // test below shows.
        signIn("09123333331");
        kidsHome();
        clickText(string(R.string.kids_search));
        CustomValraNixEditText input = view("edt");
        // The kids' keyboard builds its keys a moment after it shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // tv_en picks the keyboard's English layout; the letter keys are then clicked by id in
        // order, so the field reads "cat".
        click("tv_en");
        for (String key : new String[]{"tv_c", "tv_a", "tv_t"}) {
            click(key);
        }
        assertEquals("cat", input.getTextFromEditView());
        // Fires the search editor action directly on the inner edit text, as the keyboard's search
        // key would.
        input.getEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        follow();
        // The result fragment in the kids container holds the typed query, and the activity check
        // shows the search stayed inside kids mode.
        KidsSectionFragment search = (KidsSectionFragment) fragmentIn("kidsMainFragmentContainer");
        assertEquals("cat", search.query);
        assertTrue(current() instanceof ValraNixActivity);
    }

    @Test
    public void notLoggedInKidSearchOpensTheSignIn() {
        kidsHome();
        // Reaches the search field through the games entry and types with setText, skipping the
        // kids' keyboard.
        clickText(string(R.string.kids_games));
        CustomValraNixEditText input = view("edt");
        input.getEditText().setText("cat");
        input.getEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        follow();
        assertEquals(string(R.string.please_login_at_first), lastToast());
        assertTrue(current() instanceof LoginActivity);
    }

    @Test
    public void leaveKidsMode() {
        kidsHome();
        clickText(string(R.string.kids_exit));
        CustomValraNixEditText code = view("edtKidsExit");
        code.getEditText().setText("1234");
        click("btnKidsExitConfirmCode");
        // Advances the main looper's clock by three seconds so work posted with a delay after the
        // code is confirmed runs before the next screen is expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(string(R.string.kids_forgot_title));
        click("btnForgotPasswordConfirmCode");
        waitFor(string(R.string.kids_lock_title));
        // The forgot-code and lock screens are confirmed in this order, and only after the lock
        // button is the app back at HomeActivity.
        click("btnKidsActivateLock");
        assertTrue(current() instanceof HomeActivity);
    }

    @Test
    public void ageScreenTimeAndPictureSetup() {
        kids();
        clickText("Add a kid");
        clickText(string(R.string.kids_settings));
        waitFor(string(R.string.kids_select_age));
        clickText(string(R.string.kids_next));
        waitFor(string(R.string.kids_select_screen_time));
        // The two-hour option is marked before any choice; picking four hours moves the mark, so
        // the two-hour image turns GONE.
        assertEquals(View.VISIBLE, view("imgKidsChooseScreenTime2Hours").getVisibility());
        clickText(string(R.string.kids_screen_time_4));
        assertEquals(View.VISIBLE, view("imgKidsChooseScreenTime4Hours").getVisibility());
        assertEquals(View.GONE, view("imgKidsChooseScreenTime2Hours").getVisibility());
        clickText(string(R.string.kids_next));
        waitFor("Heroes");
        assertTrue(screenTexts().contains("Animals"));
        // The picture step splits its cards over two rows, four in the first and three in the
        // second.
        assertEquals(4, itemsIn("rvKidsSelectFirstRow"));
        assertEquals(3, itemsIn("rvKidsSelectSecondRow"));
    }
}
