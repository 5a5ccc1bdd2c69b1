/*
 * Handles focus highlighting for EducationMovieAdapter cards and adds a title overlay for early
 * positions when the adapter's showTitle is set. Gaining focus resets the adapter's lastHolder and
 * hides that holder's overlay. It then highlights this card and frame, records the holder as
 * lastHolder and shows its overlay. Losing focus resets this holder, hides its overlay and sets
 * the elevation back to zero. The position is fixed when the listener is created at bind time.
 */
package app.education.adapter;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.components.view.FocusFixFrameLayout;

import java.util.concurrent.atomic.AtomicInteger;
import androidx.core.view.ViewCompat;

public final class MoreLessonPositionFocusListener implements View.OnFocusChangeListener {
    public final EducationMovieAdapter adapter;
    public final EducationMovieAdapter.MovieViewHolder holder;
    public final int position;

    public MoreLessonPositionFocusListener(EducationMovieAdapter educationMovieAdapter, EducationMovieAdapter.MovieViewHolder movieViewHolder, int position) {
        this.adapter = educationMovieAdapter;
        this.holder = movieViewHolder;
        this.position = position;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        FocusFixFrameLayout row;
        float focusLevel;
        if (hasFocus) {
            EducationMovieAdapter.MovieViewHolder previous = adapter.lastHolder;
            if (previous != null) {
                adapter.resetHolder(previous);
                // lastHolder is read again after resetHolder, so the overlay that gets hidden
                // belongs to whichever holder the adapter stores at that moment.
                EducationMovieAdapter.MovieViewHolder current = adapter.lastHolder;
                if (adapter.showTitle) {
                    // INVISIBLE: the overlay is hidden but keeps its layout space,
                    // unlike GONE.
                    current.binding.focusedLayout.setVisibility(View.INVISIBLE);
                }
            }
            CardView contentCard = holder.binding.contentCard;
            ViewUtils.highlight(contentCard);
            adapter.lastHolder = holder;
            FocusFixFrameLayout contentFrame = holder.binding.contentFrame;
            ViewUtils.highlight(contentFrame);
            // only the first ten items carry the overlay
            if (position < 10 && adapter.showTitle) {
                holder.binding.focusedLayout.setVisibility(View.VISIBLE);
            }
            row = holder.binding.contentFrame;
            focusLevel = 1.0F;
        } else {
            adapter.resetHolder(holder);
            // This is the same test as on focus gain, so for position 10 or later this listener
            // never touches the overlay.
            if (position < 10 && adapter.showTitle) {
                holder.binding.focusedLayout.setVisibility(View.INVISIBLE);
            }
            row = holder.binding.contentFrame;
            focusLevel = 0.0F;
        }
        // Elevation 1 lifts the focused frame above its neighbours, and 0 returns it flat.
        ViewCompat.setElevation(row, focusLevel);
    }
}
