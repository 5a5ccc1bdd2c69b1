/*
 * Confirms an amount edit from a dialog. It closes the dialog, reads the typed amount and, only
 * with a network available, sends an edit request for the captured bill's id in the view model's
 * scope on the IO dispatcher. The outcome comes back on a new LiveData that an EditBillObserver
 * watches under the fragment's view lifecycle.
 */
package velnovio.bill.management.ui.listener;

import android.app.Dialog;
import android.view.View;

import com.fennolin.torletra.components.view.CustomSupportEditTextWithError;
import com.fennolin.torletra.data.model.others.podi_pay.Bill;
import com.fennolin.torletra.data.model.remote.request.EditBillRequest;
import com.fennolin.torletra.ui.podi_pay.management.view_model.VelnoVioBillManagementViewModel;

import app.velnovio.bills.fetch.EditBillContinuationKt;
import app.store.more.fetch.ViewUtils;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class EditBillClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final BillManagementFragment fragment;
    public final Bill bill;
    public final CustomSupportEditTextWithError amountInput;


    public EditBillClickListener(Dialog dialog, BillManagementFragment fragment, Bill bill, CustomSupportEditTextWithError amountInput) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.bill = bill;
        this.amountInput = amountInput;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        BillManagementFragment fragment = this.fragment;
        Bill bill = this.bill;
        CustomSupportEditTextWithError amountInput = this.amountInput;
        dialog.dismiss();
        // The amount is read after dismissing and sent exactly as typed, with no parsing or range
        // check here.
        String newAmount = String.valueOf(amountInput.getEditText().getText());
        // Offline, the click only closes the dialog and the typed amount is discarded.
        if (ViewUtils.isNetworkAvailable(fragment.getActivity())) {
            EditBillRequest request = new EditBillRequest(bill.getBillId(), newAmount);
            VelnoVioBillManagementViewModel model = fragment.getViewModel();
            MutableLiveData liveData = new MutableLiveData<>();
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> EditBillContinuationKt.editBill(liveData, model, request, continuation));
            // Each click creates its own LiveData and observer, so responses from separate edits
            // are not mixed.
            liveData.observe(fragment.getViewLifecycleOwner(), new EditBillObserver(fragment));
        }

    }
}
