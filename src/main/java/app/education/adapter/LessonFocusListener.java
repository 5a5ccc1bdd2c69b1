/*
 * Handles focus for lesson tiles in an EducationLessonAdapter. On gaining focus it resets the
 * adapter's previous currentHolder, highlights this tile's card and frame, and records the tile as
 * currentHolder. It then raises the frame's elevation to 1 and, if owner.focusListener is set,
 * reports the lesson from the Ref with a flag that is true only at position 10. On losing focus it
 * resets only this holder and drops the elevation to 0.
 */
package app.education.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import app.education.callback.LessonSelectionListener;
import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.data.model.others.education.EducationLessonModel;

import kotlin.jvm.internal.Ref;

import java.util.concurrent.atomic.AtomicInteger;
import androidx.core.view.ViewCompat;

public final class LessonFocusListener
        implements View.OnFocusChangeListener {
    public final EducationLessonAdapter owner;
	public final EducationLessonAdapter.LessonViewHolder holder;
	public final Ref.ObjectRef item;
	public final int position;

	public LessonFocusListener(
			EducationLessonAdapter owner,
			EducationLessonAdapter.LessonViewHolder holder,
			Ref.ObjectRef item,
			int position) {
		this.owner = owner;
		this.holder = holder;
		this.item = item;
		this.position = position;
	}
	@Override
	public final void onFocusChange(View view, boolean hasFocus) {

		if (hasFocus) {
			EducationLessonAdapter.LessonViewHolder currentHolder = owner.currentHolder;
			if (currentHolder != null) {
				owner.resetHolder(currentHolder);
			}

			CardView cvCategoryGeneral = holder.binding.cardView;
			ViewUtils.highlight(cvCategoryGeneral);
			owner.currentHolder = holder;
			FrameLayout flCategoryGeneral = holder.binding.frameLayout;
			ViewUtils.highlight(flCategoryGeneral);
			FrameLayout row = holder.binding.frameLayout;
			ViewCompat.setElevation(row, 1.0F);
			LessonSelectionListener focusListener = owner.focusListener;
			// The focusListener is optional; with none set, focus still moves the highlight.
			if (focusListener != null) {
				focusListener.onLessonSelected(
						(EducationLessonModel)item.element,
						position == 10);
			}
		} else {
			owner.resetHolder(holder);
			FrameLayout row = holder.binding.frameLayout;
			ViewCompat.setElevation(row, 0.0F);
		}

	}
}
