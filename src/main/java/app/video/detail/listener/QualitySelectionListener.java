/*
 * Callback that receives one selected video quality option.
 */
package app.video.detail.listener;

import com.fennolin.torletra.data.model.remote.response.SingleVideoQuality;

public interface QualitySelectionListener {
    void onQualitySelected(SingleVideoQuality quality);
}
