package app.music.list;

/**
 * Callback that is handed a MusicFragment instance.
 */
public interface FragmentCallback {
    void onFragmentReady(MusicFragment fragment);
}
