/*
 * Reacts to the three states of a terms-and-conditions request by driving the terms button's
 * loader and opening a dialog with the terms. Loading shows the loader. Error hides it and shows
 * the shared error dialog. Success hides it and, when the response holds a terms object, shows its
 * title and HTML content in a sized, scrollable dialog with a close button.
 */
package app.intro.listeners;

import android.app.Dialog;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.IntroLoginBinding;
import app.util.AppHelpers;
import com.fennolin.torletra.data.model.remote.response.GetTermsAndConditionsResponse;
import com.fennolin.torletra.data.model.remote.response.TermsAndConditionsResult;
import com.fennolin.torletra.tv.nl.R;
import kotlin.jvm.internal.Intrinsics;

public final class TermsResultObserver implements Observer {
    public final IntroThirdPageFragment fragment;

    @Override
    public final void onChanged(Object data) {
        IntroThirdPageFragment this$0 = this.fragment;
        // A null value matches none of the instanceof checks below, so it is ignored, as is any
        // other kind of Result.
        Result it = (Result) data;
        int i = IntroThirdPageFragment.defaultTag;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it instanceof Result.Success) {
            IntroLoginBinding introLoginBinding2 = this$0.binding;
            if (introLoginBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            introLoginBinding2.btnRolesAndConditions.hideLoader();
            GetTermsAndConditionsResponse getTermsAndConditionsResponse = (GetTermsAndConditionsResponse) ((Result.Success) it).data;
            // A missing response or missing terms leaves the loader hidden and shows no dialog.
            if (getTermsAndConditionsResponse != null) {
                TermsAndConditionsResult termsAndConditionsResult = getTermsAndConditionsResponse.getTermsAndConditions();
                if (termsAndConditionsResult != null) {
                    Dialog dialog = new Dialog(this$0.requireContext());
                    // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before
                    // setContentView.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_terms_and_conditions);
                    Window window = dialog.getWindow();
                    Intrinsics.checkNotNull(window);
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    Window window2 = dialog.getWindow();
                    Intrinsics.checkNotNull(window2);
                    layoutParams.copyFrom(window2.getAttributes());
                    int i2;
                    int i3;
                    // Tablets pass the pair 10 and 8 to scaleByScreenWidth, and other devices pass
                    // 3 and 2.
                    if (ViewUtils.isTablet(this$0.requireContext())) {
                        i2 = 10;
                        i3 = 8;
                    } else {
                        i2 = 3;
                        i3 = 2;
                    }
                    layoutParams.width = AppHelpers.scaleByScreenWidth(i2, i3);
                    // Divides before multiplying, so the height is eight tenths of the screen
                    // rounded down to a multiple of 8: for example, a 1925 px screen gives 192 * 8
                    // = 1536.
                    layoutParams.height = (ViewUtils.getScreenHeight() / 10) * 8;
                    View applyWindowAttributes = AppHelpers.applyWindowAttributes(window2, layoutParams, android.R.color.transparent, dialog, R.id.scrollView);
                    ScrollView scrollView = (ScrollView) applyWindowAttributes;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) dialog.findViewById(R.id.txtTitle);
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) dialog.findViewById(R.id.txtContent);
                    AppCompatButton appCompatButton = (AppCompatButton) dialog.findViewById(R.id.btnClose);
                    // Keeps the scrollbar visible so the user can see the terms run longer than
                    // the dialog.
                    scrollView.setScrollbarFadingEnabled(false);
                    String title = termsAndConditionsResult.getTitle();
                    if (title != null) {
                        appCompatTextView.setText(title);
                    } else {
                        appCompatTextView.setText("");
                    }
                    String content = termsAndConditionsResult.getContent();
                    if (content != null) {
                        // Flag 63 is Html.FROM_HTML_MODE_COMPACT on API 24 and above; older
                        // devices use the one-argument form.
                        appCompatTextView2.setText(Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(content, 63) : Html.fromHtml(content));
                    } else {
                        appCompatTextView2.setText("");
                    }
                    appCompatButton.setOnClickListener(new DismissDialogClickListener(dialog));
                }
            }
        } else if (it instanceof Result.Error) {
            IntroLoginBinding introLoginBinding3 = this$0.binding;
            if (introLoginBinding3 != null) {
                introLoginBinding3.btnRolesAndConditions.hideLoader();
                Result.Error error = (Result.Error) it;
                // The error dialog gets the status code, the raw error body and any exception, so
                // it can pick its message from whichever is present.
                DialogHelper.showErrorForFragment(this$0, error.code, error.errorResponseBody, error.exception);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (it instanceof Result.Loading) {
            IntroLoginBinding introLoginBinding4 = this$0.binding;
            if (introLoginBinding4 != null) {
                introLoginBinding4.btnRolesAndConditions.showLoader();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    public TermsResultObserver(IntroThirdPageFragment introThirdPageFragment) {
        this.fragment = introThirdPageFragment;
    }
}
