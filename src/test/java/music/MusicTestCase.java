package music;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.ui.music.player.view.interfaces.MusicAudioService;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.model2.UserProfile2;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import testsupport.AppTestCase;

/** AppTestCase with the audio section's ways in: the side menu's Audio entry, rows and tiles found by their texts. */
public abstract class MusicTestCase extends AppTestCase {

    /**
     * The music service as the system runs it: each startService delivered to onStartCommand, its binder handed to
     * every bindService (Robolectric only records these calls). It is created up front: ServiceController.create
     * runs the main looper, which would deliver the app's connection before the start.
     */
    protected ServiceController<MusicAudioService> music;
    private int starts;

    @Before
    public void musicService() {
        music = Robolectric.buildService(MusicAudioService.class).create();
        shadowOf((Application) context()).setComponentNameAndServiceForBindService(
                new ComponentName(context(), MusicAudioService.class), music.get().onBind(new Intent()));
    }

    /** The service goes with the test's app: its player must not post into the next test. */
    @After
    public void stopMusicService() {
        music.destroy();
    }

    /**
     * Runs the music service starts the app made since the last call. Robolectric records bindService intents in
     * the same list as startService ones; the app starts the service with startService(intent) followed at once by
     * bindService(the same intent), so a start is an intent recorded twice in a row.
     */
    protected void runStartedServices() {
        List<Intent> recorded = new java.util.ArrayList<>();
        Intent intent;
        while ((intent = shadowOf((Application) context()).getNextStartedService()) != null) {
            recorded.add(intent);
        }
        for (int i = 0; i + 1 < recorded.size(); i++) {
            if (recorded.get(i) != recorded.get(i + 1)
                    || !MusicAudioService.class.getName().equals(recorded.get(i).getComponent().getClassName())) {
                continue;
            }
            if (starts++ == 0) {
                ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
                running.service = recorded.get(i).getComponent();
                shadowOf(context().getSystemService(ActivityManager.class)).setServices(List.of(running));
            }
            music.withIntent(recorded.get(i)).startCommand(0, starts);
            i++;
        }
    }

    /** A press on the remote's OK on that view. */
    protected void press(View view) {
        view.performClick();
        runStartedServices();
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

    /** The remote's Back; an activity that finishes is destroyed, as the system does. */
    protected void back() {
        key(KeyEvent.KEYCODE_BACK);
        for (ActivityController<? extends Activity> controller : started) {
            if (controller.get().isFinishing() && !controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        idle();
    }

    /**
     * Lets that much time pass on the main thread (delayed posts; the player plays the stand-in's 2 s tracks), the
     * screen drawing a frame every 100 ms (drawer slides run from the frames' draw passes).
     */
    protected void pass(long ms) {
        for (long t = 0; t < ms; t += 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            View screen = current().getWindow().getDecorView();
            screen.draw(new Canvas(Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888)));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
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
