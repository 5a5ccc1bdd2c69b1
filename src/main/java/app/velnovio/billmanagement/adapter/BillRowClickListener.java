/*
 * Click handler for a whole bill row; it fetches the bill at its bound position and passes it to
 * the listener as an inquiry.
 */
package app.velnovio.billmanagement.adapter;

import android.view.View;

import com.fennolin.torletra.data.model.others.podi_pay.Bill;

public final class BillRowClickListener implements View.OnClickListener
{
	public final BillManagementAdapter adapter;

	/**
	 * Index into adapter.bills, fixed when the row was bound.
	 */
	public final int position;

	public BillRowClickListener(BillManagementAdapter adapter, int position)
	{
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void
	onClick(View it)
	{
		// Clicking the row starts an inquiry, like the inquiry button.
		Bill bill = adapter.bills.get(position);
		adapter.listener.onBillInquiry(bill);
	}
}
