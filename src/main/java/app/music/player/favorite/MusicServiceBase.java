/*
 * Base service that lazily creates a single Hilt component manager and injects the service once.
 * The injection happens in onCreate, before the framework's own onCreate runs.
 */
package app.music.player.favorite;

import android.app.Service;

import com.fennolin.torletra.ui.music.player.view.interfaces.MusicAudioService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class MusicServiceBase extends Service implements GeneratedComponentManager {
    public volatile ServiceComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The volatile field is checked again inside the lock, so concurrent first callers build
        // only one manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The injected flag limits injection to once per instance. The service must be a
        // MusicAudioService and the component a MusicServiceInjector, or the casts below throw
        // ClassCastException.
        if (!injected) {
            injected = true;

            ((MusicServiceInjector) generatedComponent()).inject((MusicAudioService) this);
        }

        super.onCreate();
    }
}
