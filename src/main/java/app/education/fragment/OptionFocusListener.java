/*
 * Restyles the third label of a GradeSubjectsFragment as focus moves on and off it. It reads the
 * fragment's titleView, the label last marked selected by SelectedTextClickListener, and changes
 * nothing while titleView is null or is this same label, so focus styling does not overwrite the
 * selected look a click set. Otherwise, gaining focus gives the label the white-stroked rounded
 * background and losing it gives the plain rounded background, with white text in both cases.
 */
package app.education.fragment;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.ui.binding.GridTextBinding;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.tv.nl.R;
import kotlin.jvm.internal.Intrinsics;

public final class OptionFocusListener implements View.OnFocusChangeListener {

    public final GradeSubjectsFragment fragment;

    public OptionFocusListener(GradeSubjectsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        final GradeSubjectsFragment this$0 = fragment;
        int i = GradeSubjectsFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CustomTextViewRegular customTextViewRegular = this$0.titleView;
        if (customTextViewRegular != null) {
            GridTextBinding gridTextBinding = this$0.binding;
            GridTextBinding gridTextBinding2;
            // The binding is checked before the comparison, so a null binding throws
            // UninitializedPropertyAccessException even when no style would change.
            if (gridTextBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Example: after a click selects some other label, titleView points there, this check
            // passes and the label gets focus styling; once this label is clicked, titleView
            // equals it and focus changes leave its selected look alone.
            if (!Intrinsics.areEqual(customTextViewRegular, gridTextBinding.labelThree)) {
                if (z) {
                    gridTextBinding2 = this$0.binding;
                    if (gridTextBinding2 != null) {
                        gridTextBinding2.labelThree.setBackground(this$0.getResources().getDrawable(R.drawable.curve50_strokewhite2_blackgray600, null));
                        gridTextBinding2 = this$0.binding;
                        if (gridTextBinding2 != null) {
                            gridTextBinding2.labelThree.setTextColor(ContextCompat.getColor(this$0.requireContext(), R.color.white));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    gridTextBinding2 = this$0.binding;
                    if (gridTextBinding2 != null) {
                        gridTextBinding2.labelThree.setBackground(this$0.getResources().getDrawable(R.drawable.curve50_blackgray600, null));
                        gridTextBinding2 = this$0.binding;
                        if (gridTextBinding2 != null) {
                            gridTextBinding2.labelThree.setTextColor(ContextCompat.getColor(this$0.requireContext(), R.color.white));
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
        }
    }
}
