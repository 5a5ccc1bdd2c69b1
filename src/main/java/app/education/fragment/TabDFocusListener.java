/*
 * Gives labelTwo a focus outline while it is not the selected tab. On focus gain it uses the
 * stroked curve50_strokewhite2_blackgray600 background, and on focus loss the plain
 * curve50_blackgray600 one. Whether labelTwo is selected is read from the fragment's titleView,
 * which TabDClickListener sets to labelTwo when it is clicked.
 */
package app.education.fragment;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.fennolin.torletra.tv.nl.R;

import app.ui.binding.GridTextBinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;

public final class TabDFocusListener implements View.OnFocusChangeListener {
    public final GradeSubjectsFragment owner;

    public TabDFocusListener(GradeSubjectsFragment this$0) {
        this.owner = this$0;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        GradeSubjectsFragment this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // With titleView null no tab has been clicked yet, so focus changes leave labelTwo
        // unchanged even though it gets no outline.
        if (this$0.titleView != null) {
            GridTextBinding currentBinding = this$0.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // Selection is decided by comparing against titleView, and for views equals is
            // identity. For example, with titleView equal to labelOne, focus on labelTwo gains the
            // outline; with titleView equal to labelTwo, the selected white look from the click
            // listener is kept.
            if (!Intrinsics.areEqual(this$0.titleView, currentBinding.labelTwo)) {
                GridTextBinding binding;
                TextView label;
                Drawable background;
                if (hasFocus) {
                    binding = this$0.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    TextView target = binding.labelTwo;
                    Resources resources = this$0.getResources();
                    background = resources.getDrawable(R.drawable.curve50_strokewhite2_blackgray600, null);
                    target.setBackground(background);
                    binding = this$0.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    label = binding.labelTwo;
                } else {
                    binding = this$0.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    TextView target = binding.labelTwo;
                    Resources resources = this$0.getResources();
                    background = resources.getDrawable(R.drawable.curve50_blackgray600, null);
                    target.setBackground(background);
                    binding = this$0.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    label = binding.labelTwo;
                }

                // The text color is white in both focus states, so only the background shows
                // focus.
                label.setTextColor(AppCompatResources.getColorStateList(this$0.requireContext(), R.color.white));
            }
        }
    }
}
