/*
 * Observes the terms-and-conditions request and updates the login screen from its Result. Loading
 * shows the loader on the terms button. Error hides the loader and shows an error through
 * DialogHelper. Success hides the loader and, when the response carries terms, opens a dialog with
 * the title and HTML content. The dialog's size depends on whether ViewUtils.isTablet reports a
 * tablet, and its close button is wired to a DialogDismissListener.
 */
package app.ui.auth.listeners;

import android.app.Dialog;
import android.os.Build;
import android.text.Html;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.store.more.fetch.ViewUtils;
import app.util.AppHelpers;
import com.fennolin.torletra.data.model.remote.response.GetTermsAndConditionsResponse;
import com.fennolin.torletra.data.model.remote.response.TermsAndConditionsResult;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;

public final class TermsObserver implements Observer<Result<GetTermsAndConditionsResponse>> {
    public final LoginActivity activity;

    @Override
    public final void onChanged(Result<GetTermsAndConditionsResponse> result) {
        LoginActivity activity = this.activity;
        // A result that is none of Success, Error or Loading matches no branch and changes
        // nothing.
        if (result instanceof Result.Success) {
            activity.binding.btnRolesAndConditions.hideLoader();

            GetTermsAndConditionsResponse response =
                    (GetTermsAndConditionsResponse) ((Result.Success) result).data;
            // A null response or null terms still hides the loader but opens no dialog, so the
            // button returns to normal and nothing else appears.
            if (response != null) {
                TermsAndConditionsResult termsAndConditions = response.getTermsAndConditions();
                if (termsAndConditions != null) {
                    Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                    dialog.setContentView(R.layout.dialog_terms_and_conditions);

                    Window window = dialog.getWindow();
                    window.setBackgroundDrawableResource(android.R.color.transparent);

                    // The dialog is shown before its layout parameters are changed; the copy below
                    // starts from the shown window's attributes, so only width and height differ.
                    dialog.show();

                    // Create new layout
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    Window dialogWindow = dialog.getWindow();
                    layoutParams.copyFrom(dialogWindow.getAttributes());

                    int numerator;
                    int denominator;
                    // The ratio pair goes to AppHelpers.scaleByScreenWidth: 10 and 8 on tablets, 3
                    // and 2 elsewhere.
                    if (ViewUtils.isTablet(activity)) {
                        numerator = 10;
                        denominator = 8;
                    } else {
                        numerator = 3;
                        denominator = 2;
                    }
                    layoutParams.width = AppHelpers.scaleByScreenWidth(numerator, denominator);
                    // Integer division runs before the multiplication, so the height is eight
                    // tenths of the screen after rounding down to a tenth: a 1925-pixel screen
                    // gives 1925 / 10 = 192, then 192 * 8 = 1536.
                    layoutParams.height = ViewUtils.getScreenHeight() / 10 * 8;

                    ScrollView scrollView = (ScrollView) AppHelpers.applyWindowAttributes(
                            dialogWindow,
                            layoutParams,
                            android.R.color.transparent,
                            dialog,
                            R.id.scrollView
                    );
                    // These casts need the ids in the terms layout to be AppCompat text views and
                    // an AppCompat button.
                    TextView titleView = (AppCompatTextView) dialog.findViewById(R.id.txtTitle);
                    TextView contentView = (AppCompatTextView) dialog.findViewById(R.id.txtContent);
                    Button closeButton = (AppCompatButton) dialog.findViewById(R.id.btnClose);

                    // With fading turned off, the scrollbar stays visible, which shows that long
                    // terms can be scrolled.
                    scrollView.setScrollbarFadingEnabled(false);

                    String title = termsAndConditions.getTitle();
                    if (title != null) {
                        titleView.setText(title);
                    } else {
                        titleView.setText("");
                    }

                    String content = termsAndConditions.getContent();
                    if (content != null) {
                        // From API level N the compact HTML mode is passed; older devices use the
                        // single-argument form, the only one available there.
                        contentView.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                                ? Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT)
                                : Html.fromHtml(content));
                    } else {
                        contentView.setText("");
                    }

                    closeButton.setOnClickListener(new DialogDismissListener(dialog));
                }
            }
        } else if (result instanceof Result.Error) {
            activity.binding.btnRolesAndConditions.hideLoader();

            Result.Error error = (Result.Error) result;
            // The code, error body and exception are handed to DialogHelper unchanged for it to
            // present.
            DialogHelper.showError(
                    activity,
                    error.code,
                    error.errorResponseBody,
                    error.exception
            );
        } else if (result instanceof Result.Loading) {
            activity.binding.btnRolesAndConditions.showLoader();
        }
    }

    public TermsObserver(LoginActivity activity) {
        this.activity = activity;
    }
}
