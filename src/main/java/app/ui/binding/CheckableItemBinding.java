/*
 * Keeps the check box, focus frame and label of a checkable list item.
 */
package app.ui.binding;

import android.widget.CheckBox;

import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;

public final class CheckableItemBinding {
    public final CheckBox checkBox;
    public final FocusFixFrameLayout focusFrame;
    public final CustomTextViewRegular labelText;

    public CheckableItemBinding( FocusFixFrameLayout focusFixFrameLayout, CheckBox checkBox, FocusFixFrameLayout focusFixFrameLayout2, CustomTextViewRegular customTextViewRegular) {
        // checkBox is stored exactly as passed; the constructor does no null check.
        this.checkBox = checkBox;
        // focusFrame takes the second FocusFixFrameLayout argument rather than the first.
        focusFrame = focusFixFrameLayout2;
        labelText = customTextViewRegular;
    }

}
