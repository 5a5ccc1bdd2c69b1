/*
 * Reacts to each Result from a content purchase by driving the loader in the confirm-buy dialog
 * and then reporting the outcome through the fragment. Loading shows the loader. Success and Error
 * both hide it first, then close the fragment's dialog and pass a status code to
 * showBuyResultDialog. A 504 error instead leaves the dialog open and only shows a server-timeout
 * toast. Every branch reads buyConfirmDialogBinding, so the fragment must assign it before the
 * first emission.
 */
package app.movie.detail.ui;

import android.app.Dialog;

import app.core.resource.Result;
import app.snap.ToastMessages;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.ConfirmBuyDialogBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.remote.response.BuyContentResponse;
import com.fennolin.torletra.data.model.remote.response.ErrorResponse;
import com.fennolin.torletra.tv.nl.R;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import androidx.lifecycle.Observer;
import com.google.gson.Gson;

public final class BuyResultObserver implements Observer {
    public final MovieDetailFragment fragment;

    public BuyResultObserver(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        MovieDetailFragment movieDetailFragment;
        // On success the code passed on is always 200 with no error body; a null payload leaves
        // the dialog open with only the loader hidden.
        if (result instanceof Result.Success) {
            ConfirmBuyDialogBinding dialogBinding = this.fragment.buyConfirmDialogBinding;
            if (dialogBinding == null) {
                // Reaching this throw means a result arrived before the fragment assigned
                // buyConfirmDialogBinding.
                Intrinsics.throwUninitializedPropertyAccessException("buyConfirmDialogBinding");
                throw null;
            }
            LottieAnimationView lottieAnimationView = dialogBinding.loader;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "buyConfirmDialogBinding.loader");
            ViewUtils.hide(lottieAnimationView);
            BuyContentResponse buyContentResponse = (BuyContentResponse) ((Result.Success) result).data;
            if (buyContentResponse != null) {
                Dialog dialog = this.fragment.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                movieDetailFragment = this.fragment;
                movieDetailFragment.showBuyResultDialog(Integer.valueOf(200), null);
            }
        } else if (result instanceof Result.Error) {
            ConfirmBuyDialogBinding dialogBinding = this.fragment.buyConfirmDialogBinding;
            if (dialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("buyConfirmDialogBinding");
                throw null;
            }
            LottieAnimationView lottieAnimationView2 = dialogBinding.loader;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, "buyConfirmDialogBinding.loader");
            ViewUtils.hide(lottieAnimationView2);
            Result.Error error = (Result.Error) result;
            ResponseBody responseBody = error.errorResponseBody;
            // A null error body skips every step below, so the user sees only the loader
            // disappear, with no dialog and no toast.
            if (responseBody != null) {
                ErrorResponse errorResponse = null;
                // A body that cannot be read or parsed is only logged; errorResponse stays null
                // and is still handed to showBuyResultDialog.
                try {
                    String k = responseBody.string();
                    errorResponse = new Gson().fromJson(k, ErrorResponse.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Integer num = error.code;
                // Any code other than 504, e.g. 402, dismisses the dialog and forwards that code
                // with the parsed body.
                if (num == null || num.intValue() != 504) {
                    Dialog dialog2 = this.fragment.dialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                    movieDetailFragment = this.fragment;
                    Integer num2 = error.code;
                    Intrinsics.checkNotNull(num2);
                    movieDetailFragment.showBuyResultDialog(num2, errorResponse);
                    return;
                }
                // A 504 keeps the purchase dialog open and shows the timeout string as an
                // unsuccessful toast instead of a result dialog.
                ToastMessages.Toaster toaster = ToastMessages.helper;
                String string = ViewUtils.context.getString(R.string.server_timeout_error);
                Intrinsics.checkNotNullExpressionValue(string, "getContext().getString(R…ing.server_timeout_error)");
                toaster.showUnsuccessfulToastDefaults(string);
            }
        } else if (result instanceof Result.Loading) {
            ConfirmBuyDialogBinding dialogBinding = this.fragment.buyConfirmDialogBinding;
            if (dialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("buyConfirmDialogBinding");
                throw null;
            }
            LottieAnimationView lottieAnimationView3 = dialogBinding.loader;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView3, "buyConfirmDialogBinding.loader");
            ViewUtils.show(lottieAnimationView3);
        }
    }
}
