/*
 * Long-press handler for a card's frame. A long press on that frame asks the adapter's listener to
 * remove the item through onAppModelRemoved.
 */
package app.applications.adapter;

import android.view.View;

import app.ui.binding.CategoryItemBinding;

import com.fennolin.torletra.data.model.others.applications.AppModel;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationLongClickListener implements View.OnLongClickListener {
    public final ApplicationAdapter.ApplicationViewHolder viewHolder;
    public final ApplicationAdapter adapter;
    public final AppModel app;

    public ApplicationLongClickListener(ApplicationAdapter.ApplicationViewHolder viewHolder, ApplicationAdapter adapter, AppModel app) {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.app = app;
    }

    @Override
    public final boolean onLongClick(View v) {
        final CategoryItemBinding binding = viewHolder.binding;

        // The pressed view is compared with the frame of the holder captured at bind time.
        // Returning true consumes the press, so Android does not also deliver a click when the key
        // or finger is released.
        if (Intrinsics.areEqual(v, binding.flSingleCategoryItemImage)) {
            adapter.listener.onAppModelRemoved(app);
            return true;
        }

        // Returning false reports the long press as not consumed when the listener was not
        // notified.
        return false;
    }
}
