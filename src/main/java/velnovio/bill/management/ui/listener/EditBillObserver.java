/*
 * Handles the result of a bill amount edit. Loading shows the loader, Error hides it and shows an
 * error dialog, and a Success carrying a response moves focus to a view in the fragment and
 * reloads the bill list.
 */
package velnovio.bill.management.ui.listener;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.remote.response.EditBillResponse;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.store.more.fetch.ViewUtils;

import androidx.lifecycle.Observer;

public final class EditBillObserver implements Observer {
    public final BillManagementFragment fragment;


    public EditBillObserver(BillManagementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        BillManagementFragment fragment = this.fragment;
        Result result = (Result) t;
        if (result instanceof Result.Success) {
            EditBillResponse response = (EditBillResponse) ((Result.Success) result).data;
            // A Success with null data neither reloads the list nor hides the loader.
            if (response != null) {
                fragment.getBinding().imgItemMove.requestFocus();
                // This reload passes TRUE to loadBills, the same as after a delete.
                fragment.loadBills(Boolean.TRUE);
            }
        } else if (result instanceof Result.Error) {
            LottieAnimationView loader = fragment.getBinding().animListEmpty;
            ViewUtils.hide(loader);
            Result.Error error = (Result.Error) result;
            DialogHelper.showErrorForFragment(fragment, error.code, error.errorResponseBody, error.exception);
        } else if (result instanceof Result.Loading) {
            LottieAnimationView loader = fragment.getBinding().animListEmpty;
            ViewUtils.show(loader);
        }

    }
}
