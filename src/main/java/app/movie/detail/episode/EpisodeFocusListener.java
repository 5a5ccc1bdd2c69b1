/*
 * Focus handler for one episode row. On gaining focus it scales up the card and the row frame and
 * raises the frame's elevation to 1 so it draws above its neighbours. On losing focus it scales
 * both back down, hides focusedLayout and drops the elevation to 0.
 */
package app.movie.detail.episode;

import android.view.View;

import androidx.core.view.ViewCompat;

import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class EpisodeFocusListener implements View.OnFocusChangeListener {
    public final EpisodeAdapter adapter;
    public final EpisodeAdapter.EpisodeViewHolder holder;

    public EpisodeFocusListener(EpisodeAdapter adapter,
                                EpisodeAdapter.EpisodeViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View view, boolean b) {
        EpisodeAdapter adapter = this.adapter;
        EpisodeAdapter.EpisodeViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // b is true when the row gains focus and false when it loses it.
        if (b) {
            // Scale up when focused
            ViewUtils.scaleUp(holder.cardView);
            ViewUtils.scaleUp(holder.rowFrame);
            ViewCompat.setElevation(holder.rowFrame, 1.0f);
        } else {
            // Scale down when focus is lost
            ViewUtils.scaleDown(holder.rowFrame);
            ViewUtils.scaleDown(holder.cardView);
            // Only focus loss changes focusedLayout, setting it INVISIBLE, which keeps its space
            // in the layout. Gaining focus leaves its visibility untouched.
            holder.focusedLayout.setVisibility(View.INVISIBLE);
            ViewCompat.setElevation(holder.rowFrame, 0.0f);
        }
    }
}
