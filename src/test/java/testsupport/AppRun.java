package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * The start command (README): runs the app under Robolectric from its launcher activity against the backend
 * stand-in, follows each activity it starts, takes the steps given in -Dsteps (separated by ';'):
 * {@code key:DPAD_DOWN}, {@code click:<view id name>} (or {@code click:<shown text>}), {@code text:<view id name>=<text>},
 * {@code wait:<ms>},
 * {@code allow}, {@code deny}, {@code say:<words>}, {@code downloads}, {@code sms:<view id name>=<mobile>},
 * {@code sso:<mobile>}, {@code wifi:<ssid>=<capabilities>,…},
 * {@code offline}, {@code online}, {@code install:<package>=<label>} (AppTestCase does the
 * host's part of each), and after the start and each step prints the screen's visible texts and writes
 * target/screens/NN.png (the last run's PNGs are cleared first).
 * -Dapp.id=torletra runs it under the torletra package id (the intro shows on the first run);
 * -Dtouchscreen=true gives the device a touchscreen; -Doffline=true launches it without a network. Once the app's
 * last screen has closed, it says so, and each later step that there is no screen.
 * Not a test: surefire runs it only when asked by name (-Dtest=AppRun).
 */
@RunWith(AppRun.Runner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun extends AppTestCase {

    public static class Runner extends RobolectricTestRunner {
        private final TorletraTestRunner torletra;

        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
            torletra = "torletra".equals(System.getProperty("app.id")) ? new TorletraTestRunner(testClass) : null;
        }

        @Override
        protected Properties getBuildSystemApiProperties() {
            return torletra != null ? torletra.getBuildSystemApiProperties() : super.getBuildSystemApiProperties();
        }
    }

    private int shot;

    private Intent shownOutside;

    private Toast shownToast;

    @Test
    public void run() throws Exception {
        System.out.println("backend stand-in at " + backend.root());
        if (Boolean.getBoolean("touchscreen")) {
            shadowOf(context().getPackageManager()).setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN, true);
        }
        File[] old = new File("target/screens").listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
        if (Boolean.getBoolean("offline")) {
            network(false);
        }
        launch();
        report("start");
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            String arg = step.substring(step.indexOf(':') + 1);
            if (closed()) {
                System.out.println("== " + step + " -> no screen: the app has closed");
                continue;
            }
            if (step.startsWith("key:")) {
                key(KeyEvent.keyCodeFromString("KEYCODE_" + arg));
            } else if (step.startsWith("click:")) {
                if (id(arg) != 0) {
                    click(arg);
                } else {
                    clickText(arg);
                }
            } else if (step.startsWith("text:")) {
                type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
            } else if (step.startsWith("wait:")) {
                pass(Long.parseLong(arg));
                follow();
            } else if (step.equals("allow") || step.equals("deny")) {
                answerPermission(step.equals("allow"));
            } else if (step.startsWith("say:")) {
                say(arg);
            } else if (step.equals("downloads")) {
                finishDownloads();
            } else if (step.startsWith("sms:")) {
                type(arg.substring(0, arg.indexOf('=')), backend.lastCodeFor(arg.substring(arg.indexOf('=') + 1)));
            } else if (step.startsWith("sso:")) {
                finishSso(arg);
            } else if (step.startsWith("wifi:")) {
                scanFinds(arg.split(","));
            } else if (step.equals("offline") || step.equals("online")) {
                network(step.equals("online"));
            } else if (step.startsWith("install:")) {
                install(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1), 1);
            } else {
                throw new IllegalArgumentException("unknown step " + step);
            }
            report(step);
        }
    }

    /** Whether every screen of the app has finished. */
    private boolean closed() {
        return started.stream().allMatch(controller -> controller.get().isFinishing() || controller.get().isDestroyed());
    }

    private void report(String step) throws IOException {
        // Replies from the stand-in come on other threads: give them a moment (and the screen they bring back).
        long end = System.currentTimeMillis() + 1500;
        Bitmap scratch = Bitmap.createBitmap(1920, 1080, Bitmap.Config.ARGB_8888);
        while (System.currentTimeMillis() < end) {
            idle();
            follow();
            if (closed()) {
                System.out.println("== " + step + " -> the app has closed");
                return;
            }
            // Drawing runs the views' scrolls and animations on (a drawer that slides open, for one).
            current().getWindow().getDecorView().draw(new Canvas(scratch));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
        }
        Activity activity = current();
        File file = new File("target/screens", String.format("%02d.png", shot++));
        System.out.println("== " + step + " -> " + activity.getClass().getSimpleName() + " (" + file + ")");
        for (String text : screenTexts()) {
            System.out.println("   " + text.replace('\n', ' '));
        }
        if (ShadowToast.getLatestToast() != shownToast) {
            System.out.println("   toast: " + toastText());
        }
        shownToast = ShadowToast.getLatestToast();
        if (outside != shownOutside && outside != null) {
            System.out.println("   system screen: " + outside.getAction() + " " + outside.getDataString());
        }
        shownOutside = outside;
        file.getParentFile().mkdirs();
        View root = dialog() != null ? dialog().getWindow().getDecorView() : activity.getWindow().getDecorView();
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (root != screen) {
            canvas.translate((screen.getWidth() - root.getWidth()) / 2f, (screen.getHeight() - root.getHeight()) / 2f);
            root.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
