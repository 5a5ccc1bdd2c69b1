package core;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * J36: the app logs screen views and button events to Firebase Analytics. Under Robolectric the real SDK takes the
 * events and drops them (no measurement service, no app id) and offers no way to read them back, so a shadow
 * records what the app hands to FirebaseAnalytics.logEvent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi", shadows = AnalyticsTest.RecordingAnalytics.class)
public class AnalyticsTest extends CoreTestCase {

    @Implements(FirebaseAnalytics.class)
    public static class RecordingAnalytics {
        static final List<String> logged = new ArrayList<>();

        @Implementation
        protected void logEvent(String name, Bundle params) {
            logged.add(params == null ? name : name + " " + params.getString("screen_name") + "/" + params.getString("screen_class"));
        }
    }

    @Before
    public void forget() {
        RecordingAnalytics.logged.clear();
    }

    @Test
    public void screensAndHomeCardsAreLogged() {
        home();
        assertEquals(List.of("screen_view HomeFragment/HomeFragment"), RecordingAnalytics.logged);
        click("rlHomeMovieAndSeries");
        assertEquals(List.of("screen_view HomeFragment/HomeFragment", "home_card_video_movie",
                "screen_view MovieMainFragment/MovieMainFragment"), RecordingAnalytics.logged.subList(0, 3));
    }
}
