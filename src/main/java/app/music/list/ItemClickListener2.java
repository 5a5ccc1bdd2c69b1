/*
 * Callback that receives the adapter position of a clicked list item.
 */
package app.music.list;

public interface ItemClickListener2 {

    void onItemClick(int position);

}
