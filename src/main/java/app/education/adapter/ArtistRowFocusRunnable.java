package app.education.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.tv.nl.R;

/**
 * Focuses flMusicMenuArtistRow in the item that rvMenuItems.findViewHolderForAdapterPosition(0) returns. Each step is
 * null-checked, so a missing holder or view changes nothing.
 */
public final class ArtistRowFocusRunnable
        implements Runnable {
    public final EducationMenuAdapter.MenuViewHolder holder;

	public ArtistRowFocusRunnable(EducationMenuAdapter.MenuViewHolder holder) {
		this.holder = holder;
	}
	@Override
	public final void run() {
      RecyclerView.ViewHolder usualHolder = holder.binding.gridView.findViewHolderForAdapterPosition(0);
      if (usualHolder != null) {
      	View usualView = usualHolder.itemView;
      	if (usualView != null) {
      		usualView = usualView.findViewById(R.id.flMusicMenuArtistRow);
      		if (usualView != null) {
      			usualView.requestFocusFromTouch();
      		}
      	}
      }

	}
}
