package store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** S1–S3, G1–G2, A1: the app store, games and installed applications from the side menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class StoreTest extends StoreTestCase {

    /** Opens the store with Weather (one version behind) and Notes (up to date) on the TV. */
    private void openStore() {
        install("com.example.weather", "Weather", 20);
        install("com.example.notes", "Notes", 14);
        open("llMenuAppStore", string(R.string.store_applications_available_for_update));
        waitUntil("four rows", () -> ((RecyclerView) view("rvStore")).getAdapter().getItemCount() == 4);
    }

    /** The tiles of the store's row at that position. */
    private RecyclerView row(int position) {
        return itemAt((RecyclerView) view("rvStore"), position).findViewById(id("rvStoreMenu"));
    }

    /** The store's rows: each row's title, then the names on its tiles. */
    private List<List<String>> rows() {
        List<List<String>> out = new ArrayList<>();
        for (int i = 0; i < ((RecyclerView) view("rvStore")).getAdapter().getItemCount(); i++) {
            List<String> texts = new ArrayList<>();
            texts.add(String.valueOf(((TextView) itemAt((RecyclerView) view("rvStore"), i).findViewById(id("txtStoreMenuTitle"))).getText()));
            items(row(i)).forEach(texts::addAll);
            out.add(texts);
        }
        return out;
    }

    /** S1 and S2: the four rows, then "More" on the new applications pages through the rest. */
    @Test
    public void browseAndSeeMore() {
        openStore();
        assertEquals(Arrays.asList(
                Arrays.asList("Updates available", "Weather"),
                Arrays.asList("New applications", "Karaoke", "Gallery", "Fitness", "Recipes", "Files", "Clock", "Calculator",
                        "Photo Frame", "Radio Player", "Notes", "More"),
                Arrays.asList("Recommended applications", "Radio Player", "Weather"),
                Arrays.asList("Popular applications", "Radio Player", "Weather", "Notes", "Photo Frame", "Files", "Gallery",
                        "Clock", "Fitness", "Calculator", "Recipes", "More")), rows());

        clickItem(row(1), 10);
        RecyclerView more = view("rvMoreApp");
        waitUntil("two pages", () -> more.getAdapter().getItemCount() == 12);
        assertEquals(string(R.string.store_new_applications), ((TextView) view("txtMoreApp")).getText().toString());
        assertEquals(Arrays.asList("Karaoke"), items(more).get(0));
        assertEquals(Arrays.asList("Weather"), items(more).get(10));
    }

    /** Presses a button without following what it starts; returns the started intent. */
    private Intent press(String button) {
        view(button).performClick();
        idle();
        return shadowOf(current()).getNextStartedActivity();
    }

    /** S3: an older version installed: Update downloads the APK and hands it to the installer; Uninstall asks the system. */
    @Test
    public void updateAndUninstall() {
        signIn("09121110001");
        shadowOf(context().getPackageManager()).setCanRequestPackageInstalls(true);
        openStore();
        clickItem(row(0), 0);
        waitText(string(R.string.inner_store_update_app));
        assertTrue(find("Weather") != null && find(string(R.string.inner_store_uninstall_app)) != null);

        assertEquals(null, press("btnInnerStoreOpenApp"));
        DownloadManager downloads = context().getSystemService(DownloadManager.class);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        DownloadManager.Request request = shadowOf(downloads).getRequest(0);
        assertTrue(shadowOf(request).getUri().toString().endsWith("/apk/com.example.weather-21.apk"));
        File apk = new File(context().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Weather.apk");
        assertEquals(Uri.fromFile(apk), shadowOf(request).getDestination());
        finishDownloads();
        Intent installer = outside;
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, installer.getAction());
        assertEquals("content://com.fennolin.torletra.tv.nl.provider/files_download/Weather.apk", installer.getData().toString());

        Intent uninstall = press("btnInnerStoreUninstallApp");
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.weather", uninstall.getDataString());
    }

    /** S3: the latest version installed: Open launches it. */
    @Test
    public void open() {
        openStore();
        clickItem(row(1), 9);
        waitText(string(R.string.inner_store_open_app));
        Intent launch = press("btnInnerStoreOpenApp");
        assertEquals("com.example.notes", launch.getComponent().getPackageName());
    }

    /** S3: not installed and not signed in: Install goes to the sign-in screen. */
    @Test
    public void installNeedsSignIn() {
        openStore();
        clickItem(row(1), 8);
        waitText("Radio Player");
        waitText(string(R.string.inner_store_install_app));
        click("btnInnerStoreInstallApp");
        assertTrue(current() instanceof LoginActivity);
    }

    private void openGames() {
        install("com.example.blocks", "Block Puzzle", 12);
        install("com.example.weather", "Weather", 21);
        open("llMenuGame", string(R.string.game_category));
    }

    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        items(list).forEach(out::addAll);
        return out;
    }

    /** The names on the category tiles. */
    private List<String> categories() {
        RecyclerView list = view("rvGameMenuCategory");
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(String.valueOf(((TextView) itemAt(list, i).findViewById(id("txtCategoryGeneralGenre"))).getText()));
        }
        return out;
    }

    /** G1: the installed game, the new games and the categories; OK on the installed game launches it, a long press manages it. */
    @Test
    public void gamesHome() {
        openGames();
        assertEquals(Arrays.asList("Block Puzzle"), names(view("rvGameMenuInstalledApp")));
        assertEquals(Arrays.asList("Block Puzzle", "Racer", "Word Quest", "Chess", "Football", "Tennis", "Kart", "Sudoku",
                "Bowling", "Rally", "More"), names(view("rvGameMenuNew")));
        assertEquals(Arrays.asList("Puzzle", "Racing", "Sport"), categories());

        itemAt(view("rvGameMenuInstalledApp"), 0).performClick();
        idle();
        Intent launch = shadowOf(current()).getNextStartedActivity();
        assertEquals("com.example.blocks", launch.getComponent().getPackageName());

        itemAt(view("rvGameMenuInstalledApp"), 0).performLongClick();
        idle();
        Intent manage = shadowOf(current()).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", manage.getAction());
        assertEquals("package:com.example.blocks", manage.getDataString());
    }

    /** G2: a category lists its games; "More" on the new games lists all games. */
    @Test
    public void byCategoryAndAll() {
        openGames();
        clickItem(view("rvGameMenuCategory"), 1);
        RecyclerView racing = view("rvMoreGame");
        waitUntil("racing games", () -> racing.getAdapter() != null && racing.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("Racer", "Kart", "Rally"), names(racing));
        assertEquals(string(R.string.game_category) + " Racing", ((TextView) view("txtMoreGame")).getText().toString());
        key(KeyEvent.KEYCODE_BACK);
        clickItem(view("rvGameMenuNew"), 10);
        RecyclerView all = view("rvMoreGame");
        waitUntil("all games", () -> all.getAdapter() != null && all.getAdapter().getItemCount() == 10);
        assertEquals(string(R.string.game_new), ((TextView) view("txtMoreGame")).getText().toString());
        assertEquals("Rally", names(all).get(9));
    }

    /** A1: the installed applications, the one with a newer version badged; OK launches, a long press manages, and on the badged one the update prompt leads to its store page. */
    @Test
    public void installedApplications() {
        install("com.example.weather", "Weather", 20);
        install("com.example.notes", "Notes", 14);
        open("llMenuApplications", "Weather");
        RecyclerView list = view("rvApplication");
        waitUntil("the update badge", () -> items(list).get(1).size() == 2);
        assertEquals(Arrays.asList(Arrays.asList("Notes"), Arrays.asList(string(R.string.application_update), "Weather")), items(list));

        itemAt(list, 0).performClick();
        idle();
        assertEquals("com.example.notes", shadowOf(current()).getNextStartedActivity().getComponent().getPackageName());
        itemAt(list, 0).performLongClick();
        idle();
        Intent manage = shadowOf(current()).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", manage.getAction());
        assertEquals("package:com.example.notes", manage.getDataString());
        // OK held on the remote: the long press manages the app, and its release does not launch it too.
        View notes = itemAt(list, 0);
        notes.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        pass(1000);
        notes.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        idle();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(current()).getNextStartedActivity().getAction());
        assertNull(shadowOf(current()).getNextStartedActivity());

        itemAt(list, 1).performClick();
        idle();
        click("btnUpdate");
        waitText(string(R.string.inner_store_update_app));
        assertTrue(find("Weather") != null);
    }
}
