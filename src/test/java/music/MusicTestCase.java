package music;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.ui.music.player.view.interfaces.MusicAudioService;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.model.UserProfile2;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Before;
import org.robolectric.android.controller.ServiceController;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import testsupport.AppTestCase;

/** AppTestCase with the audio section's ways in: the side menu's Audio entry, rows and tiles found by their texts. */
public abstract class MusicTestCase extends AppTestCase {

    /** The music service, as AppTestCase runs the app's services. */
    protected ServiceController<MusicAudioService> music;

    @Before
    public void musicService() {
        music = service(MusicAudioService.class);
    }

    /** A press on the remote's OK on that view. */
    protected void press(View view) {
        view.performClick();
        idle();
        follow();
    }

    /** The stand-in's answer to a call made as that user (to see the state it recorded). */
    protected static JsonElement api(UserProfile2 user, String method, String path, String json) {
        Request request = new Request.Builder().url(backend.baseUrl() + path).header("token", user.token)
                .method(method, json == null ? null : RequestBody.create(json, MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The user's playlists of music at the stand-in, by name. */
    protected static Map<String, JsonObject> musicPlaylists(UserProfile2 user) {
        Map<String, JsonObject> out = new java.util.LinkedHashMap<>();
        for (JsonElement e : api(user, "GET", "playlists?size=50&offset=0&entityType=music-content", null)
                .getAsJsonObject().getAsJsonArray("playlists")) {
            out.put(e.getAsJsonObject().get("name").getAsString(), e.getAsJsonObject());
        }
        return out;
    }

    /** Home, then Audio in the side menu; waits for the first tab's rows. */
    protected void openAudio() {
        launch();
        click("llMenuAudio");
        waitText("New tracks");
    }

    /** Fails, naming what is shown, unless every text is on screen. */
    protected void assertShows(String... texts) {
        List<String> shown = screenTexts();
        if (!shown.containsAll(List.of(texts))) {
            throw new AssertionError("expected " + List.of(texts) + " on screen, shown: " + shown);
        }
    }

    /** The remote's Back. */
    protected void back() {
        key(KeyEvent.KEYCODE_BACK);
    }

    /** Waits, the screen drawing frames, until the condition holds. */
    protected void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + ", shown: " + screenTexts());
            }
            pass(100);
        }
    }

    protected void waitText(String text) {
        waitFor("\"" + text + "\" on screen", () -> screenTexts().contains(text));
    }

    /** OK on the item that shows that text (the nearest clickable view around a view with that text). */
    protected void clickText(String text) {
        List<TextView> found = new java.util.ArrayList<>();
        if (dialog() != null) {
            findAll(dialog().getWindow().getDecorView(), text, found);
        }
        findAll(current().getWindow().getDecorView(), text, found);
        for (TextView view : found) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.isClickable()) {
                    press(v);
                    return;
                }
            }
        }
        throw new AssertionError("nothing to click with \"" + text + "\" in " + screenTexts());
    }

    private static void findAll(View view, String text, List<TextView> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            out.add((TextView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            findAll(((ViewGroup) view).getChildAt(i), text, out);
        }
    }

    /** OK on a list's item: the item's first view that takes clicks. */
    protected void clickItem(RecyclerView list, int position) {
        press(clickable(itemAt(list, position)));
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View inner = clickable(((ViewGroup) view).getChildAt(i));
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** OK on the tile at that position in the audio menu's row with that title. */
    protected void clickInRow(String title, int position) {
        RecyclerView rows = view("rvMusicMenu");
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = itemAt(rows, i);
            if (title.equals(String.valueOf(((TextView) row.findViewById(id("txtMusicMenuAdapterTitle"))).getText()))) {
                clickItem(row.findViewById(id("rvMusicMenuAdapter")), position);
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }
}
