/*
 * Tests the upload of finished usage records that the home screen sends to contents/usages. Each
 * test signs a user in, inserts rows with finished() through the DataUsageDao, opens home and
 * polls the table, then checks what the backend received. In these tests a successful upload
 * deletes the row, so does an unauthorised reply, a refused upload keeps the row with its retry
 * count (rank) raised, and with no network the row stays unchanged.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fennolin.torletra.data.local.db.TorleTraDatabase;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import app.database.dao.DataUsageDao;
import app.model.ItemDetail;
import app.model.UserProfile2;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** J17: the home screen uploads the players' finished usage records to contents/usages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class DataUsageTest extends CoreTestCase {

    private static DataUsageDao usages() {
        return TorleTraDatabase.Companion.getInstance().dataUsageDao();
    }

    /** A finished record as the music player leaves it in data_usage_table. */
    private static void finished(long invoiceId, int retries) {
        // The row's generic fields carry the record: title is the invoice id as text, code the
        // bytes used, text the seconds, extra the status, token the product kind and rank the
        // retries so far; the first test reads 2500000 and 95 back as usageByte and usageSecond.
        ItemDetail row = new ItemDetail();
        row.title = String.valueOf(invoiceId);
        row.code = "2500000";
        row.text = "95";
        row.extra = "STATUS_DONE";
        row.token = "PRODUCT_MUSIC";
        row.rank = retries;
        usages().insert(row);
    }

    /** The invoice the stand-in issues with a song's link, as the player gets it. */
    private static long invoiceOf(UserProfile2 user, long songId) {
        // The link is fetched directly with the user's token, so the invoice is one the backend
        // really issued to this user and will accept in the report.
        Request request = new Request.Builder().url(backend.baseUrl() + "contents/" + songId + "/musics/link")
                .header("token", user.token).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("invoiceId").getAsLong();
        } catch (IOException e) {
            // An I/O failure becomes an AssertionError, so callers need not declare IOException.
            throw new AssertionError(e);
        }
    }

    @Test
    public void homeUploadsAFinishedRecordAndDropsIt() {
        UserProfile2 user = signIn("09121110011");
        long invoice = invoiceOf(user, 301);
        finished(invoice, 0);
        home();
        // An empty table means the upload has returned and the row was deleted; only then are the
        // backend's reports read.
        waitUntil("the record to be sent", () -> usages().getAll().isEmpty());
        List<Map<String, Object>> reports = backend.usageReports();
        assertEquals(1, reports.size());
        assertEquals(invoice, ((Number) reports.get(0).get("invoiceId")).longValue());
        assertEquals("09121110011", reports.get(0).get("mobile"));
        assertEquals(2500000L, ((Number) reports.get(0).get("usageByte")).longValue());
        assertEquals(95L, ((Number) reports.get(0).get("usageSecond")).longValue());
    }

    @Test
    public void aRefusedUploadCountsARetryUntilTheFifth() {
        signIn("09121110012");
        finished(700_900, 5);
        finished(700_901, 0);
        // Both rows are already stored, so both uploads get the 404.
        serverAt(backend.root() + "/moved/"); // every request answers 404
        home();
        // After one pass the row already at rank 5 is gone and the rank-0 row is kept at rank 1,
        // so the wait is for exactly one row with rank 1.
        waitUntil("a retry to be counted", () -> usages().getAll().size() == 1 && usages().getAll().get(0).rank == 1);
        assertEquals("700901", usages().getAll().get(0).title);
    }

    @Test
    public void anUnauthorisedUploadIsDropped() {
        UserProfile2 user = signIn("09121110013");
        finished(invoiceOf(user, 302), 0);
        // Moving the backend's clock 3601 seconds ahead makes the token invalid, so the upload is
        // refused as unauthorised; the row is still deleted and nothing is reported.
        backend.advanceClock(3601); // the session's token expires at the stand-in
        home();
        waitUntil("the record to be dropped", () -> usages().getAll().isEmpty());
        assertTrue(backend.usageReports().isEmpty());
    }

    @Test
    public void offlineTheRecordWaits() throws InterruptedException {
        signIn("09121110014");
        finished(700_902, 0);
        network(false);
        // home() would fail here, because it asserts that the front activity is HomeActivity.
        launch(); // home, with the no-internet screen in front
        // settle() gives any upload attempt time to run; the row must stay at rank 0 with no
        // report.
        settle();
        assertEquals(1, usages().getAll().size());
        assertEquals(Integer.valueOf(0), usages().getAll().get(0).rank);
        assertTrue(backend.usageReports().isEmpty());
    }
}
