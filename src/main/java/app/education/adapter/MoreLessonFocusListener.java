/*
 * Moves the highlighted grade card in EducationGradeAdapter2 as focus changes. On focus gain it
 * resets the holder the adapter last recorded, highlights this holder's card and frame, records it
 * as lastHolder and raises the frame. On focus loss it resets this holder and drops the frame's
 * elevation to zero.
 */
package app.education.adapter;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.components.view.FocusFixFrameLayout;

import java.util.concurrent.atomic.AtomicInteger;
import androidx.core.view.ViewCompat;

public final class MoreLessonFocusListener implements View.OnFocusChangeListener {
    public final EducationGradeAdapter2 adapter;
    public final EducationGradeAdapter2.GradeViewHolder holder;

    public MoreLessonFocusListener(EducationGradeAdapter2 gradeAdapter, EducationGradeAdapter2.GradeViewHolder holder) {
        this.adapter = gradeAdapter;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        FocusFixFrameLayout row;
        float focusLevel;
        if (hasFocus) {
            EducationGradeAdapter2.GradeViewHolder previous = adapter.lastHolder;
            // lastHolder is unset before the first card is focused, so the reset is skipped then.
            // The reset runs before the highlight, so a card that regains focus ends up
            // highlighted.
            if (previous != null) {
                adapter.resetHolder(previous);
            }
            CardView contentCard = holder.binding.contentCard;
            ViewUtils.highlight(contentCard);
            adapter.lastHolder = holder;
            FocusFixFrameLayout contentFrame = holder.binding.contentFrame;
            ViewUtils.highlight(contentFrame);
            row = holder.binding.contentFrame;
            focusLevel = 1.0F;
        } else {
            adapter.resetHolder(holder);
            row = holder.binding.contentFrame;
            focusLevel = 0.0F;
        }
        ViewCompat.setElevation(row, focusLevel);
    }
}
