/*
 * Receives an updated EpgList along with three boolean flags.
 */
package app.tv.player.ui;

import com.fennolin.torletra.data.model.remote.response.EpgList;

public interface EpgListener {
    void onEpgUpdated(EpgList t, boolean isVideoTeach, boolean isBottomSheet, boolean isServer);
}
