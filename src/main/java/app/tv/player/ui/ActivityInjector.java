/*
 * Injects dependencies into the host activity once its context becomes available, setting the
 * host's injected flag first so later callbacks skip, then binding the host through its generated
 * component cast to PlayerBinder.
 */
package app.tv.player.ui;

import android.content.Context;

import com.fennolin.torletra.ui.tv.player.TvPlayerActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public class ActivityInjector implements OnContextAvailableListener {
    public final InjectableActivity host;

    public ActivityInjector(InjectableActivity host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(Context context) {
        InjectableActivity activity = host;
        if (!activity.injected) {
            activity.injected = true;
            ((PlayerBinder) activity.generatedComponent()).bind((TvPlayerActivity) activity);
        }
    }
}
