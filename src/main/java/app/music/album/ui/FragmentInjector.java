/*
 * Lets the generated component inject dependencies into the album fragment.
 */
package app.music.album.ui;

public interface FragmentInjector {
    void injectFragment(MusicMoreAlbumFragment musicMoreAlbumFragment);
}
