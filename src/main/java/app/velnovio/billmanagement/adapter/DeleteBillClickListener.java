/*
 * Click handler for a row's delete icon; it fetches the bill at the bound position and passes it
 * to onBillDelete.
 */
package app.velnovio.billmanagement.adapter;

import android.view.View;

import com.fennolin.torletra.data.model.others.podi_pay.Bill;

public final class DeleteBillClickListener implements View.OnClickListener
{

	public final BillManagementAdapter adapter;

	/**
	 * Index into adapter.bills, fixed at bind time.
	 */
	public final int position;

	public DeleteBillClickListener(BillManagementAdapter adapter, int position)
	{
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void
	onClick(View it)
	{
		Bill bill = adapter.bills.get(position);
		adapter.listener.onBillDelete(bill);
	}
}
