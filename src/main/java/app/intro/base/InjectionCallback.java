/*
 * Runs dependency injection for the intro activity when its context first becomes available. The
 * host's injected flag limits this to one run, and the host's generated component is cast to
 * IntroInjector to inject it.
 */
package app.intro.base;

import android.content.Context;

import com.fennolin.torletra.ui.intro.view.IntroActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class InjectionCallback implements OnContextAvailableListener {
    public final IntroActivityBase host;

    public InjectionCallback(IntroActivityBase host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!host.injected) {
            // The flag is set before injecting, so a repeated callback skips injection even while
            // the first injection is still running.
            host.injected = true;
            ((IntroInjector) host.generatedComponent()).injectIntroActivity((IntroActivity) host);
        }
    }
}
