package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.BaseGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.data.local.db.TorleTraDatabase;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.utils.MainActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.core.resource.DialogHelper;
import app.model2.UserProfile2;
import app.settings.SettingsStore;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import standin.backend.BackendStandIn;

/**
 * Runs the app as the program joins it: from MainActivity, following each activity it starts, against the
 * backend stand-in on 127.0.0.1 (the ServerSettings "serverUrl" setting points the app at it).
 */
public abstract class AppTestCase {

    protected static BackendStandIn backend;

    /** The activities started so far, the newest last. */
    protected final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendStandIn.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** A TV: TV UI mode (the tab and row loads run only on a TV) and no touchscreen (StartTest sets one). */
    @Before
    public void pointAppAtBackend() {
        shadowOf(context().getSystemService(UiModeManager.class)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        shadowOf(context().getPackageManager()).setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN, false);
        resetSingletons();
        context().getSharedPreferences("ServerSettings", Context.MODE_PRIVATE).edit()
                .putString("serverUrl", backend.root() + "/").commit();
    }

    @After
    public void closeApp() {
        for (ActivityController<? extends Activity> controller : started) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // Already finished by the app.
            }
        }
        if (TorleTraDatabase.instance != null) {
            TorleTraDatabase.instance.close();
        }
        resetSingletons();
    }

    /** Each test gets a new application; the app's singletons must not keep the last one's files. */
    private static void resetSingletons() {
        SettingsStore.instance = null;
        TorleTraDatabase.instance = null;
        DialogHelper.dialog = null;
        try {
            // FileProvider keeps each authority's roots, and so the last test's temporary folders, in a static map.
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            synchronized (roots.get(null)) {
                ((java.util.Map<?, ?>) roots.get(null)).clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Signs a mobile number in at the stand-in (SMS code flow) and stores the session the way the app does after
     * its own sign-in: the current user's row in user_table with its tokens, and the token times. For jobs that
     * need a signed-in user; the sign-in job itself goes through the app's screens (shell tests).
     */
    protected static UserProfile2 signIn(String mobile) {
        JsonObject sent = post("auth/otp/login", "{\"cellphoneNumber\":\"" + mobile + "\"}");
        JsonObject verified = post("auth/otp/verify", "{\"cellphoneNumber\":\"" + mobile + "\",\"code\":\""
                + backend.lastCodeFor(mobile) + "\",\"keyId\":\"" + sent.get("keyId").getAsString() + "\"}");
        JsonObject token = verified.getAsJsonObject("token");
        UserProfile2 user = new UserProfile2();
        user.cellphoneNumber = mobile;
        user.token = token.get("token").getAsString();
        user.refreshToken = token.get("refreshToken").getAsString();
        user.isCurrentUser = true;
        user.credit = 0L;
        TorleTraDatabase.Companion.getInstance().userDao().insert(user);
        SettingsStore.getInstance().setLastTimeGetToken(System.currentTimeMillis());
        SettingsStore.getInstance().setExpireTokenDuration(token.get("expireIn").getAsInt());
        return user;
    }

    private static JsonObject post(String path, String json) {
        Request request = new Request.Builder().url(backend.baseUrl() + path)
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the launcher activity and follows the activities it starts; returns the one in front. */
    protected Activity launch() {
        return start(new Intent(context(), MainActivity.class));
    }

    protected Activity start(Intent intent) {
        ActivityController<? extends Activity> controller = buildActivity(intent);
        started.add(controller);
        controller.setup();
        idle();
        return follow();
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> buildActivity(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the activities that the one in front started (if any), and returns the one in front. */
    protected Activity follow() {
        while (true) {
            Activity current = current();
            Intent next = current == null ? null : shadowOf(current).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                return current;
            }
            ActivityController<? extends Activity> controller = buildActivity(next);
            started.add(controller);
            controller.setup();
            idle();
        }
    }

    /** The newest activity that hasn't finished. */
    protected Activity current() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity activity = started.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return started.isEmpty() ? null : started.get(started.size() - 1).get();
    }

    /** Runs what the main thread has queued, so LiveData and posted work arrive. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main thread until the condition holds (network replies come on other threads). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** R's package: the resources keep it under the torletra package id too. */
    protected static int id(String name) {
        return context().getResources().getIdentifier(name, "id", R.class.getPackage().getName());
    }

    /** The dialog in front, if one shows. */
    protected static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The view with that id name in the dialog in front, else in the activity in front. */
    protected <T extends View> T view(String idName) {
        View view = dialog() == null ? null : dialog().findViewById(id(idName));
        if (view == null) {
            view = current().findViewById(id(idName));
        }
        if (view == null) {
            throw new AssertionError("no view " + idName + " in " + current().getClass().getSimpleName());
        }
        @SuppressWarnings("unchecked") T typed = (T) view;
        return typed;
    }

    protected void click(String idName) {
        View view = view(idName);
        view.performClick();
        idle();
        follow();
    }

    /** A remote-control key, sent to the window in front (the dialog, if one shows). */
    protected void key(int keyCode) {
        Dialog dialog = dialog();
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            if (dialog != null) {
                dialog.dispatchKeyEvent(new KeyEvent(action, keyCode));
            } else {
                current().dispatchKeyEvent(new KeyEvent(action, keyCode));
            }
        }
        idle();
        follow();
    }

    /** The shown view (dialog first, then the activity in front) whose text is {@code text}, or null. */
    protected View find(String text) {
        View found = null;
        if (dialog() != null) {
            found = find(dialog().getWindow().getDecorView(), text);
        }
        return found != null ? found : find(current().getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view that shows {@code text} (or its nearest clickable parent), as a remote's OK would. */
    protected void clickText(String text) {
        View view = find(text);
        if (view == null) {
            throw new AssertionError("no text " + text + " in " + screenTexts());
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
        follow();
    }

    /** The texts of the latest toast (the app's toasts have views of their own), "" if none. */
    protected static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return "";
        }
        return toast.getView() != null ? String.join(" ", texts(toast.getView())) : ShadowToast.getTextOfLatestToast();
    }

    /** Moves a list to an item, as the remote's arrows do, and returns the item's view. */
    protected static View itemAt(RecyclerView list, int position) {
        if (list instanceof BaseGridView) {
            ((BaseGridView) list).setSelectedPosition(position);
        } else {
            list.scrollToPosition(position);
        }
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no item " + position + " in the list");
        }
        return holder.itemView;
    }

    /** The fragment shown in a container of the activity in front. */
    protected Fragment fragmentIn(String containerIdName) {
        return ((FragmentActivity) current()).getSupportFragmentManager().findFragmentById(id(containerIdName));
    }

    /** Every text that is shown in the view tree. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collectTexts(root, out);
        return out;
    }

    private static void collectTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }

    /** The texts of the activity in front and of the dialog over it. */
    protected List<String> screenTexts() {
        List<String> out = texts(current().getWindow().getDecorView());
        if (dialog() != null) {
            out.addAll(texts(dialog().getWindow().getDecorView()));
        }
        return out;
    }

    protected String string(int resId, Object... args) {
        return context().getString(resId, args);
    }

}
