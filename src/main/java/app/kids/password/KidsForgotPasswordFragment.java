/*
 * Builds the code-entry screen from the fragment_kids_forget_password layout and keeps its views
 * in a ValraNixInputBinding. onCreateView looks up the confirm button, the edit text, the
 * guideline and the title in that order and fails with a NullPointerException naming the first id
 * not found. onViewCreated relies on that binding, so it must run after onCreateView has returned
 * successfully.
 */
package app.kids.password;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fennolin.torletra.components.view.CustomValraNixButton;
import com.fennolin.torletra.components.view.CustomValraNixEditText;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.tv.nl.R;

import app.ui.binding.ValraNixInputBinding;
import app.ui.common.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Code-entry screen. Focus starts on the code field, and the confirm button hands off to
 * CloseValraNixClickListener.
 */
public final class KidsForgotPasswordFragment extends BaseFragment {
    public static final int defaultIndex = 0;
    /**
     * Set in onCreateView and read in onViewCreated; reading it before it is set throws an
     * uninitialized-property exception.
     */
    public ValraNixInputBinding binding;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false; the container only supplies layout params, and the returned view
        // is attached by the fragment framework.
        View view = layoutInflater.inflate(R.layout.fragment_kids_forget_password, viewGroup, false);
        // Binds each child view in turn; the id of the first missing one is reported.
        int missingId = R.id.btnForgotPasswordConfirmCode;
        CustomValraNixButton button = (CustomValraNixButton) view.findViewById(R.id.btnForgotPasswordConfirmCode);
        if (button != null) {
            missingId = R.id.edtKidsForgotPassword;
            CustomValraNixEditText editText = (CustomValraNixEditText) view.findViewById(R.id.edtKidsForgotPassword);
            if (editText != null) {
                missingId = R.id.gl;
                Guideline guideline = (Guideline) view.findViewById(R.id.gl);
                if (guideline != null) {
                    missingId = R.id.txtKidsForgotPasswordTitle;
                    CustomTextViewBold title = (CustomTextViewBold) view.findViewById(R.id.txtKidsForgotPasswordTitle);
                    if (title != null) {
                        // Reached only when all four lookups succeed, so the binding never holds a
                        // null view.
                        ValraNixInputBinding inflate = new ValraNixInputBinding((ConstraintLayout) view, button, editText, guideline, title);
                        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
                        this.binding = inflate;
                        if (inflate != null) {
                            // The root ConstraintLayout is the inflated view itself, returned as
                            // the fragment's view.
                            ConstraintLayout constraintLayout = inflate.rootLayout;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                            return constraintLayout;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        }
        // Example: when the button and edit text exist but the guideline does not, missingId was
        // last set to R.id.gl, so the message names that id's resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ValraNixInputBinding valraNixInputBinding = this.binding;
        if (valraNixInputBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CustomValraNixEditText customValraNixEditText = valraNixInputBinding.editText;
        Intrinsics.checkNotNullExpressionValue(customValraNixEditText, "binding.edtKidsForgotPassword");
        // Focus is requested only once the binding exists, which onCreateView guarantees before
        // this runs.
        requestFocusOn(customValraNixEditText);
        ValraNixInputBinding valraNixInputBinding2 = this.binding;
        if (valraNixInputBinding2 != null) {
            // Each call attaches a new listener holding this fragment; a click pops this fragment
            // and adds the lock fragment.
            valraNixInputBinding2.button.setOnClickListener(new CloseValraNixClickListener(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
