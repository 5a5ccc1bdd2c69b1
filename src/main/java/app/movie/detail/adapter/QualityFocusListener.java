/*
 * Moves the focus highlight between quality rows of VideoQualityAdapter, using the adapter's
 * selectedHolder field to record the highlighted row. Gaining focus unhighlights and drops any
 * recorded row, then highlights and records this one. Losing focus unhighlights this row and
 * clears the field.
 */
package app.movie.detail.adapter;

import android.view.View;

import com.fennolin.torletra.components.view.FocusFixFrameLayout;

import app.store.more.fetch.ViewUtils;

public final class QualityFocusListener implements View.OnFocusChangeListener {
    public final VideoQualityAdapter adapter;
    public final int position;
    public final VideoQualityAdapter.VideoQualityViewHolder holder;

    public QualityFocusListener(VideoQualityAdapter videoQualityAdapter, int position, VideoQualityAdapter.VideoQualityViewHolder videoQualityViewHolder) {
        this.adapter = videoQualityAdapter;
        this.position = position;
        this.holder = videoQualityViewHolder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        VideoQualityAdapter adapter = this.adapter;
        VideoQualityAdapter.VideoQualityViewHolder holder = this.holder;
        if (hasFocus) {
            // Unhighlighting the recorded row first means that, after a gain, this row is the only
            // one this listener has left highlighted, whatever order the gain and loss callbacks
            // arrive in.
            VideoQualityAdapter.VideoQualityViewHolder videoQualityViewHolder = adapter.selectedHolder;
            if (videoQualityViewHolder != null) {
                FocusFixFrameLayout focusFixFrameLayout = videoQualityViewHolder.binding.flItemMovieDetailQualitySelect;
                ViewUtils.unhighlight(focusFixFrameLayout);
                adapter.selectedHolder = null;
            }
            adapter.selectedHolder = holder;
            FocusFixFrameLayout focusFixFrameLayout2 = holder.binding.flItemMovieDetailQualitySelect;
            ViewUtils.highlight(focusFixFrameLayout2);
            return;
        }
        // Focus loss clears selectedHolder whichever row it currently points at.
        FocusFixFrameLayout focusFixFrameLayout3 = holder.binding.flItemMovieDetailQualitySelect;
        ViewUtils.unhighlight(focusFixFrameLayout3);
        adapter.selectedHolder = null;
    }
}
