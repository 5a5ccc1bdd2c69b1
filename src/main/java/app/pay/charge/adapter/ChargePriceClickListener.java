/*
 * Click handler for one price row that passes the price captured at bind time to the adapter's
 * callback.
 */
package app.pay.charge.adapter;

import android.view.View;

public final class ChargePriceClickListener implements View.OnClickListener {
    public final ChargePriceAdapter adapter;
    public final int price;

    public ChargePriceClickListener(ChargePriceAdapter adapter, int price) {
        this.adapter = adapter;
        this.price = price;
    }

    @Override
    public final void onClick(View it) {
        adapter.clickListener.accept(price);
    }
}
