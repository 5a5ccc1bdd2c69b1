/*
 * Callback contract through which an implementer receives a MyListMovieBookmarkedFragment.
 */
package app.mylist.ui;

public interface MovieCallback {
    void onAttachMovieFragment(MyListMovieBookmarkedFragment fragment);
}
