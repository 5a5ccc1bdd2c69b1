package app.mylist.ui;

/**
 * The fragment component injects the saved movies and series tab through this, once per fragment.
 */
public interface MyListMovieFragmentInjector {
    void injectMyListMovieBookmarkedFragment(MyListMovieBookmarkedFragment fragment);
}
