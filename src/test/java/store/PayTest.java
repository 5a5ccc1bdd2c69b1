package store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.data.local.db.TorleTraDatabase;
import com.fennolin.torletra.tv.nl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import app.model.UserProfile2;
import app.profile.edit.ProfileMenuFragment;
import app.velnovio.addbill.VelnoVioMainFragment;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** P1–P9: VelnoVio pay and wallet from the side menu. Money at the stand-in is in rial, on screen in toman. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class PayTest extends StoreTestCase {

    private static final String LANDLINE = "02188776655";
    /** A mobile line with a debt at the stand-in. */
    private static final String MOBILE_LINE = "09121234567";
    private static int users;

    /** Each test signs in as a user of its own: the stand-in lives as long as the class. */
    private final String mobile = "0912000" + String.format("%04d", ++users);

    /** Signs in at the financial level the sign-in stores (1: mobile only; 3: a full profile at the stand-in). */
    private void signInAtLevel(int level, long balanceRial) {
        if (level == 3) {
            backend.setProfile(mobile, "Sara", "Ahmadi", "0012345678", 631152000000L);
        }
        signIn(mobile);
        UserProfile2 user = TorleTraDatabase.Companion.getInstance().userDao().getFirst();
        user.financialLevel = level;
        TorleTraDatabase.Companion.getInstance().userDao().update(user);
        backend.setBalance(mobile, balanceRial);
    }

    /** Calls the payment stand-in as the signed-in user (to set up what other jobs leave behind). */
    private static String pay(String method, String path, String json) {
        String token = TorleTraDatabase.Companion.getInstance().userDao().getFirst().token;
        Request request = new Request.Builder().url(backend.paymentUrl() + path).header("token", token)
                .method(method, json == null ? null : RequestBody.create(json, MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private void openPay() {
        open("llMenuVelnoVio", string(R.string.velnovio_bills));
    }

    private String text(String id) {
        return String.valueOf(((TextView) view(id)).getText());
    }

    private void waitFor(String what, String id, String text) {
        waitUntil(what, () -> text(id).contains(text));
    }

    private Fragment front() {
        List<Fragment> fragments = ((FragmentActivity) current()).getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    private void waitForReceipt() {
        waitUntil("the receipt", () -> current().findViewById(id("txtReceiptTitle")) != null && find(string(R.string.back)) != null);
    }

    private void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) { idle(); try { Thread.sleep(50); } catch (InterruptedException e) { } }
    }

    /** P1: the hub shows the wallet balance and, below the top financial level, asks to raise it. */
    @Test
    public void hubShowsBalanceAndAsksToRaiseLevel() {
        signInAtLevel(1, 500_000);
        launch();
        // The hub shows the balance that home's request stores.
        waitUntil("the balance", () -> text("tvWalletPrice").length() > 0);
        click("llMenuVelnoVio");
        waitText(string(R.string.velnovio_bills));
        assertEquals("50,000", text("txtVelnoVioMainBalance"));
        assertTrue(screenTexts().containsAll(Arrays.asList(string(R.string.velnovio_raise_financial_state),
                string(R.string.velnovio_raise_financial_state_desc))));
        click("btnOk");
        assertNull(dialog());
        assertTrue(fragmentIn("homeFragmentContainer") instanceof ProfileMenuFragment);
    }

    /** P2: a preset amount goes to the gateway, which the stand-in answers unpaid; the receipt says so. */
    @Test
    public void chargeWalletThroughGateway() throws IOException {
        signInAtLevel(3, 0);
        openPay();
        click("btnVelnoVioMainChargeWallet");
        click("cardViewChargeWalletAmount3");
        click("btnChargeWalletPayment");
        waitUntil("the gateway page", () -> current().findViewById(id("webViewChargeWallet")) != null);
        WebView web = view("webViewChargeWallet");
        String page = shadowOf(web).getLastLoadedUrl();
        assertEquals(backend.root() + "/pay/gateway/" + backend.lastGatewayReference(), page);
        // The page sends the TV back to the app with its result; WebView renders nothing here, so the test follows the link.
        String html;
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(page).build()).execute()) {
            html = response.body().string();
        }
        String back = html.substring(html.indexOf("<a href=\"") + 9, html.indexOf("\">Back")).replace("&amp;", "&");
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, back);
        waitForReceipt();
        assertEquals(string(R.string.velnovio_receipt_type_wallet_title), text("txtReceiptTitle"));
        assertEquals("Payment was not completed", text("txtReceiptPaymentStateMessage"));
        assertEquals("50,000", text("txtReceiptPrice"));
        assertEquals(0, backend.balance(mobile));
    }

    /**
     * P3 by bill and payment id: an empty bill id is refused on the screen; offline, Pay sends nothing; online the
     * stand-in refuses a wallet too short, and the app shows its message.
     */
    @Test
    public void payBillByIdChecksAndShortBalance() {
        signInAtLevel(3, 50_000);
        openPay();
        click("cardViewVelnoVioMainBill");
        click("cardViewVelnoVioBillMainBillPayment");
        type("editVelnoVioAddBillPaymentId", "12010011");
        click("btnVelnoVioAddBillDone");
        assertTrue(find(string(R.string.velnovio_add_bill_enter_bill_id)) != null);

        type("editVelnoVioAddBillBillId", "1234567");
        click("btnVelnoVioAddBillDone");
        assertEquals("12,000", text("txtVelnoVioFactorTotalPrice"));
        assertEquals("1234567", text("txtVelnoVioFactorBillDesc1"));

        network(false);
        click("btnVelnoVioFactorPayment");
        assertNull(dialog());
        assertTrue(current().findViewById(id("btnVelnoVioFactorPayment")) != null);

        network(true);
        click("btnVelnoVioFactorPayment");
        waitUntil("the refusal", () -> dialog() != null);
        assertTrue(String.valueOf(screenTexts()), screenTexts().stream().anyMatch(t -> t.contains("wallet balance is not enough")));
        assertEquals(50_000, backend.balance(mobile));
    }

    /** P3 by landline: its debt is inquired, the final amount paid from the wallet. */
    @Test
    public void payLandlineBill() {
        signInAtLevel(3, 1_000_000);
        openPay();
        click("cardViewVelnoVioMainBill");
        click("cardViewVelnoVioBillMainBillPayment");
        click("cardViewVelnoVioAddBillTell");
        type("editVelnoVioAddBillTell", LANDLINE);
        click("btnVelnoVioAddBillDone");
        waitFor("the debt", "txtVelnoVioAddBillTellFinalAmount", "18,000");
        assertTrue(text("txtVelnoVioAddBillTellMidTermAmount").contains("24,500"));
        click("rlVelnoVioAddBillTellFinalAmount");
        click("btnVelnoVioAddBillDone");
        assertEquals("18,000", text("txtVelnoVioFactorTotalPrice"));
        click("btnVelnoVioFactorPayment");
        waitForReceipt();
        assertEquals(string(R.string.velnovio_receipt_type_bill_title), text("txtReceiptTitle"));
        assertEquals("Paid", text("txtReceiptPaymentStateMessage"));
        assertEquals(1_000_000 - 180_000, backend.balance(mobile));
    }

    /** P4: a landline saved under a title: the app says so, and the saved bills list it. */
    @Test
    public void saveBill() {
        signInAtLevel(3, 0);
        openPay();
        click("cardViewVelnoVioMainBill");
        click("cardViewVelnoVioBillMainBillManagement");
        click("imgVelnoVioBillManagementAddBill");
        type("editVelnoVioAddBillSaveTitle", "Home phone");
        type("editVelnoVioAddBillSaveBillId", LANDLINE);
        click("btnVelnoVioAddBillDone");
        waitUntil("the saved message", () -> toast().contains(string(R.string.velnovio_bill_management_bill_saved_successfully, "Home phone")));
        waitUntil("the saved bill in the list", () -> {
            RecyclerView bills = current().findViewById(id("rvVelnoVioBillManagementDefinedBills"));
            return bills != null && bills.isShown() && bills.getAdapter() != null && bills.getAdapter().getItemCount() == 1;
        });
        assertEquals("Home phone", items("rvVelnoVioBillManagementDefinedBills").get(0).get(0));
        assertTrue(pay("GET", "billManagement?offset=0&size=50", null).contains("\"billId\":\"" + LANDLINE + "\""));
    }

    /** P5: saved bills: delete one, rename another, inquire that mobile line and pay its mid-term amount. */
    @Test
    public void manageSavedBills() {
        signInAtLevel(3, 1_000_000);
        pay("POST", "billManagement", "{\"title\":\"My mobile\",\"billId\":\"" + MOBILE_LINE + "\",\"type\":\"mobile\"}");
        pay("POST", "billManagement", "{\"title\":\"Old water\",\"billId\":\"7654321\",\"type\":\"water\"}");
        openPay();
        click("cardViewVelnoVioMainBill");
        click("cardViewVelnoVioBillMainBillManagement");
        RecyclerView bills = view("rvVelnoVioBillManagementDefinedBills");
        waitUntil("the saved bills", () -> bills.getAdapter() != null && bills.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("My mobile", string(R.string.velnovio_bill_type), string(R.string.velnovio_add_bill_mobile),
                string(R.string.velnovio_add_bill_mobile_number), MOBILE_LINE, string(R.string.velnovio_add_bill_inquiry)), items(bills).get(0));

        itemAt(bills, 1).findViewById(id("imgVelnoVioBillManagementDelete")).performClick();
        idle();
        click("btnOk");
        waitUntil("one bill", () -> bills.getAdapter().getItemCount() == 1);

        itemAt(bills, 0).findViewById(id("imgVelnoVioBillManagementEdit")).performClick();
        idle();
        type("editBillTitle", "Sara's mobile");
        click("btnEdit");
        waitUntil("the new title", () -> find("Sara's mobile") != null);

        itemAt(bills, 0).findViewById(id("btnVelnoVioBillManagementInquiry")).performClick();
        waitUntil("the amounts", () -> dialog() != null && find("Mid-term amount") != null);
        assertEquals("12,000 Toman", text("txtFinalAmount"));
        assertEquals("16,000 Toman", text("txtMidTermAmount"));
        click("rlMidTermAmount");
        click("btnContinue");
        assertEquals("16,000", text("txtVelnoVioFactorTotalPrice"));
        click("btnVelnoVioFactorPayment");
        waitForReceipt();
        assertEquals("Paid", text("txtReceiptPaymentStateMessage"));
        assertEquals(1_000_000 - 160_000, backend.balance(mobile));
        String saved = pay("GET", "billManagement?offset=0&size=50", null);
        assertTrue(saved, saved.contains("Sara's mobile") && !saved.contains("Old water"));
    }

    /** P6: a number too short is refused on the screen; a normal charge for the number's operator is paid from the wallet. */
    @Test
    public void simCharge() {
        signInAtLevel(3, 1_000_000);
        openPay();
        click("cardViewVelnoVioMainSimCharge");
        type("editSimChargeMobileNumber", "0935123");
        type("editSimChargeAmount", "20000");
        click("btnSimChargeContinue");
        assertEquals(string(R.string.invalid_phone_number), text("txtSimChargeMobileNumberError"));
        assertTrue(view("txtSimChargeMobileNumberError").isShown());
        type("editSimChargeMobileNumber", "09351234567");
        type("editSimChargeAmount", "20000");
        click("btnSimChargeContinue");
        assertEquals("09351234567", text("txtVelnoVioFactorChargeDesc1"));
        assertEquals(string(R.string.velnovio_sim_charge_normal), text("txtVelnoVioFactorChargeDesc2"));
        assertEquals("20,000", text("txtVelnoVioFactorTotalPrice"));
        click("btnVelnoVioFactorPayment");
        waitForReceipt();
        assertEquals(string(R.string.velnovio_receipt_type_sim_charge_title), text("txtReceiptTitle"));
        assertEquals(1_000_000 - 200_000, backend.balance(mobile));
        // The receipt (shell's J31): its rows, the balance it fetches into the user row, and Back to the hub.
        assertEquals("09351234567", text("txtReceiptInfoDesc1"));
        assertEquals(string(R.string.velnovio_sim_charge_normal), text("txtReceiptInfoDesc2"));
        assertEquals("20,000", text("txtReceiptPrice"));
        assertTrue(text("txtReceiptReferenceNumber").length() > 0);
        waitUntil("the new balance", () -> Long.valueOf(800_000).equals(TorleTraDatabase.Companion.getInstance().userDao().getFirst().credit));
        click("btnVelnoVioReceiptBack");
        assertTrue(fragmentIn("homeFragmentContainer") instanceof VelnoVioMainFragment);
    }

    /** P7: operator and number, a duration, a package, paid from the wallet. */
    @Test
    public void internetPackage() {
        signInAtLevel(3, 1_000_000);
        openPay();
        click("cardViewVelnoVioMainInternetPackage");
        type("editInternetPackageMobileNumber", "09351234567");
        click("btnInternetPackageContinue");
        waitText("Monthly");
        clickText("Monthly");
        waitText("20 GB for 30 days");
        assertTrue(find("55,000") != null);
        clickText("20 GB for 30 days");
        assertEquals("20 GB for 30 days", text("txtVelnoVioFactorChargeDesc2"));
        assertEquals("59,950", text("txtVelnoVioFactorTotalPrice"));
        click("btnVelnoVioFactorPayment");
        waitForReceipt();
        assertEquals(string(R.string.velnovio_receipt_type_internet_package_title), text("txtReceiptTitle"));
        assertEquals(1_000_000 - 599_500, backend.balance(mobile));
    }

    private static List<String> titles(RecyclerView list) {
        return items(list).stream().map(item -> item.get(0)).toList();
    }

    /** P8 and P9: the wallet's deposits and payments, all or by kind; the bill history screen, empty as the code has it. */
    @Test
    public void transactionsAndBillHistory() {
        signInAtLevel(3, 1_000_000);
        pay("POST", "wallet/increase", "{\"amount\":200000}");
        backend.setGatewayPaid(backend.lastGatewayReference());
        pay("POST", "bill/pay", "{\"bills\":[{\"billId\":\"7777777\",\"paymentId\":\"12010011\"}]}");
        openPay();
        click("cardViewVelnoVioMainTransactionList");
        RecyclerView list = view("rcvVelnoVioTransactions");
        waitUntil("two transactions", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertTrue(items(list).get(0).containsAll(Arrays.asList("Bill 7777777", "12,000", "Successful")));
        assertEquals("Wallet charge", titles(list).get(1));
        click("txtVelnoVioTransactionsCashIn");
        waitUntil("deposits", () -> list.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("Wallet charge"), titles(list));
        click("txtVelnoVioTransactionsCashOut");
        waitUntil("payments", () -> titles(list).equals(Arrays.asList("Bill 7777777")));

        key(android.view.KeyEvent.KEYCODE_BACK);
        click("cardViewVelnoVioMainBill");
        click("cardViewVelnoVioBillMainBillHistory");
        waitText(string(R.string.velnovio_bill_history));
        RecyclerView history = view("rcvVelnoVioBillHistory");
        assertNull(history.getAdapter());
    }

    /** P8: reaching the end of the first 50 transactions while offline loads no page, and back online the next 50 follow on. */
    @Test
    public void transactionsPageOnAfterAnOfflineScroll() {
        signInAtLevel(3, 0);
        for (int i = 0; i < 55; i++) {
            pay("POST", "wallet/increase", "{\"amount\":200000}");
            backend.setGatewayPaid(backend.lastGatewayReference());
        }
        openPay();
        click("cardViewVelnoVioMainTransactionList");
        RecyclerView list = view("rcvVelnoVioTransactions");
        waitUntil("the first page", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 50);
        network(false);
        itemAt(list, 49);
        settle(300);
        network(true);
        itemAt(list, 0);
        itemAt(list, 49);
        waitUntil("the second page", () -> list.getAdapter().getItemCount() == 55);
    }

    /** P5: reaching the end of the first 50 saved bills while offline loads no page, and back online the other 5 follow on. */
    @Test
    public void savedBillsPageOnAfterAnOfflineScroll() {
        signInAtLevel(3, 0);
        for (int i = 0; i < 55; i++) {
            pay("POST", "billManagement", "{\"title\":\"Bill " + i + "\",\"billId\":\"" + (7000000 + i) + "\",\"type\":\"water\"}");
        }
        openPay();
        click("cardViewVelnoVioMainBill");
        click("cardViewVelnoVioBillMainBillManagement");
        RecyclerView bills = view("rvVelnoVioBillManagementDefinedBills");
        waitUntil("the first page", () -> bills.getAdapter() != null && bills.getAdapter().getItemCount() == 50);
        network(false);
        itemAt(bills, 49);
        settle(300);
        network(true);
        itemAt(bills, 0);
        itemAt(bills, 49);
        waitUntil("the second page", () -> bills.getAdapter().getItemCount() == 55);
    }
}
