package app.mylist.ui;

/**
 * The fragment component injects the My list entry screen (MyListMusicFragment2) through this, once
 * per fragment.
 */
public interface MyListContentFragmentInjector {
    void injectMyListContentFragment(MyListMusicFragment2 fragment);
}
