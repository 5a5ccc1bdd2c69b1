package app.valranix;

import android.content.Context;

import com.fennolin.torletra.ui.kids_mode.ValraNixActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Callback registered by ValraNixBaseActivity that runs the kids-mode injection.
 */
public class ValraNixContextListener implements OnContextAvailableListener {
    public final ValraNixBaseActivity activity;

    public ValraNixContextListener(ValraNixBaseActivity valraNixBaseActivity) {
        this.activity = valraNixBaseActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        ValraNixBaseActivity valraNixBaseActivity = this.activity;
        // inject only once per activity instance
        if (!valraNixBaseActivity.injected) {
            // The flag is set before the injector call, so a repeated call skips it. The object
            // C() returns must implement ValraNixInjector and the activity must be a
            // ValraNixActivity, or the casts throw.
            valraNixBaseActivity.injected = true;
            ((ValraNixInjector) valraNixBaseActivity.generatedComponent()).injectValraNixActivity((ValraNixActivity) valraNixBaseActivity);
        }
    }
}
