package app.education.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.tv.nl.R;

/**
 * Focuses flCategoryGeneral in the item that rvMenuItems.findViewHolderForAdapterPosition(0) returns. Each step is null-checked,
 * so a missing holder or view changes nothing.
 */
public final class CategoryFocusRunnable
        implements Runnable {
    public final EducationMenuAdapter.MenuViewHolder holder;

	public CategoryFocusRunnable(EducationMenuAdapter.MenuViewHolder holder) {
		this.holder = holder;
	}
	@Override
	public final void run() {
      RecyclerView.ViewHolder categoryHolder = holder.binding.gridView.findViewHolderForAdapterPosition(0);
      if (categoryHolder != null) {
      	View categoryView = categoryHolder.itemView;
      	if (categoryView != null) {
      		categoryView = categoryView.findViewById(R.id.flCategoryGeneral);
      		if (categoryView != null) {
      			categoryView.requestFocusFromTouch();
      		}
      	}
      }

	}
}
