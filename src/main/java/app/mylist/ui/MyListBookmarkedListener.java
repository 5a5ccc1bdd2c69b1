/*
 * Callback that HiltMyListPagedFragment calls once on its component, passing itself as
 * MusicMoreFragment.
 */
package app.mylist.ui;

public interface MyListBookmarkedListener {
    void onEventReceived(MusicMoreFragment musicMoreFragment);
}
