/*
 * Holds typed references to the views of the intro sign-in page, so the code driving that page can
 * switch steps and update controls without looking them up. Nothing is looked up here. The
 * constructor stores the root and nineteen children exactly as passed, and the @NonNull
 * annotations are only hints to tools, not run-time checks. getRoot hands back the stored root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fennolin.torletra.components.view.CustomButtonMediumWithLoader;
import com.fennolin.torletra.components.view.CustomSecondaryButtonMedium;
import com.fennolin.torletra.components.view.CustomSupportEditText;
import com.fennolin.torletra.components.view.CustomSupportEditTextWithoutBorder;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.CustomTransparentButtonMediumWithLoader;

/**
 * Views of the intro's sign-in page (fragment_intro_third_page): the mobile step (llMobile), the
 * code step (llVerifyCode) and the SSO / terms options (llLoginWithPodAndRolesAndConditions).
 */
public final class IntroLoginBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final CustomSecondaryButtonMedium btnCancel;
    /**
     * btnGetVerifyCode, btnLogin and btnRetryVerifyCode share one loader button class. The cancel
     * button and the two transparent buttons, for account sign-in and terms, use other classes, so
     * the methods available on each can differ.
     */
    @NonNull
    public final CustomButtonMediumWithLoader btnGetVerifyCode;
    @NonNull
    public final CustomButtonMediumWithLoader btnLogin;
    @NonNull
    public final CustomTransparentButtonMediumWithLoader btnLoginWithPodAccount;
    @NonNull
    public final CustomButtonMediumWithLoader btnRetryVerifyCode;
    @NonNull
    public final CustomTransparentButtonMediumWithLoader btnRolesAndConditions;
    /**
     * divider and viewLine are typed only as View, so any styling done on them goes through the
     * base View API.
     */
    @NonNull
    public final View divider;
    /**
     * editMobile and editVerifyCode are different edit text classes, so code shared between the
     * two steps can use only what both types offer.
     */
    @NonNull
    public final CustomSupportEditTextWithoutBorder editMobile;
    @NonNull
    public final CustomSupportEditText editVerifyCode;
    /**
     * A ConstraintLayout Guideline that positions other children of the root and draws nothing
     * itself.
     */
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final LinearLayout llLoginWithPodAndRolesAndConditions;
    @NonNull
    public final LinearLayout llMobile;
    @NonNull
    public final LinearLayout llVerifyCode;
    @NonNull
    public final RelativeLayout rlMobile;
    @NonNull
    public final CustomTextViewMedium txtCountryCode;
    @NonNull
    public final CustomTextViewBold txtMessage;
    @NonNull
    public final CustomTextViewBold txtPageNumber;
    @NonNull
    public final CustomTextViewMedium txtTimer;
    @NonNull
    public final View viewLine;

    /**
     * Assigns each argument to the field of the same name, with no copying or checks.
     */
    public IntroLoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomSecondaryButtonMedium btnCancel,
            @NonNull CustomButtonMediumWithLoader btnGetVerifyCode,
            @NonNull CustomButtonMediumWithLoader btnLogin,
            @NonNull CustomTransparentButtonMediumWithLoader btnLoginWithPodAccount,
            @NonNull CustomButtonMediumWithLoader btnRetryVerifyCode,
            @NonNull CustomTransparentButtonMediumWithLoader btnRolesAndConditions,
            @NonNull View divider,
            @NonNull CustomSupportEditTextWithoutBorder editMobile,
            @NonNull CustomSupportEditText editVerifyCode,
            @NonNull Guideline guideline1,
            @NonNull LinearLayout llLoginWithPodAndRolesAndConditions,
            @NonNull LinearLayout llMobile,
            @NonNull LinearLayout llVerifyCode,
            @NonNull RelativeLayout rlMobile,
            @NonNull CustomTextViewMedium txtCountryCode,
            @NonNull CustomTextViewBold txtMessage,
            @NonNull CustomTextViewBold txtPageNumber,
            @NonNull CustomTextViewMedium txtTimer,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnGetVerifyCode = btnGetVerifyCode;
        this.btnLogin = btnLogin;
        this.btnLoginWithPodAccount = btnLoginWithPodAccount;
        this.btnRetryVerifyCode = btnRetryVerifyCode;
        this.btnRolesAndConditions = btnRolesAndConditions;
        this.divider = divider;
        this.editMobile = editMobile;
        this.editVerifyCode = editVerifyCode;
        this.guideline1 = guideline1;
        this.llLoginWithPodAndRolesAndConditions = llLoginWithPodAndRolesAndConditions;
        this.llMobile = llMobile;
        this.llVerifyCode = llVerifyCode;
        this.rlMobile = rlMobile;
        this.txtCountryCode = txtCountryCode;
        this.txtMessage = txtMessage;
        this.txtPageNumber = txtPageNumber;
        this.txtTimer = txtTimer;
        this.viewLine = viewLine;
    }

    /**
     * Returns the same instance stored in rootView, so callers can use either one.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
