/*
 * Injection entry point that fills a MusicAudioService; MusicServiceBase calls it.
 */
package app.music.player.favorite;

import com.fennolin.torletra.ui.music.player.view.interfaces.MusicAudioService;

public interface MusicServiceInjector {
    void inject(MusicAudioService musicAudioService);
}
