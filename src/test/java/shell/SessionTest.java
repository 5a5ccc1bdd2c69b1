/*
 * Covers a session from start to end. A short token lifetime makes the app refresh at launch, and
 * a refresh token used up elsewhere sends the user back to sign in. Logging out from the profile
 * menu clears the user and voids the refresh token. Tests that shorten the lifetime set it back to
 * 3600 at the end, because backend is a static field shared between tests.
 */
package shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fennolin.torletra.data.local.db.TorleTraDatabase;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;
import com.fennolin.torletra.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

import app.model.UserProfile2;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** J08 the session stays fresh or ends with a new sign-in; J09 log out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class SessionTest extends ShellTestCase {

    private static UserProfile2 user() {
        return TorleTraDatabase.Companion.getInstance().userDao().getFirst();
    }

    /** What the stand-in answers to the refresh token, as another client would send it (200, or 401 once it is void). */
    private static int refreshStatus(String refreshToken) throws IOException {
        // Posts the refresh token as JSON straight to the backend with a new OkHttpClient, outside
        // the app, and returns only the status code; try-with-resources closes the response.
        Request request = new Request.Builder().url(backend.baseUrl() + "auth/token/refresh")
                .post(RequestBody.create("{\"refreshToken\":\"" + refreshToken + "\"}", MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.code();
        }
    }

    @Test
    public void tokenDueIsRefreshed() {
        // A lifetime of 100 leaves the signed-in token due for refresh when the app starts.
        backend.setTokenLifetime(100);
        String oldToken = signIn("09125550000").token;
        assertTrue(launch() instanceof HomeActivity);
        // Home's start refreshes the due token, so the stored token changes while the number stays
        // the same.
        waitUntil("new token", () -> !oldToken.equals(user().token));
        assertEquals("09125550000", user().cellphoneNumber);
        backend.setTokenLifetime(3600);
    }

    @Test
    public void voidSessionAsksForANewSignIn() throws IOException {
        backend.setTokenLifetime(100);
        UserProfile2 signedIn = signIn("09125550001");
        // The session ends elsewhere: its refresh token is used up.
        assertEquals(200, refreshStatus(signedIn.refreshToken));
        launch();
        // The app's own refresh with the used token is refused, so it drops the user and opens
        // sign-in with a toast.
        waitUntil("sign-in screen", () -> follow() instanceof LoginActivity);
        assertNull(user());
        assertTrue(toastText().contains(string(R.string.please_login_at_first)));
        backend.setTokenLifetime(3600);
    }

    @Test
    public void logOutFromTheProfileMenu() throws IOException {
        String refreshToken = signIn("09125550002").refreshToken;
        launch();
        click("ivProfile");
        click("llDrawerProfile");
        assertEquals("ProfileMenuFragment", shownIn("homeFragmentContainer"));
        click("clProfileMenuExit");
        // Cancelling the confirmation keeps the user signed in.
        click("btnCancel");
        assertEquals("09125550002", user().cellphoneNumber);
        click("clProfileMenuExit");
        click("btnLogOut");
        waitUntil("logged out", () -> user() == null);
        assertEquals("HomeFragment", shownIn("homeFragmentContainer"));
        // After logout the backend refuses the old refresh token with 401.
        assertEquals(401, refreshStatus(refreshToken));
    }
}
