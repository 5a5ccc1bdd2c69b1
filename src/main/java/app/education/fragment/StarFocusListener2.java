/*
 * Highlights the second row of a ButtonListBinding dialog while the watched view has focus and
 * removes the highlight when focus leaves, using the ViewUtils highlight and unhighlight helpers.
 * It keeps no state of its own, and each change acts on the row held in dialogBinding.
 */
package app.education.fragment;

import android.view.View;
import android.widget.LinearLayout;

import app.store.more.fetch.ViewUtils;
import app.ui.binding.ButtonListBinding;
import kotlin.jvm.internal.Intrinsics;

public final class StarFocusListener2 implements View.OnFocusChangeListener {

    public final ButtonListBinding dialogBinding;

    public StarFocusListener2(ButtonListBinding dialogBinding) {
        this.dialogBinding = dialogBinding;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        final ButtonListBinding dialogBinding = this.dialogBinding;
        int i = LessonDetailFragment.NO_ID;
        Intrinsics.checkNotNullParameter(dialogBinding, "$dialogBinding");
        LinearLayout linearLayout = dialogBinding.secondRow;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "dialogBinding.ll1star");
        if (z) {
            ViewUtils.highlight(linearLayout);
        } else {
            ViewUtils.unhighlight(linearLayout);
        }
    }
}
