package video;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import testsupport.AppTestCase;

/** Opens Video from the home side menu, and the helpers the video tests share. */
public abstract class VideoTestCase extends AppTestCase {

    /** Home → Video in the side menu; waits for the first tab's rows. */
    protected void openVideo() {
        launch();
        click("llMenuVideo");
        waitFor("New movies");
    }

    protected void waitFor(String text) {
        waitFor(text, () -> find(text) != null);
    }

    /**
     * Runs the main thread, its clock going on with the real one (so that posted delays pass too), until the
     * condition holds: network replies come on other threads.
     */
    protected void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + " in " + screenTexts());
            }
            tick();
        }
        follow();
    }

    private void tick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // Drawing runs the views' scrolls and animations on (a drawer that slides open, for one).
        Activity front = current();
        if (front != null && front.getWindow().getDecorView().getWidth() > 0) {
            View decor = front.getWindow().getDecorView();
            decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Moves the focus to the card or row that shows {@code text}. */
    protected void focusText(String text) {
        View view = find(text);
        while (!view.isFocusable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.requestFocus();
        idle();
    }

    /** The item view at {@code position} of the list that holds the view showing {@code text}, scrolled into view. */
    protected View itemOfListWith(String text, int position) {
        View view = find(text);
        ViewParent parent = view.getParent();
        while (!(parent instanceof RecyclerView)) {
            parent = parent.getParent();
        }
        RecyclerView list = (RecyclerView) parent;
        list.scrollToPosition(position);
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no item " + position + " in the list of " + text);
        }
        return holder.itemView;
    }

    /** Destroys the activities that finished, as the system would once they are gone from the screen. */
    protected void closeFinished() {
        for (ActivityController<? extends Activity> controller : started) {
            Activity activity = controller.get();
            if (activity.isFinishing() && !activity.isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        idle();
    }

    /** Asks the stand-in, as the signed-in user's app would (GET with its token), and returns the reply. */
    protected static JsonObject ask(String path, String token) {
        Request request = new Request.Builder().url(backend.baseUrl() + path).header("token", token).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks the item at {@code position} of the list that holds the view showing {@code text}. */
    protected void clickItem(String text, int position) {
        itemOfListWith(text, position).performClick();
        idle();
        follow();
    }

    /** Posts to the stand-in as the signed-in user's app would (JSON body, with its token); returns the reply. */
    protected static JsonObject send(String path, String json, String token) {
        Request request = new Request.Builder().url(backend.baseUrl() + path).header("token", token)
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Scrolls the list {@code listIdName} (of the activity in front) so that its item {@code position} is laid out. */
    protected void scrollList(String listIdName, int position) {
        RecyclerView list = view(listIdName);
        list.scrollToPosition(position);
        settle(100);
    }

    /** Runs the main thread for a while (its clock with the real one), so that replies that come on other threads arrive. */
    protected void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            tick();
        }
    }
}
