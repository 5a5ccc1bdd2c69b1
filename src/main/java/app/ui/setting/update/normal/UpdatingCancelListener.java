/*
 * Click handler for the updating screen's cancel button. It stops the download service through the
 * shared ViewUtils.context and then closes the fragment.
 */
package app.ui.setting.update.normal;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.ui.setting.update.normal_update.DownloadUpdateAppService;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class UpdatingCancelListener implements View.OnClickListener {
    public final UpdatingFragment fragment;

    @Override
    public final void onClick(View view) {
        UpdatingFragment fragment = this.fragment;
        // Reading the view model here creates it through the lazy if it does not exist yet, and
        // fails fast on null.
        Objects.requireNonNull(fragment.getViewModel());
        // An exception from stopService is caught, so the screen still closes even if the service
        // cannot be stopped.
        try {
            ViewUtils.context.stopService(new Intent(ViewUtils.context, DownloadUpdateAppService.class));
        } catch (Exception e) {
            String message = "testService " + e.getMessage();
            if (StringsKt.equals("tvNonLauncher", "debug", true)) {
                Log.i("AppTag", message);
            }
        }
        // This runs whether or not stopService threw.
        fragment.popFragment();
    }

    public UpdatingCancelListener(UpdatingFragment fragment) {
        this.fragment = fragment;
    }
}
