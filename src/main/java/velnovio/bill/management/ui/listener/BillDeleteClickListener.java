/*
 * Handles the confirm click of a delete-bill dialog. It closes the dialog and, only when a network
 * is available, starts deleting the captured bill in the view model's scope on the IO dispatcher.
 * The outcome arrives on a fresh LiveData that a DeleteBillObserver watches under the fragment's
 * view lifecycle.
 */
package velnovio.bill.management.ui.listener;

import android.app.Dialog;
import android.view.View;

import com.fennolin.torletra.data.model.others.podi_pay.Bill;
import com.fennolin.torletra.ui.podi_pay.management.view_model.VelnoVioBillManagementViewModel;

import app.velnovio.bills.fetch.DeleteBillContinuationKt;
import app.store.more.fetch.ViewUtils;

import androidx.lifecycle.MutableLiveData;

import java.util.Objects;

import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BillDeleteClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final BillManagementFragment fragment;
    public final Bill bill;


    public BillDeleteClickListener(Dialog dialog, BillManagementFragment fragment, Bill bill) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.bill = bill;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        BillManagementFragment fragment = this.fragment;
        Bill bill = this.bill;
        // The dialog is dismissed first, so it closes even when offline and nothing is sent.
        dialog.dismiss();
        if (ViewUtils.isNetworkAvailable(fragment.getActivity())) {
            VelnoVioBillManagementViewModel model = fragment.getViewModel();
            String billId = bill.getBillId();
            // A null bill id throws a NullPointerException here, before any coroutine starts.
            Objects.requireNonNull(billId);
            MutableLiveData liveData = new MutableLiveData<>();
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> DeleteBillContinuationKt.deleteBill(liveData, model, billId, continuation));
            // Observing after launch still delivers every later value, because LiveData hands its
            // latest value to an observer once it is active.
            liveData.observe(fragment.getViewLifecycleOwner(), new DeleteBillObserver(fragment));
        }
    }
}
