/*
 * Highlights the dialog's thirdRow while the watched view has focus and unhighlights it on focus
 * loss. The row comes from the ButtonListBinding given at construction, not from the view passed
 * to onFocusChange.
 */
package app.education.fragment;

import android.view.View;
import android.widget.LinearLayout;

import app.store.more.fetch.ViewUtils;
import app.ui.binding.ButtonListBinding;

import kotlin.jvm.internal.Intrinsics;

public final class Star2FocusListener implements View.OnFocusChangeListener {

    public final ButtonListBinding dialogBinding;

    public Star2FocusListener(ButtonListBinding dialogBinding) {
        this.dialogBinding = dialogBinding;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ButtonListBinding binding = this.dialogBinding;
        // Fails fast when the listener was built with a null binding.
        Intrinsics.checkNotNullParameter(binding, "$dialogBinding");
        LinearLayout row = binding.thirdRow;
        Intrinsics.checkNotNullExpressionValue(row, "dialogBinding.ll2star");
        if (hasFocus) {
            ViewUtils.highlight(row);
        } else {
            ViewUtils.unhighlight(row);
        }

    }
}
