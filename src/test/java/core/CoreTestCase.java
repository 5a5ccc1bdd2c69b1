package core;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.fennolin.torletra.ui.home.HomeActivity;

import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

import app.core.resource.DialogHelper;
import testsupport.AppTestCase;

/** The app started the way a user starts it, with what core's tests look at. */
public abstract class CoreTestCase extends AppTestCase {

    @Before
    public void noErrorDialogYet() {
        // DialogHelper keeps its one error dialog in a static field: the last test's dialog must not silence this one.
        DialogHelper.dialog = null;
    }

    /** Launches the app and returns the home screen it opens. */
    protected HomeActivity home() {
        Activity front = launch();
        assertTrue(String.valueOf(front), front instanceof HomeActivity);
        return (HomeActivity) front;
    }

    /** Points the app at another server (the ServerSettings setting the tests use for the stand-in). */
    protected static void serverAt(String url) {
        context().getSharedPreferences("ServerSettings", Context.MODE_PRIVATE).edit().putString("serverUrl", url).commit();
    }

    /** The texts of the last toast (the app's toasts have their own layout). */
    protected static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? "" : String.join(" ", texts(toast.getView()));
    }
}
