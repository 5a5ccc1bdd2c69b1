/*
 * Focus listener that highlights the dialog's first button row while the watched view holds focus,
 * and removes the highlight when focus leaves.
 */
package app.education.fragment;

import android.view.View;
import android.widget.LinearLayout;

import app.store.more.fetch.ViewUtils;
import app.ui.binding.ButtonListBinding;

public final class StarFocusListener3 implements View.OnFocusChangeListener {
    public final ButtonListBinding dialogBinding;

    public StarFocusListener3(ButtonListBinding dialogBinding) {
        this.dialogBinding = dialogBinding;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // The row is read from the binding on each change, not from the view v passed in.
        LinearLayout starsContainer = dialogBinding.firstRow;
        if (hasFocus) {
            ViewUtils.highlight(starsContainer);
        } else {
            ViewUtils.unhighlight(starsContainer);
        }
    }
}
