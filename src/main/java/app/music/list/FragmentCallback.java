package app.music.list;

/**
 * Callback that is handed a MusicMiddleFragment instance.
 */
public interface FragmentCallback {
    void onFragmentReady(MusicMiddleFragment fragment);
}
