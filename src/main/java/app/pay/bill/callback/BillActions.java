package app.pay.bill.callback;

import com.fennolin.torletra.data.model.others.podi_pay.Bill;

/**
 * Actions on a saved bill: inquire (and pay), edit its title, delete it; each one receives the bill
 * concerned.
 */
public interface BillActions {

    void onBillInquiry(Bill bill);

    void onBillEdit(Bill bill);

    void onBillDelete(Bill bill);
}
