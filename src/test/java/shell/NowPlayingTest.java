/*
 * Plays a track through the music screens, goes back home and checks that the side menu's widget
 * names the track and opens the player on it. A second test presses the widget before anything has
 * played.
 */
package shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.fennolin.torletra.ui.home.HomeActivity;
import com.fennolin.torletra.ui.music.player.view.activity.MusicPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import music.MusicTestCase;

/** J15: the side menu's now-playing widget, with music's way of running its player service (music.MusicTestCase). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class NowPlayingTest extends MusicTestCase {

    @Test
    public void widgetShowsTheTrackAndOpensThePlayer() {
        signIn("09122223333");
        openAudio();
        clickInRow("Albums", 0);
        waitText("Streets");
        clickText("Rain");
        waitFor("the player", () -> current() instanceof MusicPlayerActivity);
        // Back from the player returns to home, where the widget picks up the track once the
        // player reports it.
        back();
        assertTrue(current() instanceof HomeActivity);
        waitFor("the track in the widget", () -> "Rain".contentEquals(this.<TextView>view("tvWidgetTitle").getText()));
        // The widget's content shows once its row holds focus.
        view("llWidgetData").requestFocus();
        assertEquals(View.VISIBLE, view("widgetContent").getVisibility());
        assertTrue(screenTexts().contains("Rain"));
        press(view("llWidgetData"));
        // Time is let pass after the press so the player's start can be followed.
        pass(300);
        follow();
        assertTrue(current() instanceof MusicPlayerActivity);
        assertEquals("Rain", music.get().player.getCurrentMediaItem().mediaMetadata.extras.getString("name"));
    }

    @Test
    public void widgetOpensThePlayerWithNothingPlayed() {
        launch();
        press(view("llWidgetData"));
        pass(300);
        follow();
        // Even with nothing queued, the opened player reaches its ready state.
        assertTrue(((MusicPlayerActivity) current()).isReady);
    }
}
