/*
 * Moves focus state between MusicContentAdapter tiles. On focus it resets the host's
 * selectedHolder, if there is one, then calls host.focusHolder for this tile. On focus loss it
 * resets only this holder. The content layout's elevation then becomes 1 when focused and 0
 * otherwise, so the focused tile draws above its neighbours.
 */
package app.education.adapter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.concurrent.atomic.AtomicInteger;
import androidx.core.view.ViewCompat;

public final class TabFocusListener
        implements View.OnFocusChangeListener {
    public final MusicContentAdapter host;
	public final MusicContentAdapter.MusicContentViewHolder holder;

	public TabFocusListener(MusicContentAdapter host, MusicContentAdapter.MusicContentViewHolder holder) {
		this.host = host;
		this.holder = holder;
	}
	@Override
	public final void onFocusChange(View view, boolean hasFocus) {
		float alpha;
		if (hasFocus) {
			MusicContentAdapter.MusicContentViewHolder selectedHolder = host.selectedHolder;
			if (selectedHolder != null) {
				host.resetHolder(selectedHolder);
			}

			host.focusHolder(holder);
			alpha = 1.0F;
		} else {
			host.resetHolder(holder);
			alpha = 0.0F;
		}

		ConstraintLayout content = holder.binding.contentLayout;
		ViewCompat.setElevation(content, alpha);
	}
}
