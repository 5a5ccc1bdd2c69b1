package video;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExploreTest extends VideoTestCase {
    int shot;
    void shot(String step) throws Exception {
        settle(1500);
        follow();
        Activity activity = current();
        File file = new File("/tmp/vshots", String.format("%02d.png", shot++));
        System.out.println("== " + step + " -> " + activity.getClass().getSimpleName() + " (" + file + ") focus=" + (activity.getCurrentFocus() == null ? null : activity.getResources().getResourceName(activity.getCurrentFocus().getId() > 0 ? activity.getCurrentFocus().getId() : android.R.id.content)));
        System.out.println("   " + screenTexts());
        if (ShadowToast.getTextOfLatestToast() != null) System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
        file.getParentFile().mkdirs();
        View root = dialog() != null ? dialog().getWindow().getDecorView() : activity.getWindow().getDecorView();
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (root != screen) { canvas.translate((screen.getWidth() - root.getWidth()) / 2f, (screen.getHeight() - root.getHeight()) / 2f); root.draw(canvas); }
        try (FileOutputStream out = new FileOutputStream(file)) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, out); }
    }

    interface Step { void run() throws Exception; }
    void step(String name, Step st) {
        try { st.run(); shot(name); } catch (Throwable t) { System.out.println("!! " + name + ": " + t); t.printStackTrace(System.out); }
    }

    void dump() {
        com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity a = (com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity) current();
        com.google.android.exoplayer2.ExoPlayer p = a.player;
        if (p == null) { System.out.println("PLAYER null"); return; }
        System.out.println("PLAYER state=" + p.getPlaybackState() + " pwr=" + p.getPlayWhenReady() + " playing=" + p.isPlaying() + " pos=" + p.getCurrentPosition() + " dur=" + p.getDuration()
            + " item=" + (p.getCurrentMediaItem() == null ? null : p.getCurrentMediaItem().localConfiguration.uri) + " items=" + p.getMediaItemCount() + " err=" + p.getPlayerError()
            + " tracks=" + p.getCurrentTracks().getGroups().size() + " ready=" + a.isPlayerReady);
        for (com.google.android.exoplayer2.Tracks.Group g : p.getCurrentTracks().getGroups()) System.out.println("   group type=" + g.getType() + " sel=" + g.isSelected() + " f=" + g.getTrackFormat(0));
    }

    @Test
    public void explore() throws Exception {
        ShadowLog.stream = System.out;
        openVideo();
        clickText("Series");
        waitFor("Wild Iran");
        clickText("Wild Iran");
        waitFor("Episode 1");
        step("more", () -> { View v = itemOfListWith("Episode 1", 10); System.out.println("ITEM " + v + " click=" + v.hasOnClickListeners()); v.performClick(); });
    }
}
