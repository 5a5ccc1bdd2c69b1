/*
 * Implemented by the Hilt-generated component to inject a MusicMoreListFragment's dependencies.
 */
package app.music.more.list.fragment;

public interface FragmentInjector {
    void inject(MusicMoreListFragment musicMoreListFragment);
}
