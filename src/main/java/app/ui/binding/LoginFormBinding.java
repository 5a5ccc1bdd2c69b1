/*
 * Keeps the root layout, two medium buttons with loaders and an edit text with error display, each
 * set once from the constructor.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fennolin.torletra.components.view.CustomButtonMediumWithLoader;
import com.fennolin.torletra.components.view.CustomSupportEditTextWithError;

public final class LoginFormBinding {
    public final ConstraintLayout rootView;
    public final CustomButtonMediumWithLoader primaryButton;
    public final CustomButtonMediumWithLoader secondaryButton;
    public final CustomSupportEditTextWithError inputField;

    public LoginFormBinding( ConstraintLayout constraintLayout, CustomButtonMediumWithLoader customButtonMediumWithLoader, CustomButtonMediumWithLoader customButtonMediumWithLoader2, CustomSupportEditTextWithError customSupportEditTextWithError,  Guideline guideline) {
        rootView = constraintLayout;
        // primaryButton is the first button argument and secondaryButton the second; swapping them
        // at a call site swaps the fields.
        primaryButton = customButtonMediumWithLoader;
        secondaryButton = customButtonMediumWithLoader2;
        // The trailing Guideline argument is not stored.
        inputField = customSupportEditTextWithError;
    }

}
