/*
 * Callback that HiltMyListBoughtGridFragment calls once on its generated component, passing itself
 * in.
 */
package app.mylist.ui;

public interface BoughtItemListener {
    void onItemSelectionChanged(MyListPlaylistMoreFragment playlistMoreFragment);
}
