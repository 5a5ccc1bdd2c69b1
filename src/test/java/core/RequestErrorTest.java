/*
 * Tests how failed requests reach the user: a toast for a timeout, a refused connection or an
 * unreadable reply, a single dialog for error replies without a message, and nothing for non-JSON
 * errors, expired sessions or payment refusals. Each test points the app at a server with serverAt
 * before opening home, whose requests (the slider, and the wallet balance when signed in) then
 * fail in the chosen way. answerAll runs a local HttpServer that counts its replies in answered,
 * and stopServer shuts it after each test. settle() runs before dialogs are counted, so that
 * replies arriving later could still add one.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.fennolin.torletra.components.view.CustomButtonMediumWithLoader;
import com.fennolin.torletra.data.local.db.TorleTraDatabase;
import com.fennolin.torletra.tv.nl.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import app.model.UserProfile2;
import app.store.more.fetch.ViewUtils;
import com.sun.net.httpserver.HttpServer;

/** J35: why a request failed, as DialogHelper tells it on the screens whose requests fail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class RequestErrorTest extends CoreTestCase {

    private HttpServer server;
    /**
     * Incremented on the server's thread and read by the test's polling, hence atomic.
     */
    private final AtomicInteger answered = new AtomicInteger();

    /** Points the app at a server that answers every request with this status and body. */
    private void answerAll(int status, String body) throws IOException {
        // Port 0 lets the system choose a free port; a backlog of 0 means the default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // An empty body gives length 0, which this API takes as chunked encoding; the body
            // written is still empty.
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
            answered.incrementAndGet();
        });
        server.start();
        serverAt("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        if (server != null) {
            // A delay of 0 stops the server without waiting for open exchanges.
            server.stop(0);
        }
    }


    @Test
    public void aServerThatNeverAnswersIsATimeout() throws Exception {
        // The system accepts the connection into the backlog even though accept is never called,
        // so the app connects and then waits for bytes that never come until it times out.
        try (ServerSocket silent = new ServerSocket(0)) { // takes the connection, never answers
            serverAt("http://127.0.0.1:" + silent.getLocalPort() + "/");
            // The wait stays inside the try, so the socket is open until the timeout toast
            // appears.
            home(); // asks for the home slider
            waitUntil("the timeout toast", () -> toastText().contains(string(R.string.server_timeout_error)));
        }
    }

    @Test
    public void aServerThatIsDownIsNoConnection() throws Exception {
        int port;
        // The socket is only used to find a free port and is closed at once, so connections to
        // that port are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        serverAt("http://127.0.0.1:" + port + "/");
        home();
        waitUntil("the no-connection toast", () -> toastText().contains(string(R.string.no_internet_connection)));
    }

    @Test
    public void aReplyTheAppCannotReadIsAnUnknownError() throws Exception {
        // A JSON array where the slider parser expects an object.
        answerAll(200, "[]"); // the home slider is an object
        home();
        waitUntil("the unknown-error toast", () -> toastText().contains(string(R.string.server_unknown_error)));
    }

    @Test
    public void anErrorWithoutAMessageShowsOneDialogForAllFailedRequests() throws Exception {
        signIn("09121110021");
        answerAll(500, "{\"hasError\":true}");
        home(); // the slider and the wallet balance both fail
        // Waiting for both replies first means a second dialog, if any, would already be on its
        // way before the count.
        waitUntil("both replies and the dialog", () -> answered.get() >= 2 && dialog() != null);
        settle();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(string(R.string.server_unknown_error), ((TextView) view("txtContent")).getText().toString());
        assertEquals(string(R.string.ok), ((TextView) view("btnAction")).getText().toString());
    }

    @Test
    public void aRefusalWithoutABodyIsAnUnknownError() throws Exception {
        answerAll(403, "");
        home(); // asks for the home slider
        waitUntil("the dialog", () -> dialog() != null);
        settle();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(string(R.string.server_unknown_error), ((TextView) view("txtContent")).getText().toString());
    }

    @Test
    public void anErrorThatIsNotJsonIsSilent() throws Exception {
        // The body is not JSON.
        answerAll(502, "Bad Gateway");
        home();
        // Only the reply is awaited, then settle(); afterwards neither a dialog nor a toast may be
        // showing.
        waitUntil("the slider's reply", () -> answered.get() >= 1);
        settle();
        assertNull(dialog());
        assertEquals("", toastText());
    }

    @Test
    public void anExpiredSessionIsRefreshedWithoutADialog() {
        UserProfile2 user = signIn("09121110022");
        // The wait compares the stored token with the one from sign-in; a change shows the session
        // was refreshed.
        backend.advanceClock(3601); // the stand-in answers 401 to the old token (the wallet balance on home)
        home();
        waitUntil("a new token", () -> !user.token.equals(TorleTraDatabase.Companion.getInstance().userDao().getFirst().token));
        assertTrue(ViewUtils.isLoggedIn());
        assertNull(dialog());
        assertEquals("", toastText());
    }

    @Test
    public void aRefusalIsSilent() {
        // The replies as the app's logging interceptor reports them.
        List<String> replies = new CopyOnWriteArrayList<>();
        // The handler collects the lines logged under okhttp3.OkHttpClient, where the test expects
        // the interceptor's reply lines such as "<-- 403 ...".
        Logger okHttp = Logger.getLogger("okhttp3.OkHttpClient");
        Handler handler = new Handler() {
            @Override public void publish(LogRecord record) { replies.add(record.getMessage()); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        okHttp.addHandler(handler);
        try {
            // The clicks open the wallet page, its charge screen, the first amount and then the
            // payment.
            signIn("09121110023"); // a new user's financial level is 1 at the stand-in: payments answer 403
            home();
            click("rlHomeVelnoVio");
            click("btnVelnoVioMainChargeWallet");
            click("cardViewChargeWalletAmount1");
            click("btnChargeWalletPayment");
            CustomButtonMediumWithLoader pay = view("btnChargeWalletPayment");
            // The 403 line shows the reply arrived; the hidden loader shows the button finished
            // handling it.
            waitUntil("the refusal to be handled", () -> replies.stream().anyMatch(r -> r.startsWith("<-- 403")
                    && r.contains("wallet/increase")) && pay.loader.getVisibility() == View.GONE);
            assertNull(dialog());
            assertEquals("", toastText());
        } finally {
            // The logger is process-wide, so the handler is removed even when the test fails.
            okHttp.removeHandler(handler);
        }
    }
}
