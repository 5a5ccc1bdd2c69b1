/*
 * Callback interface with two quality hooks, onQualitySelected and onQualityChanged, the latter
 * also carrying a boolean fromClick flag.
 */
package app.movie.callback;

import com.fennolin.torletra.data.model.others.movie.VideoQualityEntity;

public interface VideoQualityListener {
    void onQualitySelected(VideoQualityEntity videoQuality);

    void onQualityChanged(VideoQualityEntity videoQuality, boolean fromClick);
}
