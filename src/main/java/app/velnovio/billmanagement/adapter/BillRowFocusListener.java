/*
 * Focus handler for a bill row that switches the card between highlighted and plain styling
 * through ViewUtils as focus arrives or leaves.
 */
package app.velnovio.billmanagement.adapter;

import android.view.View;

import app.store.more.fetch.ViewUtils;

public final class BillRowFocusListener implements View.OnFocusChangeListener
{

	/**
	 * Holder whose cardRow is styled; the listener is set on that same card.
	 */
	public final BillManagementAdapter.BillRowViewHolder holder;

	public BillRowFocusListener(BillManagementAdapter.BillRowViewHolder holder)
	{
		this.holder = holder;
	}

	@Override
	public final void
	onFocusChange(View view, boolean hasFocus)
	{
		// Styles the row card according to its focus state.
		if (hasFocus) {
			ViewUtils.highlight(holder.cardRow);
		} else {
			ViewUtils.unhighlight(holder.cardRow);
		}
	}
}
