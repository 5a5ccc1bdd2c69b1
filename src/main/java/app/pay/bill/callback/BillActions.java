package app.pay.bill.callback;

import com.fennolin.torletra.data.model.others.podi_pay.Bill;

/**
 * Callbacks for a bill's outcome; each one receives the bill concerned.
 */
public interface BillActions {

    void onBillPaid(Bill bill);

    void onBillFailed(Bill bill);

    void onBillUpdated(Bill bill);
}
