/*
 * Runs Hilt injection for the home activity the first time a context becomes available. It casts
 * the owner's generated component to HomeActivityCallback and passes the owner to
 * injectHomeActivity.
 */
package app.home.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.fennolin.torletra.ui.home.HomeActivity;

public class ComponentInjectListener implements OnContextAvailableListener {
    public final InjectableBaseActivity owner;


    public ComponentInjectListener(InjectableBaseActivity injectableBaseActivity) {
        this.owner = injectableBaseActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        InjectableBaseActivity injectableBaseActivity = this.owner;
        // The injected flag keeps injection to one run even if the callback fires again. The owner
        // must really be a HomeActivity, or the cast throws.
        if (!injectableBaseActivity.injected) {
            injectableBaseActivity.injected = true;
            ((HomeActivityCallback) injectableBaseActivity.generatedComponent()).injectHomeActivity((HomeActivity) injectableBaseActivity);
        }
    }
}
