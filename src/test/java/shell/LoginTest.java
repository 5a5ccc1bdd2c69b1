/*
 * Reaches LoginActivity through the home header's profile icon and runs its number-then-code flow.
 * The tests cover a wrong and then a right code, SSO in a WebView, an offline request, and
 * cancelling back a step. Helpers read the first stored user to tell whether anyone is signed in.
 */
package shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.fennolin.torletra.data.local.db.TorleTraDatabase;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;
import com.fennolin.torletra.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.model.UserProfile2;

/** J04, J05, J07 from LoginActivity, which the home header's profile icon opens when nobody is signed in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class LoginTest extends ShellTestCase {

    private LoginActivity openLogin() {
        assertTrue(launch() instanceof HomeActivity);
        click("ivProfile");
        assertTrue(current() instanceof LoginActivity);
        // The activity is returned so tests can wait for it to finish, which is how a successful
        // sign-in shows here.
        return (LoginActivity) current();
    }

    private UserProfile2 user() {
        return TorleTraDatabase.Companion.getInstance().userDao().getFirst();
    }

    private void askForCode(String mobile) {
        type("editMobile", mobile);
        click("btnGetVerifyCode");
        waitUntil("code step", () -> view("llVerifyCode").getVisibility() == View.VISIBLE);
    }

    @Test
    public void signInWithCodeReturnsHomeWithTheBalance() {
        // The backend holds 480000 for this number, and the wallet label below is expected to read
        // 48,000 toman.
        backend.setBalance("09351112233", 480000);
        LoginActivity login = openLogin();
        askForCode("9351112233");
        // A wrong code: the server's message shows, nobody is signed in.
        type("editVerifyCode", "000000".equals(backend.lastCodeFor("09351112233")) ? "111111" : "000000");
        click("btnLogin");
        waitUntil("error dialog", () -> dialog() != null);
        assertTrue(screenTexts().contains("The code is wrong"));
        // The error dialog is dismissed before the right code is typed into the same field.
        click("btnAction");
        assertNull(user());
        type("editVerifyCode", backend.lastCodeFor("09351112233"));
        click("btnLogin");
        waitUntil("signed in", login::isFinishing);
        assertEquals("09351112233", user().cellphoneNumber);
        // Once login finishes, home is in front and its wallet label fills in later, hence the
        // wait below.
        assertTrue(follow() instanceof HomeActivity);
        waitUntil("balance", () -> this.<TextView>view("tvWalletPrice").length() > 0);
        assertEquals(string(R.string.toman_with_price, "48,000"), this.<TextView>view("tvWalletPrice").getText().toString());
    }

    @Test
    public void ssoSignIn() {
        LoginActivity login = openLogin();
        click("btnLoginWithPodAccount");
        WebView web = view("webView");
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(backend.ssoUrl() + "?"));
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, shadowOf(web).getLastLoadedUrl())); // the SSO site's own pages load
        finishSso("09357778899");
        waitUntil("signed in", login::isFinishing);
        assertEquals("09357778899", user().cellphoneNumber);
    }

    @Test
    public void offlineNoCodeIsAskedFor() {
        openLogin();
        // With the network off the number is never sent, so the backend has no code for it and the
        // code step stays hidden.
        network(false);
        type("editMobile", "9351112244");
        click("btnGetVerifyCode");
        assertNull(backend.lastCodeFor("09351112244"));
        assertEquals(View.GONE, view("llVerifyCode").getVisibility());
    }

    @Test
    public void cancelGoesBackAStepThenCloses() {
        LoginActivity login = openLogin();
        askForCode("9351112233");
        click("btnCancel");
        assertEquals(View.VISIBLE, view("llMobile").getVisibility());
        assertEquals(View.GONE, view("llVerifyCode").getVisibility());
        // From the number step, a second cancel closes login without signing anyone in.
        click("btnCancel");
        assertTrue(login.isFinishing());
        assertNull(user());
    }
}
