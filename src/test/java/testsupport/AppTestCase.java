package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.Service;
import android.app.UiModeManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.InputEvent;
import android.view.InputEventReceiver;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.leanback.widget.BaseGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.data.local.db.TorleTraDatabase;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.setting.update.normal_update.DownloadUpdateAppService;
import com.fennolin.torletra.utils.MainActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewRootImpl;
import org.robolectric.shadow.api.Shadow;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.core.resource.DialogHelper;
import app.di.AppConstants;
import app.model.UserProfile2;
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
 * backend stand-in on 127.0.0.1 (the ServerSettings "serverUrl" setting points the app at it). It also does the
 * host's part that Robolectric leaves to its runner, for the tests and the start command (AppRun) alike: the
 * activities' lifecycle as the system runs it, remote-control keys as a TV delivers them, the app's clock, its
 * services, and the answers a person gives the system (permissions, the microphone, the SSO page) and the download
 * manager's.
 */
@Config(shadows = SizedDownloadManager.class)
public abstract class AppTestCase {

    protected static BackendStandIn backend;

    /** The activities started so far, the newest last. */
    protected final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    /** The app's declared services by class name, those created, and the starts delivered so far. */
    private static final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    private static final List<ActivityManager.RunningServiceInfo> running = new ArrayList<>();
    private static int starts;

    /** The last screen outside the app that the app opened (the system's settings, its installer), or null. */
    protected Intent outside;

    private ShadowActivity.PermissionsRequest answered;

    /** Whether the remote's D-pad has been used: touch mode is then left for each window, as on a TV. */
    private boolean remote;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendStandIn.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * A TV: TV UI mode (the tab and row loads run only on a TV), no touchscreen (StartTest sets one), the system's
     * download provider, network location on and the system's screen-off timeout (15 minutes).
     */
    @Before
    public void pointAppAtBackend() {
        shadowOf(context().getSystemService(UiModeManager.class)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        shadowOf(context().getPackageManager()).setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN, false);
        shadowOf(context().getPackageManager()).addPackage("com.android.providers.downloads");
        shadowOf(context().getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Settings.System.putInt(context().getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 15 * 60 * 1000);
        resetSingletons();
        context().getSharedPreferences("ServerSettings", Context.MODE_PRIVATE).edit()
                .putString("serverUrl", backend.root() + "/").commit();
    }

    /** Installs a launchable package, as the TV's launcher lists it. */
    public static void install(String packageName, String label, int versionCode) {
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = packageName;
        app.nonLocalizedLabel = label;
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = versionCode;
        info.applicationInfo = app;
        shadowOf(context().getPackageManager()).installPackage(info);
        shadowOf(context().getPackageManager()).setApplicationIcon(packageName, new ColorDrawable(Color.BLUE));
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = packageName;
        launcher.activityInfo.name = packageName + ".Main";
        launcher.activityInfo.applicationInfo = app;
        for (String category : new String[]{Intent.CATEGORY_LAUNCHER, Intent.CATEGORY_LEANBACK_LAUNCHER}) {
            shadowOf(context().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(category), launcher);
            shadowOf(context().getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_MAIN).addCategory(category).setPackage(packageName), launcher);
        }
        shadowOf(context().getPackageManager()).addActivityIfNotPresent(new ComponentName(packageName, packageName + ".Main"));
    }

    /**
     * The app's declared services as the system runs them (Robolectric only records startService, bindService and
     * stopService): each one's binder goes to every bindService, and idle() creates the service on its first start
     * or bind, delivers its starts, and destroys it when it is stopped.
     */
    @Before
    public void buildServices() throws Exception {
        services.clear();
        running.clear();
        starts = 0;
        for (ServiceInfo info : context().getPackageManager().getPackageInfo(context().getPackageName(), PackageManager.GET_SERVICES).services) {
            newService(new ComponentName(context(), info.name));
        }
    }

    /** A new instance of a service, not yet created; its binder answers the binds from now on. */
    private static void newService(ComponentName name) {
        try {
            ServiceController<? extends Service> service = Robolectric.buildService(Class.forName(name.getClassName()).asSubclass(Service.class));
            services.put(name.getClassName(), service);
            shadowOf((Application) context()).setComponentNameAndServiceForBindServiceForIntent(
                    new Intent().setComponent(name), name, service.get().onBind(new Intent()));
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Destroys a running service; the next start or bind makes a new one. */
    private static void stopService(ComponentName name) {
        if (!running.removeIf(info -> info.service.equals(name))) {
            return;
        }
        shadowOf(context().getSystemService(ActivityManager.class)).setServices(new ArrayList<>(running));
        try {
            services.get(name.getClassName()).get().onDestroy();
        } catch (RuntimeException ignored) {
            // The update service can't be destroyed before it has started a download.
        }
        newService(name);
    }

    @After
    public void closeApp() {
        for (ActivityController<? extends Activity> controller : started) {
            close(controller);
        }
        // The services go with the test's app: a player must not post into the next test.
        for (ActivityManager.RunningServiceInfo info : new ArrayList<>(running)) {
            stopService(info.service);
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
        DownloadUpdateAppService.Companion.setDownloadComplete(false);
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
        open(intent);
        return follow();
    }

    /** Starts an activity of the app as the system does: the one in front pauses, and stops once it is covered. */
    private void open(Intent intent) {
        Activity front = current();
        ActivityController<? extends Activity> behind = front == null || state(front) != Lifecycle.State.RESUMED ? null : controllerOf(front);
        if (behind != null) {
            behind.pause();
        }
        ActivityController<? extends Activity> controller = buildActivity(intent);
        started.add(controller);
        controller.setup();
        if (behind != null) {
            behind.stop();
        }
        idle();
        if (remote) {
            controller.get().getWindow().getDecorView().getViewRootImpl().touchModeChanged(false);
            idle();
        }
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

    /**
     * Starts the activities that the one in front started (if any; a screen outside the app is kept in
     * {@link #outside}), destroys those that finished and brings back the one in front; returns it.
     */
    protected Activity follow() {
        while (true) {
            for (ActivityController<? extends Activity> controller : started) {
                if (controller.get().isFinishing()) {
                    close(controller);
                }
            }
            Activity current = current();
            if (current != null && !covered() && !current.isFinishing() && state(current) == Lifecycle.State.CREATED) {
                controllerOf(current).restart().resume();
                idle();
            }
            Intent next = current == null ? null : shadowOf(current).getNextStartedActivity();
            if (next == null) {
                return current;
            }
            if (next.getComponent() == null || !next.getComponent().getPackageName().equals(context().getPackageName())) {
                outside = next;
                if (covered() && state(current) == Lifecycle.State.RESUMED) {
                    controllerOf(current).pause().stop();
                }
            } else {
                open(next);
            }
        }
    }

    /** Whether a system screen that the app opened covers it, until Back returns from it (a permission request doesn't). */
    private boolean covered() {
        return outside != null && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(outside.getAction());
    }

    private static Lifecycle.State state(Activity activity) {
        return ((LifecycleOwner) activity).getLifecycle().getCurrentState();
    }

    private ActivityController<? extends Activity> controllerOf(Activity activity) {
        return started.stream().filter(c -> c.get() == activity).findFirst().get();
    }

    /** Takes an activity through the rest of its lifecycle to destroyed. */
    private static void close(ActivityController<? extends Activity> controller) {
        Lifecycle.State state = state(controller.get());
        if (state == Lifecycle.State.RESUMED) {
            controller.pause();
        }
        if (state.isAtLeast(Lifecycle.State.STARTED)) {
            controller.stop();
        }
        if (state != Lifecycle.State.DESTROYED) {
            controller.destroy();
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

    /**
     * Runs what the main thread has queued, so LiveData and posted work arrive, and the services started meanwhile; a
     * service that a click or key started gets its start first, before the app's connection to it.
     */
    protected static void idle() {
        runStartedServices();
        shadowOf(Looper.getMainLooper()).idle();
        runStartedServices();
    }

    /**
     * Creates the services the app started or bound since the last call, delivers their starts and destroys those
     * it stopped. Robolectric records bindService intents in the same list as startService ones; the app starts a
     * service with startService(intent) and bindService(the same intent) one right after the other, so a start is
     * an intent recorded twice in a row. A service that runs is listed as running.
     */
    private static void runStartedServices() {
        List<Intent> recorded = new ArrayList<>();
        for (Intent intent; (intent = shadowOf((Application) context()).getNextStartedService()) != null; ) {
            recorded.add(intent);
        }
        for (int i = 0; i < recorded.size(); i++) {
            ComponentName name = recorded.get(i).getComponent();
            ServiceController<? extends Service> service = name == null ? null : services.get(name.getClassName());
            if (service == null) {
                continue;
            }
            if (running.stream().noneMatch(info -> info.service.equals(name))) {
                ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
                info.service = name;
                running.add(info);
                shadowOf(context().getSystemService(ActivityManager.class)).setServices(new ArrayList<>(running));
                service.get().onCreate();
            }
            if (i + 1 < recorded.size() && recorded.get(i) == recorded.get(i + 1)) {
                service.get().onStartCommand(recorded.get(i), 0, ++starts);
                i++;
            }
        }
        for (Intent intent; (intent = shadowOf((Application) context()).getNextStoppedService()) != null; ) {
            stopService(intent.getComponent());
        }
    }

    /** The instance of one of the app's services (created on its first start or bind). */
    @SuppressWarnings("unchecked")
    protected static <T extends Service> ServiceController<T> service(Class<T> type) {
        return (ServiceController<T>) services.get(type.getName());
    }

    /**
     * Lets that much time pass on the app's clock (delayed posts run; slides turn, the player plays), the screen
     * drawing a frame every 100 ms (drawer slides run from the frames' draw passes) and replies from the stand-in
     * getting a moment.
     */
    protected void pass(long ms) {
        for (long t = 0; t < ms; t += 100) {
            ShadowLooper.idleMainLooper(Math.min(100, ms - t), TimeUnit.MILLISECONDS);
            runStartedServices();
            View screen = current().getWindow().getDecorView();
            screen.draw(new Canvas(Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888)));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The person answers the app's last permission request with allow or deny; or, where the app sent them to the
     * system's page that lets it install apps, sets that and comes back.
     */
    protected void answerPermission(boolean allow) {
        Activity activity = current();
        if (outside != null && Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(outside.getAction())) {
            outside = null;
            shadowOf(context().getPackageManager()).setCanRequestPackageInstalls(allow);
            follow();
            return;
        }
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || request == answered) {
            throw new AssertionError("no permission request to answer in " + activity.getClass().getSimpleName());
        }
        answered = request;
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) {
            shadowOf((Application) context()).grantPermissions(request.requestedPermissions);
        } else {
            shadowOf((Application) context()).denyPermissions(request.requestedPermissions);
        }
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK,
                new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        idle();
        follow();
    }

    /**
     * The microphone hears the person say {@code words}: the recorder's file gets the sound, from which the speech
     * stand-in will read those words; then the silence after them ends the recording (on the app's clock).
     */
    protected void say(String words) {
        backend.setSpeechText(words);
        File recorded = new File(AppConstants.audioFilePath);
        recorded.getParentFile().mkdirs();
        try {
            Files.write(recorded.toPath(), words.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        pass(3000);
        follow();
    }

    /**
     * The download manager finishes each request it holds: it fetches the file from the stand-in into the
     * request's destination, marks the request done and broadcasts that.
     */
    protected void finishDownloads() {
        DownloadManager manager = context().getSystemService(DownloadManager.class);
        List<Long> ids = new ArrayList<>();
        try (Cursor all = manager.query(new DownloadManager.Query())) {
            while (all.moveToNext()) {
                ids.add(all.getLong(all.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)));
            }
        }
        for (long id : ids) {
            ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(manager).getRequest(id));
            if (request.getStatus() == DownloadManager.STATUS_SUCCESSFUL) {
                continue;
            }
            if (!request.getUri().toString().startsWith(backend.root() + "/")) {
                throw new AssertionError("a download from outside the stand-in: " + request.getUri());
            }
            long size = 0;
            if (request.getDestination() != null) {
                File file = new File(request.getDestination().getPath());
                file.getParentFile().mkdirs();
                try (InputStream in = new URL(request.getUri().toString()).openStream()) {
                    size = Files.copy(in, file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
            }
            request.setTotalSize(size);
            request.setBytesSoFar(size);
            request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
            context().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        }
        idle();
        follow();
    }

    /**
     * The person finishes the stand-in's SSO page in the web view as that mobile number; the page ends in its one
     * navigation, to the app's redirect URI with an authorization code, which goes to the web view's client.
     */
    protected void finishSso(String mobile) {
        WebView web = view("webView");
        String redirect = Uri.parse(shadowOf(web).getLastLoadedUrl()).getQueryParameter("redirect_uri");
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, backend.ssoRedirect(mobile, redirect));
        idle();
        follow();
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

    /**
     * A remote-control key, as the TV delivers it to the window in front (the dialog, if one shows): through the
     * window's input stages, so the first D-pad press leaves touch mode and gives a view the focus, and the arrows
     * move the focus; the windows opened after that are out of touch mode too. The window in front has the input
     * focus, as on a TV. Back on a system screen that the app opened returns from it to the app.
     */
    protected void key(int keyCode) {
        if (covered() && keyCode == KeyEvent.KEYCODE_BACK) {
            outside = null;
            follow();
            return;
        }
        View window = dialog() != null ? dialog().getWindow().getDecorView() : current().getWindow().getDecorView();
        if (!window.hasWindowFocus()) {
            ((ShadowViewRootImpl) Shadow.extract(window.getViewRootImpl())).callWindowFocusChanged(true);
            idle();
        }
        if (remote && window.isInTouchMode()) {
            window.getViewRootImpl().touchModeChanged(false);
            idle();
        }
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            // At once, as idle() must see the services the key starts before the connections to them.
            try {
                Method enqueue = ViewRootImpl.class.getDeclaredMethod("enqueueInputEvent", InputEvent.class, InputEventReceiver.class, int.class, boolean.class);
                enqueue.setAccessible(true);
                enqueue.invoke(window.getViewRootImpl(), new KeyEvent(action, keyCode), null, 0, true);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
            idle();
        }
        remote |= !window.isInTouchMode();
        follow();
    }

    /** The radio's Wi-Fi scan finds these networks ({@code <ssid>=<security as a scan reports it>} each) and reports them. */
    protected void scanFinds(String... networks) {
        List<ScanResult> results = new ArrayList<>();
        for (String network : networks) {
            results.add(ShadowScanResult.newInstance(network.substring(0, network.indexOf('=')),
                    String.format("00:11:22:33:44:%02x", results.size()), network.substring(network.indexOf('=') + 1), -50, 2412));
        }
        shadowOf(context().getSystemService(WifiManager.class)).setScanResults(results);
        context().sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        idle();
    }

    /** The TV's network: taken away (no active connection), or given back (a connected Wi-Fi network). */
    protected static void network(boolean connected) {
        shadowOf(context().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Types into the field with that id (or into the field inside it, for the app's composite fields). */
    protected void type(String idName, String text) {
        editText(view(idName)).setText(text);
        idle();
    }

    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText inner = editText(((ViewGroup) view).getChildAt(i));
            if (inner != null) {
                return inner;
            }
        }
        return null;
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
