/*
 * Runnable that reads the supplicant state from a WifiInfo given at construction and updates the
 * WifiIntroFragment to match. COMPLETED counts as success: the loader is hidden, the password
 * dialog dismissed, polling marked stopped, a success toast naming selectedSSID shown and the list
 * adapter refreshed. FOUR_WAY_HANDSHAKE, ASSOCIATING and ASSOCIATED count as a rejected password:
 * the loader is hidden, polling is stopped and an incorrect-password error is set on the field.
 * Any other state changes nothing.
 */
package app.intro.listeners;

import android.app.Dialog;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.components.view.CustomSupportEditTextWithError;
import com.fennolin.torletra.tv.nl.R;

import app.snap.ToastMessages;
import app.util.AppHelpers;
import kotlin.jvm.internal.Intrinsics;

/**
 * checks the supplicant state after connecting to the selected network
 */

public final class WifiConnectionStateRunnable implements Runnable {
    public final WifiInfo wifiInfo;
    public final WifiIntroFragment fragment;

    public WifiConnectionStateRunnable(final WifiInfo wifiInfo, final WifiIntroFragment fragment) {
        this.wifiInfo = wifiInfo;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        final WifiInfo info = wifiInfo;
        final WifiIntroFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final SupplicantState supState = info.getSupplicantState();

        if (supState == SupplicantState.COMPLETED) {
            final ImageView imageView = this$0.loaderView;

            /*
             * update UI respectively
             */
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }

            final Dialog dialog = this$0.passwordDialog;
            // checkNotNull throws if passwordDialog is null, and by then the loader has already
            // been hidden.
            Intrinsics.checkNotNull(dialog);
            dialog.dismiss();
            // pollingStopped is set to true in both handled branches and in no other case.
            this$0.pollingStopped = true;
            final ToastMessages.Toaster helper = ToastMessages.helper;
            final String string =
                this$0.getString(R.string.intro_second_page_connected_successfully);

            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.intro\u2026e_connected_successfully)");
            final Object[] formatParam = new Object[1];
            final String selectedSsid = this$0.selectedSSID;
            if (selectedSsid == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selectedSSID");
                throw null;
            }
            // The one-element array and the count of 1 pass selectedSSID as the only format
            // argument for the success string.
            formatParam[0] = selectedSsid;

            /*
             * add selected SSID in successful response's text
             */
            ToastMessages.Toaster.showSuccessToast(helper,
                AppHelpers.formatChecked(formatParam, 1, string, "format(format, *args)"),
                0, 0, 0, 0, 30);

            final RecyclerView.Adapter adapter = this$0.wifiAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else if (supState == SupplicantState.FOUR_WAY_HANDSHAKE || supState == SupplicantState.ASSOCIATING ||
            supState == SupplicantState.ASSOCIATED) {
            final ImageView imageView = this$0.loaderView;

            /*
             * checks if connection failed
             */
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }

            // These states mean authentication had begun but had not finished when this check ran.
            // The code treats that as a rejected password and stops polling.
            this$0.pollingStopped = true;
            final CustomSupportEditTextWithError error = this$0.passwordField;
            if (error != null) {
                error.setErrorText(this$0.getString(R.string.intro_second_page_dialog_password_is_incorrect));
            }
        }
    }
}
