package app.mylist.ui;

/**
 * Hands a MyListMusicFragment2 to the implementer through onAttachFragment.
 */
public interface MyListCallback {
    void onAttachFragment(MyListMusicFragment2 myListHostFragment);
}
