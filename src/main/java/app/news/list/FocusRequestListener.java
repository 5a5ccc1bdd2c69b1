/*
 * Forwards focus: when the watched view gains focus, the holder's gridView is asked to take it;
 * losing focus does nothing.
 */
package app.news.list;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FocusRequestListener implements View.OnFocusChangeListener {
    public final NewsMenuAdapter.MenuViewHolder holder;

    public FocusRequestListener(final NewsMenuAdapter.MenuViewHolder tabViewHolder) {
        this.holder = tabViewHolder;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        NewsMenuAdapter.MenuViewHolder tabViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(tabViewHolder, "$this_with");
        if (hasFocus) {
            tabViewHolder.binding.gridView.requestFocus();
            // Also asks while in touch mode, where a plain requestFocus can refuse.
            tabViewHolder.binding.gridView.requestFocusFromTouch();
        }
    }
}
