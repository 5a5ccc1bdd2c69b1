/*
 * Selects labelFour as the current tab of a GradeSubjectsFragment. It gives labelFour the
 * curve50_white background with blue_gray_900 text, restores the previously selected label, if
 * there is one and it differs, to the curve50_blackgray600 background with white text, and records
 * labelFour in the fragment's titleView field. The focus listeners read titleView and leave the
 * selected label's look alone.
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

public final class TabFClickListener implements View.OnClickListener {
    public final GradeSubjectsFragment owner;

    public TabFClickListener(GradeSubjectsFragment this$0) {
        this.owner = this$0;
    }

    @Override
    public final void onClick(View v) {
        GradeSubjectsFragment this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        GridTextBinding binding = this$0.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TextView label = binding.labelFour;
        Resources resources = this$0.getResources();
        Drawable background = resources.getDrawable(R.drawable.curve50_white, null);
        label.setBackground(background);
        binding = this$0.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.labelFour.setTextColor(AppCompatResources.getColorStateList(this$0.requireContext(), R.color.blue_gray_900));
        // On the first click titleView is null, so nothing is restored. For example, with
        // titleView equal to labelTwo, a click resets labelTwo and titleView becomes labelFour;
        // clicking labelFour again only reapplies its selected look.
        if (this$0.titleView != null) {
            GridTextBinding currentBinding = this$0.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            if (!Intrinsics.areEqual(this$0.titleView, currentBinding.labelFour)) {
                label = this$0.titleView;
                Intrinsics.checkNotNull(label);
                Resources previousResources = this$0.getResources();
                background = previousResources.getDrawable(R.drawable.curve50_blackgray600, null);
                label.setBackground(background);
                label = this$0.titleView;
                Intrinsics.checkNotNull(label);
                label.setTextColor(this$0.getResources().getColor(R.color.white, null));
            }
        }

        binding = this$0.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Set last, so the comparison above still saw the previous selection.
        this$0.titleView = binding.labelFour;
    }
}
