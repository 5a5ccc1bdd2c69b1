/*
 * Moves focus from a section row's frame into its horizontal grid whenever the frame gains focus,
 * using both the plain and the touch-mode focus requests; losing focus does nothing.
 */
package app.movie.menu.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SectionFocusListener implements View.OnFocusChangeListener {
    public final SectionAdapter.SectionViewHolder holder;

    public SectionFocusListener(SectionAdapter.SectionViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SectionAdapter.SectionViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(viewHolder, "$this_with");
        if (hasFocus) {
            viewHolder.binding.horizontalGrid.requestFocus();
            viewHolder.binding.horizontalGrid.requestFocusFromTouch();
        }
    }
}
