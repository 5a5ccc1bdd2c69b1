/*
 * Callback taking the index reported when a music item is selected.
 */
package app.music.player.favorite;

public interface MusicItemSelectListener {
    void onItemSelected(int position);
}
