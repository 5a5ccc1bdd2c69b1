/*
 * Drives a sign-in through the login screen and reads the shared row through the ContentResolver,
 * as another app would, before sign-in, after it and after logout. The expected sequence is no
 * rows, then one row with deviceUid and idToken columns, then no rows again.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.fennolin.torletra.ui.auth.ui.LoginActivity;
import com.fennolin.torletra.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.store.more.fetch.ViewUtils;

/** J34: the sign-in data the app shares with other apps through its ContentProvider. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class ProviderTest extends CoreTestCase {

    /** What another app reads: the provider's authority as the manifest registers it. */
    private static Cursor shared() {
        // With a null projection, selection and sort order, the query asks for every column of
        // every row the provider serves for this URI.
        return context().getContentResolver().query(
                Uri.parse("content://com.fennolin.torletra.tv.nl.provider.user/user"), null, null, null, null);
    }

    @Test
    public void signInSharesItsRowAndLogoutWithdrawsIt() {
        home();
        // Each cursor is closed by try-with-resources before the next query.
        try (Cursor before = shared()) {
            assertEquals(0, before.getCount());
        }
        // While signed out, the profile icon leads to LoginActivity.
        click("ivProfile");
        assertTrue(current() instanceof LoginActivity);
        ((EditText) view("editMobile")).setText("9121110001");
        click("btnGetVerifyCode");
        waitUntil("the code step", () -> view("llVerifyCode").getVisibility() == View.VISIBLE);
        ((EditText) view("editVerifyCode")).setText(backend.lastCodeFor("09121110001"));
        // The backend files the code under the number with a leading zero, while the field was
        // filled without it.
        click("btnLogin");
        waitUntil("the sign-in to finish", () -> current() instanceof HomeActivity);
        assertTrue(ViewUtils.isLoggedIn());

        try (Cursor row = shared()) {
            assertEquals(1, row.getCount());
            row.moveToFirst();
            // Only the marker "uniqueId:" is checked in deviceUid and only non-emptiness in
            // idToken, not their full values.
            assertTrue(row.getString(row.getColumnIndexOrThrow("deviceUid")).contains("uniqueId:"));
            assertFalse(row.getString(row.getColumnIndexOrThrow("idToken")).isEmpty());
        }

        click("ivProfile");
        // Logout is a layout on the profile screen followed by a confirm button.
        click("logoutLayout");
        click("btnLogOut");
        waitUntil("the logout", () -> !ViewUtils.isLoggedIn());
        // After logout the provider must return no rows again.
        try (Cursor after = shared()) {
            assertEquals(0, after.getCount());
        }
    }
}
