/*
 * Keeps one highlighted item per row and points the shared banner image at the focused item. On
 * gaining focus it loads that banner, clears the holder the adapter last recorded, highlights this
 * card and frame, and records this holder. On losing focus it clears only its own holder.
 */
package app.store.adapter;

import android.view.View;

import com.bumptech.glide.Glide;

import app.store.more.fetch.ViewUtils;

/**
 * Handle focus events for item in application row
 *
 * @param position index of item in the row
 */
public final class AppFocusListener implements View.OnFocusChangeListener {
    public final int position;
    public final AppRowAdapter.AppViewHolder holder;
    public final AppRowAdapter adapter;

    public AppFocusListener(int position, AppRowAdapter.AppViewHolder holder, AppRowAdapter adapter) {
        this.position = position;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // Index 10 is the empty "more" entry, so the banner of index 9, the last real app, is
            // shown instead.
            if (position == 10) // select item before the last one
                Glide.with(holder.itemView.getContext()).load(adapter.displayApps.get(position - 1).getBannerUrl()).dontAnimate().into(adapter.img);
            else
                Glide.with(holder.itemView.getContext()).load(adapter.displayApps.get(position).getBannerUrl()).dontAnimate().into(adapter.img);
            // The old holder must be cleared before this one is recorded, because clearFocusedRow
            // also sets selectedHolder back to null.
            if (adapter.selectedHolder != null) adapter.clearFocusedRow(adapter.selectedHolder);
            ViewUtils.highlight(holder.binding.storeAppCard);
            adapter.selectedHolder = holder;
            ViewUtils.highlight(holder.binding.focusFrame);
        } else
            adapter.clearFocusedRow(holder);
    }
}
