/*
 * Declares one callback, onRefresh, which is handed a BillManagementFragment.
 */
package velnovio.bill.management.ui.listener;

public interface BillFragmentCallback {

    void onRefresh(BillManagementFragment fragment);

}
