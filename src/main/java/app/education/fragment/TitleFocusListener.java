/*
 * Restyles the fragment's labelFour when the watched view gains or loses focus. Focus gives it the
 * curve50_strokewhite2_blackgray600 background, loss of focus gives it curve50_blackgray600, and
 * both states set white text. Nothing happens while the fragment's titleView is null or is
 * labelFour itself.
 */
package app.education.fragment;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.fennolin.torletra.tv.nl.R;

import app.ui.binding.GridTextBinding;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;

public final class TitleFocusListener implements View.OnFocusChangeListener {
    public final GradeSubjectsFragment owner;

    public TitleFocusListener(GradeSubjectsFragment gradeSubjectsFragment) {
        this.owner = gradeSubjectsFragment;
    }

    /**
     * The view argument is not read; the label that changes is always labelFour.
     */
    @Override
    public final void onFocusChange(View view, boolean z) {

        int i = GradeSubjectsFragment.INITIAL_STATE;
        GradeSubjectsFragment gradeSubjectsFragment = this.owner;
        Intrinsics.checkNotNullParameter(gradeSubjectsFragment, "this$0");
        // A null titleView returns before the binding is checked. With titleView set, a null
        // binding throws UninitializedPropertyAccessException.
        if (gradeSubjectsFragment.titleView != null) {
            GridTextBinding gridTextBinding = gradeSubjectsFragment.binding;
            if (gridTextBinding != null) {
                // areEqual compares with equals, which for views is identity. So this skips only
                // when titleView is that very labelFour instance.
                if (!Intrinsics.areEqual(gradeSubjectsFragment.titleView, gridTextBinding.labelFour)) {
                    if (z) {
                        GridTextBinding gridTextBinding2 = gradeSubjectsFragment.binding;
                        if (gridTextBinding2 != null) {
                            TextView textView = gridTextBinding2.labelFour;
                            Resources v1 = gradeSubjectsFragment.getResources();
                            // getDrawable is given a null theme, so any theme attributes in the
                            // drawable are not resolved against the fragment's theme.
                            textView.setBackground(v1.getDrawable(R.drawable.curve50_strokewhite2_blackgray600, null));
                            GridTextBinding gridTextBinding3 = gradeSubjectsFragment.binding;
                            if (gridTextBinding3 != null) {
                                // The text colour is white in both states, so only the background
                                // tells focused from unfocused.
                                gridTextBinding3.labelFour.setTextColor(AppCompatResources.getColorStateList(gradeSubjectsFragment.requireContext(), R.color.white));
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        GridTextBinding gridTextBinding4 = gradeSubjectsFragment.binding;
                        if (gridTextBinding4 != null) {
                            TextView textView2 = gridTextBinding4.labelFour;
                            Resources v12 = gradeSubjectsFragment.getResources();
                            textView2.setBackground(v12.getDrawable(R.drawable.curve50_blackgray600, null));
                            GridTextBinding gridTextBinding5 = gradeSubjectsFragment.binding;
                            if (gridTextBinding5 != null) {
                                gridTextBinding5.labelFour.setTextColor(AppCompatResources.getColorStateList(gradeSubjectsFragment.requireContext(), R.color.white));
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
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
