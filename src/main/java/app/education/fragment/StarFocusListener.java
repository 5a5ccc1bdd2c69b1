/*
 * Highlights the dialog's fifthRow while the watched view has focus and removes the highlight when
 * focus leaves.
 */
package app.education.fragment;

import android.view.View;
import android.widget.LinearLayout;

import app.ui.binding.ButtonListBinding;
import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class StarFocusListener implements View.OnFocusChangeListener {
    public final ButtonListBinding dialogBinding;

    public StarFocusListener(ButtonListBinding buttonListBinding) {
        this.dialogBinding = buttonListBinding;

    }

    /**
     * The view argument is ignored: whatever view this listener is attached to, only fifthRow
     * changes.
     */
    @Override
    public final void onFocusChange(View view, boolean z) {
        int i = LessonDetailFragment.NO_ID;
        ButtonListBinding buttonListBinding = this.dialogBinding;
        Intrinsics.checkNotNullParameter(buttonListBinding, "$dialogBinding");
        LinearLayout linearLayout = buttonListBinding.fifthRow;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "dialogBinding.ll5star");
        if (z) {
            ViewUtils.highlight(linearLayout);
        } else {
            ViewUtils.unhighlight(linearLayout);
        }


    }
}
