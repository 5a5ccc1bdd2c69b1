/*
 * Single-method callback interface whose implementers receive a MyListMovieBoughtFragment.
 */
package app.mylist.ui;

public interface ContentSelectListener {
    public abstract void onContentSelected(MyListMovieBoughtFragment fragment);
}
