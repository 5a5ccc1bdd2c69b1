/*
 * Builds the sign-in screen's view holder in one step. inflate creates the layout, and the private
 * constructor casts the root and looks up each child through find, which throws if an id is
 * absent. All fields are final and public, and getRoot hands back the root for the caller to
 * display.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomButtonMediumWithLoader;
import com.fennolin.torletra.components.view.CustomSecondaryButtonMedium;
import com.fennolin.torletra.components.view.CustomSupportEditText;
import com.fennolin.torletra.components.view.CustomSupportEditTextWithoutBorder;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.CustomTransparentButtonMediumWithLoader;
import com.fennolin.torletra.tv.nl.R;

/**
 * Views of the sign-in screen (activity_login): the mobile step (llMobile), the code step
 * (llVerifyCode) and the SSO / terms options (llLoginWithPodAndRolesAndConditions).
 */
public final class LoginBinding {
    /**
     * The inflated root, cast in the constructor. A root of another type makes that cast throw
     * ClassCastException before any child is looked up.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final CustomSecondaryButtonMedium btnCancel;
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
    @NonNull
    public final CustomSupportEditTextWithoutBorder editMobile;
    @NonNull
    public final CustomSupportEditText editVerifyCode;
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
    public final CustomTextViewMedium txtTimer;

    /**
     * Runs the lookups in field order, so the first missing id ends construction with find's
     * exception and the later views are never searched.
     */
    private LoginBinding(@NonNull View root) {
        this.rootView = (ConstraintLayout) root;
        // Each cast assumes the view under that id has the field's type. A mismatch throws
        // ClassCastException rather than the NullPointerException from find.
        this.btnCancel = (CustomSecondaryButtonMedium) find(root, R.id.btnCancel);
        this.btnGetVerifyCode = (CustomButtonMediumWithLoader) find(root, R.id.btnGetVerifyCode);
        this.btnLogin = (CustomButtonMediumWithLoader) find(root, R.id.btnLogin);
        this.btnLoginWithPodAccount = (CustomTransparentButtonMediumWithLoader) find(root, R.id.btnLoginWithPodAccount);
        this.btnRetryVerifyCode = (CustomButtonMediumWithLoader) find(root, R.id.btnRetryVerifyCode);
        this.btnRolesAndConditions = (CustomTransparentButtonMediumWithLoader) find(root, R.id.btnRolesAndConditions);
        this.editMobile = (CustomSupportEditTextWithoutBorder) find(root, R.id.editMobile);
        this.editVerifyCode = (CustomSupportEditText) find(root, R.id.editVerifyCode);
        this.llLoginWithPodAndRolesAndConditions = (LinearLayout) find(root, R.id.llLoginWithPodAndRolesAndConditions);
        this.llMobile = (LinearLayout) find(root, R.id.llMobile);
        this.llVerifyCode = (LinearLayout) find(root, R.id.llVerifyCode);
        this.rlMobile = (RelativeLayout) find(root, R.id.rlMobile);
        this.txtCountryCode = (CustomTextViewMedium) find(root, R.id.txtCountryCode);
        this.txtMessage = (CustomTextViewBold) find(root, R.id.txtMessage);
        this.txtTimer = (CustomTextViewMedium) find(root, R.id.txtTimer);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. The root's layout_ attributes that need a
        // parent are therefore ignored, and the caller must set getRoot as content or add it to a
        // parent.
        return new LoginBinding(inflater.inflate(R.layout.activity_login, null, false));
    }

    /**
     * Searches root and its descendants for the id. On a miss it throws NullPointerException whose
     * text ends with the full resource name from getResourceName, such as package:id/btnLogin. The
     * missing view can then be identified from the message alone.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
