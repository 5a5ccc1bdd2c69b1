/*
 * Hands a menu row's focus on to its gridView, requesting focus both normally and as from touch;
 * losing focus does nothing.
 */
package app.education.adapter;

import android.view.View;

public final class RowFocusListener
        implements View.OnFocusChangeListener {
    public final EducationMenuAdapter.MenuViewHolder holder;

	public RowFocusListener(EducationMenuAdapter.MenuViewHolder holder) {
		this.holder = holder;
	}
	@Override
	public final void onFocusChange(View view, boolean hasFocus) {
		if (hasFocus) {
			holder.binding.gridView.requestFocus();
			holder.binding.gridView.requestFocusFromTouch();
		}

	}
}
