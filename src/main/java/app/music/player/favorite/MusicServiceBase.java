package app.music.player.favorite;

import android.app.Service;

import com.fennolin.torletra.ui.music.player.view.interfaces.MusicAudioService;

/**
 * Service base that injects dependencies once, before the platform onCreate runs.
 */
public abstract class MusicServiceBase extends Service implements g.a.b.b {
    public volatile g.a.a.c.c.g_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * Double-checked lock. Because componentManager is volatile, only one instance is created and
     * every thread sees it fully built.
     */
    @Override
    public final Object C() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new g.a.a.c.c.g_2(this);
                }
            }
        }
        return componentManager.C();
    }

    @Override
    public void onCreate() {
        // injected stops a second injection. The cast requires this service to be a
        // MusicAudioService.
        if (!injected) {
            injected = true;

            ((MusicServiceInjector) C()).inject((MusicAudioService) this);
        }

        super.onCreate();
    }
}
