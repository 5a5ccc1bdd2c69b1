/*
 * Keeps one highlighted app card in the apps list by reacting to focus changes, with the adapter's
 * selectedHolder holding the current one. On focus gain the old holder is reset first, then this
 * holder's card and frame are highlighted and recorded; on focus loss this holder is reset.
 */
package app.ui.gallery.adapter;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.components.view.FocusFixFrameLayout;

import kotlin.jvm.internal.Intrinsics;

public final class StoreFocusListener implements View.OnFocusChangeListener {
    public final AppsAdapter adapter;
    public final AppsAdapter.AppViewHolder holder;

    public StoreFocusListener(AppsAdapter appsAdapter, AppsAdapter.AppViewHolder appViewHolder) {
        this.adapter = appsAdapter;
        this.holder = appViewHolder;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        AppsAdapter appsAdapter = this.adapter;
        AppsAdapter.AppViewHolder appViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(appsAdapter, "this$0");
        Intrinsics.checkNotNullParameter(appViewHolder, "$holder");
        if (z) {
            // Order matters: resetHolder nulls selectedHolder, so resetting after the assignment
            // would lose the new selection.
            AppsAdapter.AppViewHolder appViewHolder2 = appsAdapter.selectedHolder;
            if (appViewHolder2 != null) {
                appsAdapter.resetHolder(appViewHolder2);
            }
            CardView cardView = appViewHolder.binding.storeAppCard;
            Intrinsics.checkNotNullExpressionValue(cardView, "binding.cvStoreApp");
            ViewUtils.highlight(cardView);
            appsAdapter.selectedHolder = appViewHolder;
            FocusFixFrameLayout focusFixFrameLayout = appViewHolder.binding.focusFrame;
            Intrinsics.checkNotNullExpressionValue(focusFixFrameLayout, "binding.flStoreAppRow");
            ViewUtils.highlight(focusFixFrameLayout);
            return;
        }
        // Leaves selectedHolder null, which the next focus gain treats as nothing to reset.
        appsAdapter.resetHolder(appViewHolder);
    }
}
