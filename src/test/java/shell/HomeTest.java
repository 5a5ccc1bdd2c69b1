/*
 * Checks the home screen on a TV layout: the slider's button, each home card and side-menu row
 * against the fragment shown in homeFragmentContainer, the first video row, the wallet balance in
 * the header and the account drawer's system-settings intents. The card and menu tests walk tables
 * of view id and expected fragment class name, so a new section is one more row, and each assert
 * message carries the id that failed.
 */
package shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fennolin.torletra.ui.home.HomeActivity;
import com.fennolin.torletra.ui.kids_mode.ValraNixActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.movie.detail.ui.MovieDetailFragment;

/** The home screen: J10 slider, J11 cards, J12 side menu, J13 wallet, J14 quick settings, J16 kids mode. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class HomeTest extends ShellTestCase {

    @Test
    public void sliderButtonOpensTheSlidesPage() {
        assertTrue(launch() instanceof HomeActivity);
        // The slider button shows only after the slides arrive, so the test waits on its
        // visibility before reading its label.
        waitUntil("slides", () -> view("btnWatchSliderContent").getVisibility() == View.VISIBLE);
        assertEquals("More", this.<TextView>view("btnWatchSliderContent").getText().toString());
        click("btnWatchSliderContent");
        assertEquals("MovieDetailFragment", shownIn("homeFragmentContainer"));
        // The detail page the button opened holds the slide's content id, 101.
        assertEquals(101L, ((MovieDetailFragment) fragmentIn("homeFragmentContainer")).contentId);
    }

    @Test
    public void eachCardOpensItsSection() {
        launch();
        String[][] cards = {{"rlHomeMovieAndSeries", "MovieMainFragment"}, {"rlHomeMusic", "MusicMenuFragment"},
                {"rlHomeAudioBook", "MusicMenuFragment"}, {"rlHomePodcast", "MusicMenuFragment"},
                {"rlHomeMagazineAndNews", "NewsMiddlePageFragment"}, {"rlHomeAppStoreAndSeries", "MovieMainFragment"},
                {"rlHomeGameAndMagazine", "NewsMiddlePageFragment"}, {"rlHomeVelnoVio", "VelnoVioMainFragment"}};
        for (String[] card : cards) {
            // Each card is clicked from a fresh home: the home menu row first restores the cards
            // the previous section replaced.
            click("llMenuHome");
            click(card[0]);
            assertEquals(card[0], card[1], shownIn("homeFragmentContainer"));
        }
    }

    @Test
    public void sideMenuOpensEachSection() {
        launch();
        String[][] rows = {{"llMenuVideo", "MovieMainFragment"},
                {"llMenuAudio", "MusicMenuFragment"}, {"llMenuAppStore", "StoreMiddlePageFragment"},
                {"llMenuVelnoVio", "VelnoVioMainFragment"}, {"llMenuEducation", "EducationMenuFragment"},
                {"llMenuNews", "NewsMiddlePageFragment"}, {"llMenuGame", "GameMenuFragment"},
                {"llMenuApplications", "ApplicationFragment"}, {"llMenuMyList", "MyListFragment"},
                {"llMenuSettings", "SettingMenuFragment"}, {"llMenuHome", "HomeFragment"},
                {"llMenuSearch", "SearchMainFragment"}};
        // Rows are clicked one after another with no return home between them, and the Home row is
        // checked like the rest.
        for (String[] row : rows) {
            click(row[0]);
            assertEquals(row[0], row[1], shownIn("homeFragmentContainer"));
        }
    }

    @Test
    public void videoTabRowsOpenATitle() {
        launch();
        click("llMenuVideo");
        waitUntil("rows", () -> screenTexts().contains("New movies") && screenTexts().contains("The Long Road"));
        ViewGroup firstRow = view("rvMovieMenuAdapter");
        // Clicks the row's first child directly, then idles so the resulting fragment change runs
        // before the check.
        firstRow.getChildAt(0).performClick();
        idle();
        assertEquals("MovieDetailFragment", shownIn("homeFragmentContainer"));
        waitUntil("title page", () -> screenTexts().contains("The Long Road"));
    }

    @Test
    public void walletBalanceShowsInTheHeader() {
        signIn("09121110000");
        // The balance is set before launch so the header's first load reads it; 1250000 is shown
        // as "125,000", a tenth of it, inside the toman_with_price text.
        backend.setBalance("09121110000", 1250000);
        launch();
        waitUntil("balance", () -> this.<TextView>view("tvWalletPrice").getText().length() > 0);
        assertEquals(string(com.fennolin.torletra.tv.nl.R.string.toman_with_price, "125,000"),
                this.<TextView>view("tvWalletPrice").getText().toString());
    }

    @Test
    public void accountDrawerOpensDeviceSettingsAndKidsMode() {
        signIn("09121110000");
        launch();
        click("ivProfile");
        // clickStarting returns the intent the click started; each of these four drawer rows maps
        // to one system settings action.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, clickStarting("llDrawerWifi").getAction());
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, clickStarting("llDrawerBluetooth").getAction());
        assertEquals(Settings.ACTION_DATE_SETTINGS, clickStarting("llDrawerDate").getAction());
        assertEquals(Settings.ACTION_SETTINGS, clickStarting("llDrawerAndroidSettings").getAction());
        click("llDrawerSettings");
        assertEquals("SettingMenuFragment", shownIn("homeFragmentContainer"));
        // The drawer is opened again before kids mode, after the settings row showed
        // SettingMenuFragment.
        click("ivProfile");
        click("llDrawerKidsMode");
        assertTrue(current() instanceof ValraNixActivity);
    }
}
