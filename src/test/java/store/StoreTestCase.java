package store;

import static org.robolectric.Shadows.shadowOf;

import android.app.UiModeManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import testsupport.AppTestCase;

/** Store, games, applications, pay and search: a TV, apps installed on it, the side menu, lists and texts. */
public abstract class StoreTestCase extends AppTestCase {

    @Before
    public void tvDevice() {
        shadowOf(context().getPackageManager()).setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN, false);
        shadowOf((UiModeManager) context().getSystemService(Context.UI_MODE_SERVICE))
                .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
    }

    /** Starts the app and opens a side-menu entry; waits until the screen shows the text. */
    protected void open(String menuId, String shows) {
        launch();
        click(menuId);
        waitText(shows);
    }

    protected void waitText(String text) {
        try {
            waitUntil(text, () -> find(text) != null);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " on " + screenTexts());
        }
    }

    /** The texts of each item of a list, scrolled to one by one. */
    protected static List<List<String>> items(RecyclerView list) {
        List<List<String>> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(texts(itemAt(list, i)));
        }
        return out;
    }

    protected List<List<String>> items(String listId) {
        return items((RecyclerView) view(listId));
    }

    /** The texts of the latest toast (the app's toasts have their own views). */
    protected static List<String> toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return new ArrayList<>();
        }
        return toast.getView() != null ? texts(toast.getView()) : List.of(ShadowToast.getTextOfLatestToast());
    }

    protected void clickItem(RecyclerView list, int position) {
        itemAt(list, position).performClick();
        idle();
        follow();
    }
}
