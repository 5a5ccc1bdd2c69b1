/*
 * Runs member injection for the login screen the first time a context becomes available to the
 * activity, and uses the injected flag so later callbacks skip it.
 */
package app.ui.auth.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.fennolin.torletra.ui.auth.ui.LoginActivity;

public class ContextInjectionListener implements OnContextAvailableListener {
    public final InjectableActivity component;

    @Override
    public void onContextAvailable(Context context) {
        InjectableActivity component = this.component;
        if (!component.injected) {
            // The flag is set before injecting, and the casts need the component to be a
            // LoginActivity whose generated component is a LoginNavigator.
            component.injected = true;
            ((LoginNavigator) component.generatedComponent()).injectLoginActivity((LoginActivity) component);
        }
    }

    public ContextInjectionListener(InjectableActivity component) {
        this.component = component;
    }
}
