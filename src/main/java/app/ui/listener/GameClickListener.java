/*
 * Callback for game taps: a more-item flag, game id and position.
 */
package app.ui.listener;

public interface GameClickListener {
    void onGameClick(boolean moreItem, Long gameId, int position);
}
