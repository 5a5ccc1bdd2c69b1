/*
 * Single-method callback that is handed a MyListMusicFragment instance.
 */
package app.mylist.ui;

public interface MusicFragmentListener {
    void onMusicFragmentReady(MyListMusicFragment myListMusicFragment);
}
