/*
 * On click, applies the selected style to descriptionText and the unselected style to
 * subtitleText. The selected tab gets a curve50_white background with blue_gray_900 text. The
 * other tab gets its selector background with white text. A null binding throws
 * UninitializedPropertyAccessException.
 */
package app.movie.detail.ui;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import app.ui.binding.MainDrawerBinding;
import com.fennolin.torletra.tv.nl.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;

public final class TabSelectClickListener implements View.OnClickListener {
    public final MovieDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        MovieDetailFragment fragment = this.fragment;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        MainDrawerBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = binding.descriptionText;
        Resources resources = fragment.getResources();
        // Uses the getDrawable overload that takes a theme, passed as null, so the drawable loads
        // without theme attributes.
        textView.setBackground(resources.getDrawable(R.drawable.curve50_white, null));
        MainDrawerBinding binding2 = fragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // AppCompatResources loads a ColorStateList, so the text color can change with view state
        // if the resource defines states.
        binding2.descriptionText.setTextColor(AppCompatResources.getColorStateList(fragment.requireContext(), R.color.blue_gray_900));
        MainDrawerBinding binding3 = fragment.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Every click sets the same four properties, so repeated clicks leave the look unchanged.
        binding3.subtitleText.setBackground(fragment.getResources().getDrawable(R.drawable.selector50_blackgray600_blackgray600whitestroke2, null));
        MainDrawerBinding binding4 = fragment.binding;
        if (binding4 != null) {
            binding4.subtitleText.setTextColor(fragment.getResources().getColor(R.color.white, null));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public TabSelectClickListener(MovieDetailFragment fragment) {

        this.fragment = fragment;
    }
}
