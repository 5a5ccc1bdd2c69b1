/*
 * Screen for leaving kids mode, built from a code field, a confirm button, a secondary button and
 * a title. onCreateView inflates the layout and binds its views by hand, failing fast if any
 * required view is missing. It then stores the binding in the binding field. onViewCreated reads
 * that field to focus the code field and attach the click and editor-action listeners. Those
 * listeners read the same field, so none of them may run before onCreateView has assigned it.
 */
package app.valranix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.ui.binding.ValraNixSecondaryBinding;
import app.ui.common.BaseFragment;
import com.fennolin.torletra.components.view.CustomValraNixButton;
import com.fennolin.torletra.components.view.CustomValraNixEditText;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.kids.CustomValraNixSecondaryButton;
import com.fennolin.torletra.tv.nl.R;

import kotlin.jvm.internal.Intrinsics;

public final class KidsExitFragment extends BaseFragment {
    public static final int defaultCode = 0;
    /**
     * Null until onCreateView succeeds. onViewCreated and KidsExitEditorActionListener both read
     * this field, and both throw if it is still null.
     */
    public ValraNixSecondaryBinding binding;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view;
        int i;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false, so the container only supplies layout parameters and the fragment
        // framework adds the returned view.
        View inflate = layoutInflater.inflate(R.layout.fragment_kids_exit, viewGroup, false);
        // i2 always holds the id being looked up, so when a lookup fails it names the first
        // missing view. For example, if edtKidsExit is absent, i2 is R.id.edtKidsExit when the
        // chain falls through.
        int i2 = R.id.btnKidsExitConfirmCode;
        CustomValraNixButton customValraNixButton = (CustomValraNixButton) inflate.findViewById(R.id.btnKidsExitConfirmCode);
        if (customValraNixButton != null) {
            i2 = R.id.btnKidsExitForgetPassword;
            CustomValraNixSecondaryButton customValraNixSecondaryButton = (CustomValraNixSecondaryButton) inflate.findViewById(R.id.btnKidsExitForgetPassword);
            if (customValraNixSecondaryButton != null) {
                i2 = R.id.edtKidsExit;
                CustomValraNixEditText customValraNixEditText = (CustomValraNixEditText) inflate.findViewById(R.id.edtKidsExit);
                if (customValraNixEditText != null) {
                    i2 = R.id.gl;
                    Guideline guideline = (Guideline) inflate.findViewById(R.id.gl);
                    if (guideline != null) {
                        i2 = R.id.txtKidsExitTitle;
                        CustomTextViewBold customTextViewBold = (CustomTextViewBold) inflate.findViewById(R.id.txtKidsExitTitle);
                        if (customTextViewBold != null) {
                            // The binding is built only after all five views are found; the
                            // inflated root is cast to ConstraintLayout.
                            ValraNixSecondaryBinding valraNixSecondaryBinding = new ValraNixSecondaryBinding((ConstraintLayout) inflate, customValraNixButton, customValraNixSecondaryButton, customValraNixEditText, guideline, customTextViewBold);
                            Intrinsics.checkNotNullExpressionValue(valraNixSecondaryBinding, "inflate(inflater, container, false)");
                            this.binding = valraNixSecondaryBinding;
                            if (valraNixSecondaryBinding != null) {
                                ConstraintLayout constraintLayout = valraNixSecondaryBinding.rootLayout;
                                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                                return constraintLayout;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            }
            // Any missing view lands here with i2 naming it. The branches differ only in which
            // lookup failed.
            view = inflate;
            i = i2;
        } else {
            view = inflate;
            i = i2;
        }
        // Turns the failing id into its resource name, so the exception message shows which view
        // the layout lacks.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ValraNixSecondaryBinding valraNixSecondaryBinding = this.binding;
        if (valraNixSecondaryBinding != null) {
            CustomValraNixEditText customValraNixEditText = valraNixSecondaryBinding.editText;
            Intrinsics.checkNotNullExpressionValue(customValraNixEditText, "binding.edtKidsExit");
            // Focus goes to the code field first, so the user can type immediately.
            requestFocusOn(customValraNixEditText);
            ValraNixSecondaryBinding valraNixSecondaryBinding2 = this.binding;
            if (valraNixSecondaryBinding2 != null) {
                // The secondary button shares one listener instance, whereas the confirm button
                // gets a new listener bound to this fragment.
                valraNixSecondaryBinding2.secondaryButton.setOnClickListener(ValraNixSecondaryToggleListener.INSTANCE);
                ValraNixSecondaryBinding valraNixSecondaryBinding3 = this.binding;
                if (valraNixSecondaryBinding3 != null) {
                    valraNixSecondaryBinding3.button.setOnClickListener(new ExitValraNixToggleListener(this));
                    ValraNixSecondaryBinding valraNixSecondaryBinding4 = this.binding;
                    if (valraNixSecondaryBinding4 != null) {
                        // The listener is set on the inner EditText of the custom field, because
                        // that is where keyboard actions are delivered.
                        valraNixSecondaryBinding4.editText.getEditText().setOnEditorActionListener(new KidsExitEditorActionListener(this));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
