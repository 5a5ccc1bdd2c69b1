package shell;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import org.junit.Before;

import testsupport.AppTestCase;

/** AppTestCase with the few steps shell's tests share. */
public abstract class ShellTestCase extends AppTestCase {

    /** A device has an ANDROID_ID (the sign-in request carries it); Robolectric's has none. */
    @Before
    public void deviceId() {
        Settings.Secure.putString(context().getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c0e7b21d4e6");
    }

    /** Clicks, and returns the intent the click started (null if none), for screens outside the app. */
    protected Intent clickStarting(String idName) {
        view(idName).performClick();
        idle();
        return shadowOf(current()).getNextStartedActivity();
    }

    /** The simple class name of the fragment shown in that container. */
    protected String shownIn(String containerIdName) {
        Fragment fragment = fragmentIn(containerIdName);
        return fragment == null ? null : fragment.getClass().getSimpleName();
    }
}
