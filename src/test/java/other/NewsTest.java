/*
 * Tests the news and magazine section: tabs and rows, the page with no network, a category's more
 * page, reading an article with font size and day or night colours, favouriting and liking it, and
 * hearing its speech file. article() opens one fixed story and waits until the WebView has
 * received HTML holding its body, which page() reads back through the WebView shadow. Server-side
 * effects of the like button are checked with GETs to backend through server(), polled because the
 * app's requests finish asynchronously.
 */
package other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.webkit.WebView;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.core.resource.Result;
import app.model.UserProfile2;
import app.news.detail.listener.NewsDetailFragment;
import app.news.middlepage.NewsMiddlePageFragment;

/** News and magazine from the side menu: N1–N5. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class NewsTest extends OtherTestCase {

    private void news() {
        home();
        click("llMenuNews");
        waitFor("Markets close higher");
    }

    /** Opens the news "Markets close higher" and waits for its text in the page. */
    private NewsDetailFragment article() {
        news();
        clickText("Markets close higher");
        // page() reads the last loadDataWithBaseURL call, so the wait ends only once the article
        // body is in the HTML handed to the WebView.
        waitUntil("the article", () -> page().contains("The index rose 1.2 percent."));
        return (NewsDetailFragment) fragmentIn("homeFragmentContainer");
    }

    private String page() {
        return shadowOf((WebView) view("contentWebView")).getLastLoadDataWithBaseURL().data;
    }

    private float savedFontSize() {
        // Reads the stored size from the "Theme" preferences, with 24 as the fallback when none is
        // stored.
        return context().getSharedPreferences("Theme", Context.MODE_PRIVATE).getFloat("newsContentTextFontSize", 24f);
    }

    @Test
    public void tabsAndTheirSections() {
        news();
        for (String text : new String[]{"News", "Magazine", "Latest news", "Team wins the cup", "Topics", "Sport"}) {
            // The message argument names whichever text was missing.
            assertTrue(text, screenTexts().contains(text));
        }
        clickText("Magazine");
        waitFor("How sleep works");
        assertTrue(screenTexts().contains("Articles"));
        assertFalse(screenTexts().contains("Markets close higher"));
    }

    @Test
    public void offlineTheNewsPageAsksForNothing() throws InterruptedException {
        home();
        // The network goes off after home loads but before the news page opens; the real sleep
        // plus idle lets background work end, and a null tabs result shows none was posted.
        network(false);
        click("llMenuNews");
        Thread.sleep(500);
        idle();
        NewsMiddlePageFragment page = (NewsMiddlePageFragment) fragmentIn("homeFragmentContainer");
        assertNull(page.getViewModel().tabsResult.getValue());
        assertFalse(screenTexts().contains("Latest news"));
    }

    @Test
    public void moreOfACategory() {
        news();
        clickInRow("Topics", 0);
        waitFor("Fuel prices steady");
        // The first Topics card opens the Economy page: its title reads Economy, its own stories
        // show, and the Sport story from the front page does not.
        assertEquals("Economy", ((android.widget.TextView) view("txtMoreList")).getText().toString());
        assertTrue(screenTexts().contains("Markets close higher"));
        assertFalse(screenTexts().contains("Team wins the cup"));
    }

    @Test
    public void readAnArticleWithItsFontSizeAndDayOrNight() {
        article();
        assertTrue(screenTexts().contains("market"));
        // The page starts in night colours; each size click moves the size by 2, so 24 becomes 26,
        // then two decreases give 26 - 2 - 2 = 22.
        assertTrue(page().contains("color: #EEEEEE;"));
        click("ivNewsDetailIncreaseFontSize");
        assertEquals(26, ((WebView) view("contentWebView")).getSettings().getDefaultFontSize());
        assertEquals(26f, savedFontSize(), 0f);
        click("ivNewsDetailDecreaseFontSize");
        click("ivNewsDetailDecreaseFontSize");
        assertEquals(22f, savedFontSize(), 0f);
        click("ivNewsDetailChangeColor");
        assertTrue(page().contains("color: #1F2742;"));
        // Passing true as the default makes this fail if the toggle stored nothing, so false must
        // really have been saved.
        assertFalse(context().getSharedPreferences("Theme", Context.MODE_PRIVATE).getBoolean("newsContentIsNightMode", true));
    }

    @Test
    public void favouriteAndLikeAnArticle() {
        UserProfile2 user = signIn("09122222221");
        NewsDetailFragment fragment = article();
        // The article's favourite state is known before the user acts on it.
        waitUntil("the favourite state", () -> fragment.getViewModel().contentActivityResult.getValue() instanceof Result.Success);
        click("likeNewsDetailIvIcon");
        // Each click changes both the favourite and the like on the server, polled through GETs
        // with the user's token before the toast is checked.
        waitUntil("the favourite", () -> server(user.token, "contents/701/activity").get("isFavorite").getAsBoolean());
        waitUntil("the like", () -> server(user.token, "contents/701").getAsJsonObject("content").getAsJsonObject("userPostInfo").get("liked").getAsBoolean());
        waitUntil("the toast", () -> string(R.string.added_to_list).equals(lastToast()));
        click("likeNewsDetailIvIcon");
        waitUntil("the removal", () -> !server(user.token, "contents/701/activity").get("isFavorite").getAsBoolean());
        waitUntil("the unlike", () -> !server(user.token, "contents/701").getAsJsonObject("content").getAsJsonObject("userPostInfo").get("liked").getAsBoolean());
        waitUntil("the toast", () -> string(R.string.remove_from_list).equals(lastToast()));
    }

    @Test
    public void notLoggedInFavouriteOpensTheSignIn() {
        article();
        click("likeNewsDetailIvIcon");
        // Without a signed-in user the click goes straight to LoginActivity, with no wait for the
        // favourite state.
        assertTrue(current() instanceof LoginActivity);
    }

    @Test
    public void listenToAnArticle() {
        // Fetches the speech file URL without a token and registers 60-second media info for it,
        // since ShadowMediaPlayer needs info for a data source before it can prepare it.
        String speech = server(null, "contents/701").getAsJsonObject("content").get("speechFile").getAsString();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(speech), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        NewsDetailFragment fragment = article();
        click("ivTTS");
        MediaPlayer player = fragment.mediaPlayer;
        // Playing is polled because the player may start after the click returns; a second click
        // on the same icon stops playback.
        waitUntil("the speech playing", player::isPlaying);
        assertEquals(DataSource.toDataSource(speech), shadowOf(player).getDataSource());
        click("ivTTS");
        assertFalse(player.isPlaying());
    }
}
