/*
 * Callback that HiltMyListBookmarkFragment calls once on its component, passing itself as
 * MyListNewsFragment.
 */
package app.mylist.ui;

public interface PagingAttachListener {
    void onPagingAttached(MyListNewsFragment newsFragment);
}
