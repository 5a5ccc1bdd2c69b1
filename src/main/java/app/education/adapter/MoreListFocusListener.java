/*
 * Tracks focus on the cards of EducationLessonAdapter2. On gaining focus it resets the adapter's
 * current selectedHolder, highlights this card's CardView and frame, stores this holder as
 * selectedHolder and raises it to elevation 1. On losing focus it resets this holder and drops its
 * elevation to 0. When the adapter's showOverlay is set, positions below 10 also show
 * focusedLayout while focused and hide it when focus leaves.
 */
package app.education.adapter;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.fennolin.torletra.components.view.FocusFixFrameLayout;

import app.store.more.fetch.ViewUtils;
import androidx.core.view.ViewCompat;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicInteger;

public final class MoreListFocusListener implements View.OnFocusChangeListener {
    public final EducationLessonAdapter2 adapter;
    public final EducationLessonAdapter2.EducationLessonViewHolder holder;
    public final int position;
    public MoreListFocusListener(EducationLessonAdapter2 educationLessonAdapter, EducationLessonAdapter2.EducationLessonViewHolder educationLessonViewHolder, int position) {
        this.adapter = educationLessonAdapter;
        this.holder = educationLessonViewHolder;
        this.position = position;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        EducationLessonAdapter2 educationLessonAdapter = this.adapter;
        EducationLessonAdapter2.EducationLessonViewHolder educationLessonViewHolder = this.holder;
        int position = this.position;
        Intrinsics.checkNotNullParameter(educationLessonAdapter, "this$0");
        Intrinsics.checkNotNullParameter(educationLessonViewHolder, "$this_with");
        if (hasFocus) {
            EducationLessonAdapter2.EducationLessonViewHolder previousHolder = educationLessonAdapter.selectedHolder;
            if (previousHolder != null) {
                educationLessonAdapter.resetFocus(previousHolder);
                // The overlay is hidden on whatever selectedHolder holds after resetFocus;
                // checkNotNull throws NullPointerException if resetFocus has left it null.
                EducationLessonAdapter2.EducationLessonViewHolder selectedHolder = educationLessonAdapter.selectedHolder;
                Intrinsics.checkNotNull(selectedHolder);
                if (educationLessonAdapter.showOverlay) {
                    selectedHolder.binding.focusedLayout.setVisibility(View.INVISIBLE);
                }
            }
            CardView cardView = educationLessonViewHolder.binding.contentCard;
            Intrinsics.checkNotNullExpressionValue(cardView, "binding.cvEducationMoreLessonAdapterContent");
            ViewUtils.highlight(cardView);
            // Stored here so the next card to gain focus can find and reset this one.
            educationLessonAdapter.selectedHolder = educationLessonViewHolder;
            FocusFixFrameLayout focusFixFrameLayout = educationLessonViewHolder.binding.contentFrame;
            Intrinsics.checkNotNullExpressionValue(focusFixFrameLayout, "binding.flMusicMoreListRow");
            ViewUtils.highlight(focusFixFrameLayout);
            // Positions 10 and above never get the overlay, whatever showOverlay says; the card at
            // index 10, for example, only gains the highlight and elevation.
            if (position < 10 && educationLessonAdapter.showOverlay) {
                educationLessonViewHolder.binding.focusedLayout.setVisibility(View.VISIBLE);
            }
            ViewCompat.setElevation(educationLessonViewHolder.binding.contentFrame, 1.0f);
            return;
        }
        // selectedHolder is not assigned on this path; only a later focus gain replaces it.
        educationLessonAdapter.resetFocus(educationLessonViewHolder);
        if (position < 10 && educationLessonAdapter.showOverlay) {
            educationLessonViewHolder.binding.focusedLayout.setVisibility(View.INVISIBLE);
        }
        ViewCompat.setElevation(educationLessonViewHolder.binding.contentFrame, 0.0f);
    }
}
