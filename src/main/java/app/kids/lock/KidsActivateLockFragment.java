/*
 * Shows the form for turning on the kids lock. onCreateView inflates fragment_kids_activate_lock,
 * finds four child views by ID, stores them in a ValraNixFormBinding held in binding and returns
 * its root; a missing view ends inflation with an error naming it. onViewCreated then reads
 * binding to focus the lock input field and to give the button a FinishOnClickListener. That
 * listener finishes the activity only while finishOnClick is true, and the flag starts out false.
 */
package app.kids.lock;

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

import app.ui.binding.ValraNixFormBinding;
import app.ui.common.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class KidsActivateLockFragment extends BaseFragment {
    /**
     * Constant 0 that FinishOnClickListener reads into a local.
     */
    public static final int DEFAULT_CODE = 0;
    /**
     * Null until onCreateView assigns it; each read in onViewCreated checks for null and throws
     * UninitializedPropertyAccessException naming "binding".
     */
    public ValraNixFormBinding binding;
    /**
     * Read by FinishOnClickListener on every click; while false, a click leaves the activity
     * running.
     */
    public boolean finishOnClick;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = layoutInflater.inflate(R.layout.fragment_kids_activate_lock, viewGroup, false);
        // Binds each view by hand; missingId holds the view currently looked up
        int missingId = R.id.btnKidsActivateLock;
        // Lookups are nested, so the first absent view stops the chain with missingId naming it;
        // if gl is absent, the error names R.id.gl.
        CustomValraNixButton activateButton = (CustomValraNixButton) view.findViewById(R.id.btnKidsActivateLock);
        if (activateButton != null) {
            missingId = R.id.edtKidsActivateLock;
            CustomValraNixEditText lockEditText = (CustomValraNixEditText) view.findViewById(R.id.edtKidsActivateLock);
            if (lockEditText != null) {
                missingId = R.id.gl;
                Guideline guideline = (Guideline) view.findViewById(R.id.gl);
                if (guideline != null) {
                    missingId = R.id.txtKidsActivateLock;
                    CustomTextViewBold titleText = (CustomTextViewBold) view.findViewById(R.id.txtKidsActivateLock);
                    if (titleText != null) {
                        // The inflated root is cast to ConstraintLayout, so the layout's top
                        // element must be one.
                        ValraNixFormBinding inflate = new ValraNixFormBinding((ConstraintLayout) view, activateButton, lockEditText, guideline, titleText);
                        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
                        this.binding = inflate;
                        if (inflate != null) {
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
        // getResourceName gives the full resource name of missingId so the error says which view
        // is absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Runs after onCreateView has returned, so binding is already set.
        ValraNixFormBinding valraNixFormBinding = this.binding;
        if (valraNixFormBinding != null) {
            CustomValraNixEditText customValraNixEditText = valraNixFormBinding.editText;
            Intrinsics.checkNotNullExpressionValue(customValraNixEditText, "binding.edtKidsActivateLock");
            // Focus starts on the lock input field so it can be typed into right away.
            requestFocusOn(customValraNixEditText);
            ValraNixFormBinding valraNixFormBinding2 = this.binding;
            if (valraNixFormBinding2 != null) {
                // The listener holds this fragment so that it can read finishOnClick and reach the
                // activity when clicked.
                valraNixFormBinding2.button.setOnClickListener(new FinishOnClickListener(this));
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
