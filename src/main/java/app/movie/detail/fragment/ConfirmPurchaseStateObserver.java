/*
 * Drives the confirm-buy dialog from each purchase Result the fragment receives. Loading shows the
 * loader, and Success and Error hide it. A Success then reports a fixed 200 to showBuyResult. An
 * Error either parses its body into an ErrorResponse and passes its HTTP code on, or shows a
 * timeout toast for 504. The progressDialogBinding must be set before any Result arrives, or every
 * branch throws.
 */
package app.movie.detail.fragment;

import android.app.Dialog;

import app.core.resource.Result;
import app.snap.ToastMessages;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.ConfirmBuyDialogBinding;
import com.fennolin.torletra.data.model.remote.response.ErrorResponse;
import com.fennolin.torletra.tv.nl.R;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import androidx.lifecycle.Observer;
import com.google.gson.Gson;

// Classes
public final class ConfirmPurchaseStateObserver implements Observer {

    // Fields
    public final SeriesMoreEpisodeFragment fragment;

    // Methods
    @Override
    public final void onChanged(final Object t) {
        final SeriesMoreEpisodeFragment seriesMoreEpisodeFragment = this.fragment;
        Result result = (Result) t;

        final int INITIAL_INDEX = SeriesMoreEpisodeFragment.INITIAL_INDEX;

        Intrinsics.checkNotNullParameter(seriesMoreEpisodeFragment, "this$0");
        if (result instanceof Result.Success) {
            // A null binding throws an uninitialized-property exception instead of skipping, so
            // the dialog layout has to be inflated before this observer sees values.
            ConfirmBuyDialogBinding binding = seriesMoreEpisodeFragment.progressDialogBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("confirmDialogBinding");
                throw null;
            }
            ViewUtils.hide(binding.loader);
            // A Success whose data is null only hides the loader: the buy dialog stays open and no
            // result is shown.
            if (((Result.Success) result).data != null) {
                Dialog dialog = seriesMoreEpisodeFragment.buyDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The status is a fixed 200 with no ErrorResponse. This is the same showBuyResult
                // call the error path makes with the server's code and parsed body.
                seriesMoreEpisodeFragment.showBuyResult(200, null);
            }
        } else if (result instanceof Result.Error) {
            ConfirmBuyDialogBinding binding = seriesMoreEpisodeFragment.progressDialogBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("confirmDialogBinding");
                throw null;
            }
            ViewUtils.hide(binding.loader);
            Result.Error error = (Result.Error) result;
            ResponseBody errorResponseBody = error.errorResponseBody;
            // An Error with no body only hides the loader, with no dismissal, result or toast.
            if (errorResponseBody != null) {
                ErrorResponse errorResponse = null;
                // A read or JSON failure is printed and leaves errorResponse null, and that null
                // is still handed to showBuyResult. OkHttp's string() reads the body once, so it
                // cannot be parsed again later.
                try {
                    String jsonString = errorResponseBody.string();
                    errorResponse = new Gson().fromJson(jsonString, ErrorResponse.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Integer num = error.code;
                // For example, code 402 dismisses the buy dialog and calls showBuyResult(402,
                // parsed body). Code 504 keeps the dialog open and shows a toast. A null code also
                // lands in this branch, where checkNotNull throws NullPointerException.
                if (!(num != null && num.intValue() == 504)) {
                    Dialog dialog2 = seriesMoreEpisodeFragment.buyDialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                    Integer num2 = error.code;
                    Intrinsics.checkNotNull(num2);
                    seriesMoreEpisodeFragment.showBuyResult(num2, errorResponse);
                } else {
                    ToastMessages.Toaster toaster = ToastMessages.helper;
                    // The text comes from the static ViewUtils.context rather than the fragment,
                    // using the server_timeout_error resource.
                    String string = ViewUtils.context.getString(R.string.server_timeout_error);
                    Intrinsics.checkNotNullExpressionValue(string, "getContext().getString(R\u2026ing.server_timeout_error)");
                    toaster.showUnsuccessfulToastDefaults(string);
                }
            }
        } else if (result instanceof Result.Loading) {
            ConfirmBuyDialogBinding binding = seriesMoreEpisodeFragment.progressDialogBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("confirmDialogBinding");
                throw null;
            }
            ViewUtils.show(binding.loader);
        }
    }

    // Constructors
    public ConfirmPurchaseStateObserver(SeriesMoreEpisodeFragment seriesMoreEpisodeFragment) {
        this.fragment = seriesMoreEpisodeFragment;
    }
}
