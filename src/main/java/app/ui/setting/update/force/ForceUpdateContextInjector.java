/*
 * Context-available listener that asks the activity's Hilt component to inject the activity,
 * guarded by the activity's injected flag so this runs at most once.
 */
package app.ui.setting.update.force;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.fennolin.torletra.ui.setting.update.force_update.ForceUpdateActivity;

public class ForceUpdateContextInjector implements OnContextAvailableListener {
    public final ForceUpdateBaseActivity activity;

    // Injects the activity once, as soon as its context is available
    @Override
    public void onContextAvailable(Context context) {
        ForceUpdateBaseActivity activity = this.activity;
        // The flag is set before injecting, so a repeated context callback finds it true and
        // skips. The cast in the injection call requires the activity to be a ForceUpdateActivity,
        // or it throws ClassCastException.
        if (!activity.injected) {
            activity.injected = true;
            ((ForceUpdateInjector) activity.generatedComponent()).injectForceUpdateActivity((ForceUpdateActivity) activity);
        }
    }

    public ForceUpdateContextInjector(ForceUpdateBaseActivity activity) {
        this.activity = activity;
    }
}
