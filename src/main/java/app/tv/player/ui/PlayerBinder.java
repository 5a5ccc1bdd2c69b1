/*
 * Callback contract for wiring something up to a TvPlayerActivity through bind.
 */
package app.tv.player.ui;

import com.fennolin.torletra.ui.tv.player.TvPlayerActivity;

public interface PlayerBinder {
    void bind(final TvPlayerActivity player);
}
