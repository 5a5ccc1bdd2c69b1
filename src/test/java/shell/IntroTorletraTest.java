/*
 * Walks a first start through the intro's pages. The welcome page hands on to Wi-Fi, and the Wi-Fi
 * page scans, takes a password and reports the joined network. The sign-in page signs in by SMS
 * code or SSO, shows the terms, or is skipped. Sign-in tests end by checking the stored user row
 * and that the first-run flag has been cleared. One test puts a local relay between the app and
 * the backend to drop a single call, and shows that sign-in still reaches home.
 */
package shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.fennolin.torletra.data.local.db.TorleTraDatabase;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.home.HomeActivity;
import com.fennolin.torletra.ui.intro.view.IntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.time.Duration;


import app.intro.listeners.IntroThirdPageFragment;
import app.intro.listeners.WifiIntroFragment;
import app.model.UserProfile2;
import com.sun.net.httpserver.HttpServer;
import testsupport.TorletraTestRunner;

/** The intro of a first start under a torletra package id: J02 welcome, J03 Wi-Fi, J04–J07 sign-in page. */
@RunWith(TorletraTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class IntroTorletraTest extends ShellTestCase {

    private boolean firstRun() {
        // The default of true means a device that has never stored the flag counts as a first run.
        return context().getSharedPreferences("Settings", Context.MODE_PRIVATE).getBoolean("isFirstRun", true);
    }

    /** Start → welcome page → Wi-Fi page → sign-in page. */
    private void openSignInPage() {
        assertTrue(launch() instanceof IntroActivity);
        // The two Next clicks pass the welcome page and then the Wi-Fi page.
        click("btnIntroFirstPageNext");
        click("btnIntroSecondPageNext");
        assertTrue(fragmentIn("introFragmentContainer") instanceof IntroThirdPageFragment);
    }

    @Test
    public void welcomePageLeadsToWifiPage() {
        launch();
        // The first Next button holds focus from the start, so a remote's select key presses it
        // without moving first.
        assertTrue(view("btnIntroFirstPageNext").isFocused());
        click("btnIntroFirstPageNext");
        assertTrue(fragmentIn("introFragmentContainer") instanceof WifiIntroFragment);
    }

    @Test
    public void wifiPageListsStrongNetworksAndConnects() {
        // Android hands out scan results only with location permission granted and Wi-Fi on, so
        // both are set before launch.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        WifiManager wifi = context().getSystemService(WifiManager.class);
        wifi.setWifiEnabled(true);
        launch();
        click("btnIntroFirstPageNext");
        scanFinds("HomeNet=[WPA2-PSK-CCMP][ESS]");
        assertTrue(screenTexts().contains("HomeNet"));
        click("btnConnectionState");
        assertNotNull(dialog());
        // A password shorter than 8 characters is refused in the field.
        type("editPassword", "short");
        click("btnConnect");
        assertTrue(screenTexts().contains(string(R.string.intro_second_page_dialog_password_is_less_than_8_chars)));
        type("editPassword", "secret-pass");
        click("btnConnect");
        // The network the page enabled last is the one it configured; its key is stored wrapped in
        // double quotes, as WifiConfiguration expects for a text passphrase.
        int networkId = shadowOf(wifi).getLastEnabledNetwork().first;
        assertEquals("\"secret-pass\"", shadowOf(wifi).getWifiConfiguration(networkId).preSharedKey);
        // The device joins the network: the page's next connection check reports it.
        WifiInfo joined = ShadowWifiInfo.newInstance();
        shadowOf(joined).setNetworkId(networkId);
        shadowOf(joined).setSSID("HomeNet");
        shadowOf(joined).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(wifi).setConnectionInfo(joined);
        // Advancing the main looper by two seconds gives the page's connection check time to run
        // and see the COMPLETED state, which closes the dialog and shows the success toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(dialog());
        assertEquals(string(R.string.successful) + " " + string(R.string.intro_second_page_connected_successfully, "HomeNet"), toastText());
    }

    @Test
    public void signInWithMobileAndCodeGoesHome() {
        openSignInPage();
        // A three-digit number is too short, so the code step stays hidden.
        type("editMobile", "912");
        click("btnGetVerifyCode");
        assertEquals(View.GONE, view("llVerifyCode").getVisibility());
        type("editMobile", "9121234567");
        click("btnGetVerifyCode");
        waitUntil("code step", () -> view("llVerifyCode").getVisibility() == View.VISIBLE);
        // The app sends the number with a leading zero, so 9121234567 as typed is looked up at the
        // backend as 09121234567.
        type("editVerifyCode", backend.lastCodeFor("09121234567"));
        click("btnLogin");
        waitUntil("home", () -> follow() instanceof HomeActivity);
        UserProfile2 user = TorleTraDatabase.Companion.getInstance().userDao().getFirst();
        assertEquals("09121234567", user.cellphoneNumber);
        assertNotNull(user.token);
        assertFalse(firstRun());
    }

    @Test
    public void ssoSignInGoesHome() {
        openSignInPage();
        click("btnLoginWithPodAccount");
        WebView web = view("webView");
        // The page loads the backend's SSO address with a query string appended.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(backend.ssoUrl() + "?"));
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, shadowOf(web).getLastLoadedUrl())); // the SSO site's own pages load
        finishSso("09127654321");
        waitUntil("home", () -> follow() instanceof HomeActivity);
        assertEquals("09127654321", TorleTraDatabase.Companion.getInstance().userDao().getFirst().cellphoneNumber);
        assertFalse(firstRun());
    }

    /**
     * Points the app at a server that passes each request on to the stand-in, except those whose path ends with
     * this, whose connection it drops unanswered, as a network that fails does.
     */
    private HttpServer relayDropping(String path) throws IOException {
        // Port 0 lets the system pick a free port, which is read back below to build the server
        // address.
        HttpServer relay = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        relay.createContext("/", exchange -> {
            if (exchange.getRequestURI().getPath().endsWith(path)) {
                // Closing the exchange before any headers are sent leaves the app's call with no
                // response, so it fails as a dropped connection does.
                exchange.close();
                return;
            }
            // Every other request is replayed against the backend with the same path and query,
            // method and headers; the values of a repeated header are joined with commas.
            HttpURLConnection call = (HttpURLConnection) new URL(backend.root() + exchange.getRequestURI()).openConnection();
            call.setRequestMethod(exchange.getRequestMethod());
            exchange.getRequestHeaders().forEach((name, values) -> call.setRequestProperty(name, String.join(",", values)));
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (body.length > 0) {
                // setDoOutput must be on before the output stream can be written, and it is set
                // only when there is a body, so bodiless GET requests stay GET.
                call.setDoOutput(true);
                call.getOutputStream().write(body);
            }
            int status = call.getResponseCode();
            // HttpURLConnection throws from getInputStream on error statuses, so 400 and above are
            // read from the error stream, which can be null when there is no body.
            InputStream reply = status < 400 ? call.getInputStream() : call.getErrorStream();
            byte[] out = reply == null ? new byte[0] : reply.readAllBytes();
            exchange.getResponseHeaders().set("Content-Type", call.getContentType());
            // A length of -1 tells HttpServer that no body follows; 0 would instead announce a
            // chunked body.
            exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        relay.start();
        // Set before the test launches the app, so every call the app makes goes through the relay
        // from the start.
        context().getSharedPreferences("ServerSettings", Context.MODE_PRIVATE).edit()
                .putString("serverUrl", "http://127.0.0.1:" + relay.getAddress().getPort() + "/").commit();
        return relay;
    }

    @Test
    public void aBalanceThatFailsAfterSignInStillGoesHome() throws IOException {
        HttpServer relay = relayDropping("user/balance");
        try {
            openSignInPage();
            click("btnLoginWithPodAccount");
            finishSso("09127654322");
            waitUntil("home", () -> follow() instanceof HomeActivity);
            UserProfile2 user = TorleTraDatabase.Companion.getInstance().userDao().getFirst();
            assertEquals("09127654322", user.cellphoneNumber);
            // With the balance call dropped, the stored user keeps a credit of 0 instead of the
            // sign-in failing.
            assertEquals(Long.valueOf(0), user.credit);
            assertTrue(toastText().contains(string(R.string.no_internet_connection)));
        } finally {
            // Stopping in finally releases the port even when an assertion fails.
            relay.stop(0);
        }
    }

    @Test
    public void termsShowInADialog() {
        openSignInPage();
        click("btnRolesAndConditions");
        waitUntil("terms", () -> dialog() != null);
        assertEquals("Terms and conditions", this.<TextView>view("txtTitle").getText().toString());
        assertTrue(this.<TextView>view("txtContent").getText().toString().contains("Purchases are final once paid."));
        click("btnClose");
        assertNull(dialog());
    }

    @Test
    public void cancelGoesBackFromTheCodeStepThenSkipsSignIn() {
        openSignInPage();
        type("editMobile", "9121234568");
        click("btnGetVerifyCode");
        waitUntil("code step", () -> view("llVerifyCode").getVisibility() == View.VISIBLE);
        // The first cancel only steps back from the code step to the number step and leaves the
        // first-run flag set.
        click("btnCancel");
        assertEquals(View.VISIBLE, view("llMobile").getVisibility());
        assertEquals(View.GONE, view("llVerifyCode").getVisibility());
        assertTrue(firstRun());
        // A second cancel skips sign-in: home opens with no user stored and the intro counted as
        // done.
        click("btnCancel");
        assertTrue(current() instanceof HomeActivity);
        assertNull(TorleTraDatabase.Companion.getInstance().userDao().getFirst());
        assertFalse(firstRun());
    }
}
