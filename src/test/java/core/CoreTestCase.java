package core;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.fennolin.torletra.ui.home.HomeActivity;


import testsupport.AppTestCase;

/** The app started the way a user starts it, with what core's tests look at. */
public abstract class CoreTestCase extends AppTestCase {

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

    /** Lets the replies that have come in reach the screen. */
    protected static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            idle();
            Thread.sleep(30);
        }
    }
}
