/*
 * Passes focus from a section's root frame down to its horizontal list, so landing on a row puts
 * focus among its cards rather than on the frame; losing focus does nothing.
 */
package app.kids.content.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RowFocusListener implements View.OnFocusChangeListener {
    public final SectionsAdapter.SectionViewHolder holder;

    public RowFocusListener(SectionsAdapter.SectionViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SectionsAdapter.SectionViewHolder hldr = holder;
        Intrinsics.checkNotNullParameter(hldr, "$this_with");
        if (hasFocus) {
            hldr.binding.horizontalList.requestFocus();
            hldr.binding.horizontalList.requestFocusFromTouch();
        }
    }
}
