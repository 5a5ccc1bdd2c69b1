package music;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.daimajia.slider.library.SliderLayout;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** F1 and the home cards: the audio section from elsewhere; and the checks on its way (login, network). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class MusicEntryTest extends MusicTestCase {

    /** F1: the home slider's third slide is a track; its button opens the track with its recommendations. */
    @Test
    public void sliderOpensATrack() {
        signIn("09126666666");
        launch();
        waitFor("the slider", () -> view("btnWatchSliderContent").isShown());
        ((SliderLayout) view("slider")).setCurrentPosition(2, false);
        press(view("btnWatchSliderContent"));
        waitText("Morning");
        waitText("Rain");
    }

    /** F1 from a search result: with the filter screen's music category, a track found by its name opens its page. */
    @Test
    public void searchResultOpensATrack() {
        signIn("09126666667");
        launch();
        click("llMenuSearch");
        click("tvFilter");
        waitText("Categories");
        clickText("Categories");
        clickText("\u0645\u0648\u0633\u06cc\u0642\u06cc");
        click("tvApplyFilter");
        EditText input = view("searchInput");
        input.setText("lullaby");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitText("Lullaby");
        clickItem(view("rvResult"), 0);
        waitText("Morning");
        assertShows("Lullaby", "Rain");
    }

    /** A1 from the home page: the Podcast card opens the audio section on its tab. */
    @Test
    public void homeCardOpensItsTab() {
        launch();
        press(view("rlHomePodcast"));
        waitText("Tech Talk");
        assertFalse(screenTexts().contains("New tracks"));
    }

    /** Not logged in: a track's page sends the user to the login screen. */
    @Test
    public void trackNeedsLogin() {
        openAudio();
        clickInRow("New tracks", 0);
        assertTrue(current() instanceof LoginActivity);
    }

    /** Offline: the audio section shows no rows. */
    @Test
    public void offlineShowsNothing() {
        launch();
        network(false);
        click("llMenuAudio");
        pass(2000);
        assertFalse(screenTexts().contains("Music"));
        assertFalse(screenTexts().contains("New tracks"));
    }
}
