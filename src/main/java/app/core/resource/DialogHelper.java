/*
 * Turns the outcome of a failed network call into user feedback. A thrown exception becomes a
 * bottom-left toast. An error response body is parsed with Gson and then triggers a token refresh,
 * is dropped silently, or is shown in a modal dialog. showErrorForFragment forwards to showError
 * using the fragment's activity, and showError ends in showErrorDialog. The dialog and its two
 * views live in static fields, so only one such dialog is tracked at a time, and showError does
 * nothing while it is showing.
 */
package app.core.resource;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;

import app.ui.binding.TrackSelectionBinding;
import app.snap.ToastMessages;
import app.ui.common.BaseActivity;
import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.components.view.CustomButtonMedium;
import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.data.model.remote.response.ErrorResponse;
import com.fennolin.torletra.tv.nl.R;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

public class DialogHelper {

    /**
     * The last dialog built by showErrorDialog. showError reads it to avoid stacking dialogs, and
     * the OK button dismisses it.
     */
    public static Dialog dialog;
    public static CustomButtonMedium btnAction;
    public static CustomTextViewMedium txtContent;
    public static TrackSelectionBinding binding;


    public static void showError(
            Activity activity,
            Integer code,
            ResponseBody errorResponse,
            Exception exception
    ) {

        if (activity == null) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            return;
        }

        if (exception != null) {

            // SocketTimeoutException extends IOException, so it must be tested before the
            // IOException branch, or timeouts would be reported as no connection.
            if (exception instanceof SocketTimeoutException) {
                ToastMessages.helper.showUnsuccessfulToast(
                        ViewUtils.context.getString(
                                R.string.server_timeout_error
                        ), Gravity.BOTTOM | Gravity.LEFT, 40, 40, 1
                );
            } else if (exception instanceof IOException) {
                ToastMessages.helper.showUnsuccessfulToast(
                        ViewUtils.context.getString(
                                R.string.no_internet_connection
                        ), Gravity.BOTTOM | Gravity.LEFT, 40, 40, 1
                );
            } else {
                ToastMessages.helper.showUnsuccessfulToast(
                        ViewUtils.context.getString(
                                R.string.server_unknown_error
                        ), Gravity.BOTTOM | Gravity.LEFT, 40, 40, 1
                );
            }
            // An exception means there is no response body to read, so the call ends after the
            // toast.
            return;
        }

        if (errorResponse == null) {
            return;
        }
        try {
            // Reading an OkHttp body consumes it, so it is read once here and the string is reused
            // for logging and parsing.
            String body = errorResponse.string();
            String errorMessage = "onResponse " + code + "  " + body;
            if ("tvNonLauncher".equalsIgnoreCase("debug")) {
                Log.e("AppTag", errorMessage);
            }

            ErrorResponse error;
            try {

                error = new Gson().fromJson(body, ErrorResponse.class);

            } catch (Exception e) {

                e.printStackTrace();
                // A body that fails to parse ends the call with no toast or dialog.
                return;

            }

            if (code.intValue() == 401) {

                // A 401 only ends here for a BaseActivity, which refreshes the token. For any
                // other activity the code falls through and shows a dialog.
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).refreshToken();
                    return;
                }

            } else if (code.intValue() == 403 && error != null && error.getMessage() != null) {

                error.getMessage();
                // No error is shown for this case
                return;

            }

            // For example, a 500 whose body parses to a message shows that message. A body with no
            // message, or one Gson turns into null, reaches the generic text on the next line.
            if (error != null && error.getMessage() != null) {

                showErrorDialog(activity, error.getMessage());
                return;

            }

            showErrorDialog(activity, ViewUtils.context.getString(R.string.server_unknown_error));

        } catch (IOException e) {

            e.printStackTrace();

        }
    }

    public static void showErrorForFragment(
            Fragment fragment, Integer code, ResponseBody errorResponse,
            Exception exception
    ) {

        // If getActivity() returns null, nothing is shown.
        if (fragment.getActivity() == null) {
            return;
        }
        showError(fragment.getActivity(), code, errorResponse, exception);
    }

    public static void showErrorDialog(Activity activity, String errorMessage) {

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_server_error);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        txtContent = (CustomTextViewMedium) dialog.findViewById(R.id.txtContent);
        btnAction = (CustomButtonMedium) dialog.findViewById(R.id.btnAction);
        txtContent.setText(errorMessage);
        btnAction.setText(ViewUtils.context.getString(R.string.ok));

        // The dialog is still stored in the static field even when the activity is finishing and
        // the dialog is never shown.
        if (!activity.isFinishing()) {
            dialog.show();
        }

        // On click the listener dismisses whatever dialog the static field holds at that moment,
        // which may not be the one created in this call.
        btnAction.setOnClickListener(view -> DialogHelper.dialog.dismiss());
    }

}
