package store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class SurveyTest extends StoreTestCase {
    private void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) { idle(); try { Thread.sleep(50); } catch (InterruptedException e) { } }
    }
    private void survey(String card) {
        signIn("09120000001");
        backend.setBalance("09120000001", 500000);
        launch();
        click("llMenuVelnoVio");
        settle(1500);
        System.out.println("SURVEY hub " + screenTexts() + " dialog=" + dialog());
        try {
            click(card);
            settle(3000);
            System.out.println("SURVEY " + card + " " + screenTexts() + " dialog=" + dialog());
        } catch (Throwable t) { System.out.println("SURVEY " + card + " FAILED " + t); t.printStackTrace(System.out); }
    }
    @Test public void bill() { survey("cardViewVelnoVioMainBill"); }
    @Test public void internet() { survey("cardViewVelnoVioMainInternetPackage"); }
    @Test public void sim() { survey("cardViewVelnoVioMainSimCharge"); }
    @Test public void transactions() { survey("cardViewVelnoVioMainTransactionList"); }
    @Test public void wallet() { survey("btnVelnoVioMainChargeWallet"); }
}
