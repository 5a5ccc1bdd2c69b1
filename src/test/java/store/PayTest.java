package store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.fennolin.torletra.data.local.db.TorleTraDatabase;
import com.fennolin.torletra.tv.nl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.model2.UserProfile2;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** P1–P9: VelnoVio pay and wallet from the side menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class PayTest extends StoreTestCase {

    private static final String MOBILE = "09121234567";

    /** Signs in with the financial level the sign-in stores (1: mobile only; 3: a full profile at the stand-in). */
    private void signInAtLevel(int level, long balanceRial) {
        if (level == 3) {
            backend.setProfile(MOBILE, "Sara", "Ahmadi", "0012345678", 631152000000L);
        }
        signIn(MOBILE);
        UserProfile2 user = TorleTraDatabase.Companion.getInstance().userDao().getFirst();
        user.financialLevel = level;
        TorleTraDatabase.Companion.getInstance().userDao().update(user);
        backend.setBalance(MOBILE, balanceRial);
    }

    private void openPay() {
        open("llMenuVelnoVio", string(R.string.velnovio_bills));
    }

    @Test
    public void hubPromptsToRaiseFinancialLevel() {
        signInAtLevel(1, 500_000);
        openPay();
        System.out.println("HUB " + screenTexts());
    }

    @Test
    public void chargeWalletGatewayUnpaid() throws Exception {
        signInAtLevel(3, 0);
        openPay();
        click("btnVelnoVioMainChargeWallet");
        click("cardViewChargeWalletAmount3");
        click("btnChargeWalletPayment");
        waitUntil("the gateway page", () -> find(string(R.string.velnovio_bills)) == null && current().findViewById(id("webViewChargeWallet")) != null);
        WebView web = view("webViewChargeWallet");
        String page = shadowOf(web).getLastLoadedUrl();
        System.out.println("GATEWAY " + page);
        String html;
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(page).build()).execute()) {
            html = r.body().string();
        }
        String back = html.substring(html.indexOf("<a href=\"") + 9, html.indexOf("\">Back")).replace("&amp;", "&");
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, back);
        idle();
        System.out.println("RECEIPT " + screenTexts());
    }

    /** Types into a text field (or the text field inside a custom input). */
    private void type(String fieldId, String text) {
        android.view.View field = view(fieldId);
        while (!(field instanceof android.widget.EditText)) {
            field = ((android.view.ViewGroup) field).getChildAt(0);
        }
        ((android.widget.EditText) field).setText(text);
        idle();
    }

    @Test
    public void payBillById() {
        signInAtLevel(3, 1_000_000);
        openPay();
        click("cardViewVelnoVioMainBill");
        System.out.println("BILLMAIN " + screenTexts());
        click("cardViewVelnoVioBillMainBillPayment");
        System.out.println("ADDBILL " + screenTexts());
        type("editVelnoVioAddBillBillId", "1234567");
        type("editVelnoVioAddBillPaymentId", "12010011");
        click("btnVelnoVioAddBillDone");
        System.out.println("FACTOR " + screenTexts());
        waitUntil("balance", () -> ((android.widget.TextView) view("txtVelnoVioMainBalance")).getText().length() > 0);
        System.out.println("FACTOR2 " + screenTexts());
        click("btnVelnoVioFactorPayment");
        waitUntil("receipt", () -> find("Back") != null);
        System.out.println("RECEIPT " + screenTexts());
    }

    @Test
    public void payLandlineBill() {
        signInAtLevel(3, 1_000_000);
        openPay();
        click("cardViewVelnoVioMainBill");
        click("cardViewVelnoVioBillMainBillPayment");
        click("cardViewVelnoVioAddBillTell");
        type("editVelnoVioAddBillTell", "02188776655");
        click("btnVelnoVioAddBillDone");
        waitUntil("amounts", () -> ((android.widget.TextView) view("txtVelnoVioAddBillTellFinalAmount")).getText().toString().contains("18,000"));
        System.out.println("INQUIRY " + screenTexts());
        click("rlVelnoVioAddBillTellFinalAmount");
        click("btnVelnoVioAddBillDone");
        System.out.println("FACTOR " + screenTexts());
    }
}
