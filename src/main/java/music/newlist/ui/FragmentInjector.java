/*
 * Component entry point that injects dependencies into NewPlaylistFragment.
 */
package music.newlist.ui;

public interface FragmentInjector {

   void injectNewPlaylistFragment(NewPlaylistFragment fragment);

}
