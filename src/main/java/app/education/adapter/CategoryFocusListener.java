/*
 * Moves the highlight between grade tiles of an EducationGradeAdapter. When a tile gains focus,
 * the adapter's previous currentHolder is reset, this tile's card and frame are highlighted, and
 * it becomes currentHolder. On focus loss only this holder is reset. In both cases the frame's
 * elevation ends at 1 when focused and 0 otherwise.
 */
package app.education.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import app.store.more.fetch.ViewUtils;

import java.util.concurrent.atomic.AtomicInteger;
import androidx.core.view.ViewCompat;

public final class CategoryFocusListener
        implements View.OnFocusChangeListener {
    public final EducationGradeAdapter owner;
	public final EducationGradeAdapter.GradeViewHolder holder;

	public CategoryFocusListener(EducationGradeAdapter owner, EducationGradeAdapter.GradeViewHolder holder) {
		this.owner = owner;
		this.holder = holder;
	}
	@Override
	public final void onFocusChange(View view, boolean hasFocus) {
		float alpha;
		FrameLayout row;
		if (hasFocus) {
			EducationGradeAdapter.GradeViewHolder currentHolder = owner.currentHolder;
			// Null on the first focus, before any tile has been recorded.
			if (currentHolder != null) {
				owner.resetHolder(currentHolder);
			}
			CardView cvCategoryGeneral = holder.binding.cardView;
			ViewUtils.highlight(cvCategoryGeneral);
			owner.currentHolder = holder;
			FrameLayout flCategoryGeneral = holder.binding.frameLayout;
			ViewUtils.highlight(flCategoryGeneral);
			row = holder.binding.frameLayout;
			alpha = 1.0F;
		} else {
			owner.resetHolder(holder);
			row = holder.binding.frameLayout;
			alpha = 0.0F;
		}

		ViewCompat.setElevation(row, alpha);
	}
}
