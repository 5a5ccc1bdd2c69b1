package app.mylist.ui;

/**
 * The fragment component injects the audio book tab through this, once per fragment.
 */
public interface MyListAudioBookFragmentInjector {
    void injectMyListAudioBookFragment(MyListAudioBookFragment fragment);
}
