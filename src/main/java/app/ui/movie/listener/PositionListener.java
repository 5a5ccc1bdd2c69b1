/*
 * Callback that receives a row index and a selected position within it.
 */
package app.ui.movie.listener;

public interface PositionListener {

    void onPositionChanged(int row, int selected);

}
