package store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class SurveyTest extends StoreTestCase {
    private void survey(String menu) {
        install("com.example.weather", "Weather", 20);
        install("com.example.blocks", "Block Puzzle", 12);
        signIn("09120000001");
        launch();
        click(menu);
        long end = System.currentTimeMillis() + 4000;
        while (System.currentTimeMillis() < end) { idle(); try { Thread.sleep(50); } catch (InterruptedException e) { } }
        System.out.println("SURVEY " + menu + " " + screenTexts() + " dialog=" + dialog());
    }
    @Test public void games() { survey("llMenuGame"); }
    @Test public void apps() { survey("llMenuApplications"); }
    @Test public void pay() { survey("llMenuVelnoVio"); }
    @Test public void search() { survey("llMenuSearch"); }
}
