/*
 * Drives the add-bill fragment through one bill-save request: Loading shows the loader on the Done
 * button, Error hides it and passes the error code, body and exception to DialogHelper, and
 * Success hides it, shows a success toast and then runs BackPressTask after a delay. The fragment
 * and title are fixed at construction. Result values of any other type are ignored.
 */
package app.velnovio.addbill;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.snap.ToastMessages;
import app.util.AppHelpers;

import com.fennolin.torletra.data.model.remote.response.SaveBillResponse;
import com.fennolin.torletra.tv.nl.R;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class BillSaveObserver implements Observer {

    public final VelnoVioAddBillFragment fragment;
    public final String title;

    @Override
    public final void onChanged(Object resource) {
        // The cast throws ClassCastException if the observed value is anything other than a
        // Result.
        final Result result = (Result) resource;
        // Fails fast with an exception if either captured field is null, before any branch touches
        // the fragment.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(title, "$title");
        if (result instanceof Result.Success) {
            fragment.getBinding().btnVelnoVioAddBillDone.hideLoader();
            SaveBillResponse response = (SaveBillResponse) ((Result.Success) result).data;
            // A Success with null data only hides the loader: no toast is shown and nothing runs
            // later.
            if (response != null) {
                // An empty title selects the default message. Otherwise the title is the single
                // format argument, hence the count 1, for the titled message string.
                if (title.length() > 0) {
                    ToastMessages.Toaster toaster = ToastMessages.helper;
                    String string = fragment.getString(R.string.velnovio_bill_management_bill_saved_successfully);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.podip…_bill_saved_successfully)");
                    ToastMessages.Toaster.showSuccessToast(toaster, AppHelpers.formatChecked(new Object[]{title}, 1, string, "format(format, *args)"), 0, 0, 0, 0, 30);
                } else {
                    ToastMessages.Toaster toaster2 = ToastMessages.helper;
                    String string2 = fragment.getString(R.string.velnovio_bill_management_bill_saved_successfully_default);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.podip…ved_successfully_default)");
                    ToastMessages.Toaster.showSuccessToast(toaster2, string2, 0, 0, 0, 0, 30);
                }
                // A new Timer is made for each successful save. The task runs BackPressTask once
                // after 1200 ms, and the finally cancels the timer so its thread ends even when
                // the task throws.
                final Timer timer = new Timer();
                final BackPressTask backPressTask = new BackPressTask(fragment);
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        try {
                            backPressTask.run();
                        } finally {
                            timer.cancel();
                        }
                    }
                }, 1200);
            }
        } else if (result instanceof Result.Error) {
            fragment.getBinding().btnVelnoVioAddBillDone.hideLoader();
            Result.Error errorResult = (Result.Error) result;
            DialogHelper.showErrorForFragment(fragment, errorResult.code, errorResult.errorResponseBody, errorResult.exception);
        } else if (result instanceof Result.Loading) {
            fragment.getBinding().btnVelnoVioAddBillDone.showLoader();
        }
    }

    public BillSaveObserver(VelnoVioAddBillFragment fragment, String title) {
        this.fragment = fragment;
        this.title = title;
    }
}
