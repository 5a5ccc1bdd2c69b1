/*
 * Marks the third label of a GradeSubjectsFragment as the selected option when it is clicked. It
 * paints that label with a white rounded background and blue-gray text. It then returns the
 * previously selected view held in the fragment's titleView to the unselected look, white text on
 * the plain rounded background, and stores this label in titleView. OptionFocusListener reads the
 * same field so that focus changes do not restyle the selected label.
 */
package app.education.fragment;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.binding.GridTextBinding;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.tv.nl.R;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedTextClickListener implements View.OnClickListener {

    public final GradeSubjectsFragment fragment;

    public SelectedTextClickListener(GradeSubjectsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final GradeSubjectsFragment this$0 = fragment;
        int i = GradeSubjectsFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        GridTextBinding gridTextBinding = this$0.binding;
        if (gridTextBinding != null) {
            TextView textView = gridTextBinding.labelThree;
            Resources resources = this$0.getResources();
            textView.setBackground(resources.getDrawable(R.drawable.curve50_white, null));
            GridTextBinding gridTextBinding2 = this$0.binding;
            if (gridTextBinding2 != null) {
                gridTextBinding2.labelThree.setTextColor(ContextCompat.getColor(this$0.requireContext(), R.color.blue_gray_900));
                CustomTextViewRegular customTextViewRegular = this$0.titleView;
                if (customTextViewRegular != null) {
                    GridTextBinding gridTextBinding3 = this$0.binding;
                    if (gridTextBinding3 != null) {
                        // The previous selection is reset only when it is a different view; if
                        // this label was already selected, resetting it would undo the selected
                        // look just applied above.
                        if (!Intrinsics.areEqual(customTextViewRegular, gridTextBinding3.labelThree)) {
                            TextView textView2 = this$0.titleView;
                            Intrinsics.checkNotNull(textView2);
                            textView2.setBackground(this$0.getResources().getDrawable(R.drawable.curve50_blackgray600, null));
                            TextView textView3 = this$0.titleView;
                            Intrinsics.checkNotNull(textView3);
                            textView3.setTextColor(this$0.getResources().getColor(R.color.white, null));
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // titleView is written last, so the comparison above still sees the earlier
                // selection; on the first click it is null and only the new label is styled.
                GridTextBinding gridTextBinding4 = this$0.binding;
                if (gridTextBinding4 != null) {
                    this$0.titleView = gridTextBinding4.labelThree;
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
