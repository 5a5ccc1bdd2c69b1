/*
 * Passes the SingleVideoQuality given to the constructor to the VideoQualityAdapter's listener
 * through onQualitySelected when its row is clicked.
 */
package app.movie.detail.adapter;

import android.view.View;

import com.fennolin.torletra.data.model.remote.response.SingleVideoQuality;

public final class QualityClickListener implements View.OnClickListener {
    public final VideoQualityAdapter adapter;
    public final SingleVideoQuality videoQuality;

    public QualityClickListener(VideoQualityAdapter videoQualityAdapter, SingleVideoQuality singleVideoQuality) {
        this.adapter = videoQualityAdapter;
        this.videoQuality = singleVideoQuality;
    }

    @Override
    public final void onClick(View view) {
        VideoQualityAdapter adapter = this.adapter;
        SingleVideoQuality videoQuality = this.videoQuality;
        // The quality is fixed at construction, so the report reflects the row's data from when
        // this listener was set.
        adapter.listener.onQualitySelected(videoQuality);
    }
}
