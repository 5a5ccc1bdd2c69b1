/*
 * Contract with a single method that receives the PlayerActivity to work on.
 */
package app.exo.season;

import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity;

public interface PlayerBinder {

    void bindPlayer(PlayerActivity activity);
}
