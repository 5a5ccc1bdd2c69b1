/*
 * Holds typed references to a scrolling form screen: a title, body text, one input field and two
 * buttons. Callers use these fields to read the entered text and to wire the buttons.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.fennolin.torletra.components.view.CustomButtonMedium;
import com.fennolin.torletra.components.view.CustomSupportEditText;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewRegular;

public final class FormScreenBinding {

    public final NestedScrollView scrollView;

    public final CustomButtonMedium primaryButton;

    public final CustomButtonMedium secondaryButton;

    public final CustomSupportEditText inputField;

    public final CustomTextViewBold titleText;

    public final CustomTextViewRegular bodyText;

    /**
     * primaryButton and secondaryButton are both CustomButtonMedium, so they are told apart only
     * by argument position. The first button argument becomes primaryButton. Swapping the two at a
     * call site compiles but reverses the buttons' roles.
     */
    public FormScreenBinding(
            NestedScrollView scrollView,
            CustomButtonMedium primaryButton,
            CustomButtonMedium secondaryButton,
            CustomSupportEditText inputField,
            AppCompatImageView imageView,
            CustomTextViewBold titleText,
            CustomTextViewRegular bodyText
    ) {
        // The NestedScrollView passed as scrollView is the outermost view of this binding.
        this.scrollView = scrollView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.inputField = inputField;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

}
