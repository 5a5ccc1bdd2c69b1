/*
 * Toggles the focused look of a cast row in MovieCastAdapter. On focus gain the circular image and
 * the row frame are highlighted and the frame is raised to elevation 1. On focus loss both are
 * unhighlighted and the elevation goes back to 0. No adapter field is read or written, so each
 * row's look depends only on its own focus events.
 */
package app.movie.detail.adapter;

import android.view.View;

import com.fennolin.torletra.components.view.CircleImageView;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;

import app.store.more.fetch.ViewUtils;

import androidx.core.view.ViewCompat;

import java.util.concurrent.atomic.AtomicInteger;

public final class CastFocusListener implements View.OnFocusChangeListener {
    public final MovieCastAdapter adapter;
    public final MovieCastAdapter.CastViewHolder holder;

    public CastFocusListener(MovieCastAdapter adapter, MovieCastAdapter.CastViewHolder castViewHolder) {
        this.adapter = adapter;
        this.holder = castViewHolder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        MovieCastAdapter adapter = this.adapter;
        MovieCastAdapter.CastViewHolder holder = this.holder;
        if (hasFocus) {
            CircleImageView circleImageView = holder.binding.imgMovieDetailCast;
            ViewUtils.highlight(circleImageView);
            FocusFixFrameLayout focusFixFrameLayout = holder.binding.frMovieDetailCastRow;
            ViewUtils.highlight(focusFixFrameLayout);
            FocusFixFrameLayout focusFixFrameLayout2 = holder.binding.frMovieDetailCastRow;
            // The raised elevation draws the focused row above neighbouring rows, which sit at 0.
            ViewCompat.setElevation(focusFixFrameLayout2, 1.0f);
            return;
        }
        // Focus loss undoes the gain steps: frame, then image, then elevation.
        FocusFixFrameLayout focusFixFrameLayout3 = holder.binding.frMovieDetailCastRow;
        ViewUtils.unhighlight(focusFixFrameLayout3);
        CircleImageView circleImageView2 = holder.binding.imgMovieDetailCast;
        ViewUtils.unhighlight(circleImageView2);
        FocusFixFrameLayout focusFixFrameLayout4 = holder.binding.frMovieDetailCastRow;
        ViewCompat.setElevation(focusFixFrameLayout4, 0.0f);
    }
}
