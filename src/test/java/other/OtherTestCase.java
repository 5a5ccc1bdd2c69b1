package other;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.home.HomeActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import testsupport.AppTestCase;

/** Starts the app on a TV and finds what the screen shows by its text. */
public abstract class OtherTestCase extends AppTestCase {

    protected HomeActivity home() {
        return (HomeActivity) launch();
    }

    /** The shown text view with that text, in the dialog in front, else in the activity. */
    protected TextView shown(String text) {
        TextView found = dialog() == null ? null : find(dialog().getWindow().getDecorView(), text);
        if (found == null) {
            found = find(current().getWindow().getDecorView(), text);
        }
        if (found == null) {
            throw new AssertionError("\"" + text + "\" is not shown: " + screenTexts());
        }
        return found;
    }

    private static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks what shows that text: the text view itself or the card around it that takes clicks. */
    protected void clickText(String text) {
        View view = shown(text);
        while (!view.hasOnClickListeners()) {
            ViewParent parent = view.getParent();
            if (!(parent instanceof View)) {
                throw new AssertionError("nothing takes a click on \"" + text + "\"");
            }
            view = (View) parent;
        }
        view.performClick();
        idle();
        follow();
    }

    /**
     * Clicks the card at a position of the list that stands under a title (a row of a menu), after
     * scrolling the list to it, as the remote's arrow keys would.
     */
    protected void clickInRow(String title, int position) {
        View child = shown(title);
        RecyclerView list = null;
        while (list == null) {
            ViewGroup parent = (ViewGroup) child.getParent();
            // The list of a row is the first one that comes after its title.
            for (int i = parent.indexOfChild(child) + 1; i < parent.getChildCount() && list == null; i++) {
                list = listIn(parent.getChildAt(i));
            }
            child = parent;
        }
        list.scrollToPosition(position);
        idle();
        View card = list.findViewHolderForAdapterPosition(position).itemView;
        clickable(card).performClick();
        idle();
        follow();
    }

    private static RecyclerView listIn(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the last toast (the app's toasts carry their text in a view of their own). */
    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            return String.valueOf(((TextView) toast.getView().findViewById(R.id.tvText)).getText());
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** What the stand-in answers a signed-in user (token) on a GET of its API: the state it keeps. */
    protected static JsonObject server(String token, String path) {
        Request.Builder request = new Request.Builder().url(backend.baseUrl() + path);
        if (token != null) {
            request.header("Authorization", "bearer " + token);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Sends a POST to the stand-in's API as a signed-in user (what the user did elsewhere). */
    protected static JsonObject serverPost(String token, String path, String json) {
        Request request = new Request.Builder().url(backend.baseUrl() + path).header("Authorization", "bearer " + token)
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            String body = response.body().string();
            return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the text shows. */
    protected void waitFor(String text) {
        waitUntil("\"" + text + "\"", () -> screenTexts().contains(text));
    }
}
