/*
 * Click handler for the Wi-Fi password dialog's submit button. It trims the text in the fragment's
 * passwordField. When at least 8 characters remain, it hides the keyboard, clears the field error
 * and calls connectToNetwork with selectedSSID and the trimmed password. Shorter input puts an
 * error text on the field instead.
 */
package app.intro.listeners;

import android.view.View;

import com.fennolin.torletra.components.view.CustomSupportEditTextWithError;
import com.fennolin.torletra.tv.nl.R;
import app.store.more.fetch.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * flow: WifiIntroFragment password dialog -> PasswordSubmitListener
 *  -> WifiIntroFragment#connectToNetwork
 */

public final class PasswordSubmitListener implements View.OnClickListener {
    public final WifiIntroFragment fragment;

    public PasswordSubmitListener(final WifiIntroFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        final WifiIntroFragment this$0 = fragment;
        int i = WifiIntroFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        /*
         * validate and submit password
         */
        final CustomSupportEditTextWithError customSupportEditTextWithError = this$0.passwordField;
        // Trimming happens before the length check, so surrounding spaces never count. For
        // example, "  pass12  " trims to 6 characters and is rejected, while "password" has 8 and
        // passes. A missing field becomes the text "null" through String.valueOf; that is 4
        // characters, so it is also rejected.
        if (StringsKt.trim(String.valueOf(customSupportEditTextWithError == null ? null : customSupportEditTextWithError.getEditTextString())).toString().length() >= 8) {
            ViewUtils.hideKeyboard(this$0);

            final CustomSupportEditTextWithError editTextWithError = this$0.passwordField;
            if (editTextWithError != null) {
                editTextWithError.clearError();
            }

            /*
             * finally connect to the specified net
             */
            final String selectedSsid = this$0.selectedSSID;
            // selectedSSID is checked only after the keyboard is hidden and the field error
            // cleared. An unset SSID therefore throws after those UI changes have already
            // happened.
            if (selectedSsid == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selectedSSID");
                throw null;
            }

            final CustomSupportEditTextWithError customEditText = this$0.passwordField;
            this$0.connectToNetwork(
                selectedSsid,
                StringsKt.trim(
                    String.valueOf(
                        customEditText == null ? null : customEditText
                            .getEditTextString()
                    )
                ).toString()
            );
        } else {
            final CustomSupportEditTextWithError editTextWithError = this$0.passwordField;
            if (editTextWithError != null) {
                editTextWithError
                    .setErrorText(this$0.getString(R.string.intro_second_page_dialog_password_is_less_than_8_chars));
            }
        }
    }
}
