/*
 * Recolors the favorite row of the movie detail screen as focus enters or leaves it. The text
 * color, heart icon and checkbox drawable follow the focus flag, and the checkbox drawable also
 * follows the checked state, giving four checkbox variants. The checked state itself is never
 * changed here.
 */
package app.movie.detail.ui;

import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.fennolin.torletra.tv.nl.R;

import app.ui.binding.MainDrawerBinding;

public final class FavoriteFocusListener implements View.OnFocusChangeListener {
    public final MovieDetailFragment fragment;

    public FavoriteFocusListener(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        MovieDetailFragment fragment = this.fragment;
        CheckBox checkBox;
        // Each branch below assigns checkBox and drawable, so the one setButtonDrawable call after
        // the branches covers all four cases.
        int drawable;
        // Focused items use white resources, unfocused ones gray
        if (z) {
            TextView favoriteText = fragment.binding.favoriteText;
            Resources resources = fragment.getResources();
            favoriteText.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null));
            fragment.binding.favoriteIcon.setImageResource(R.drawable.ic_favorite_white);
            // The checked state only chooses filled over outline: a focused, checked box gets
            // ic_checkbox_filled_white, and a focused, unchecked one gets ic_checkbox_white.
            boolean checked = fragment.binding.favoriteCheckBox.isChecked();
            MainDrawerBinding binding = fragment.binding;
            if (checked) {
                checkBox = binding.favoriteCheckBox;
                drawable = R.drawable.ic_checkbox_filled_white;
            } else {
                checkBox = binding.favoriteCheckBox;
                drawable = R.drawable.ic_checkbox_white;
            }
        } else {
            TextView favoriteText = fragment.binding.favoriteText;
            Resources resources = fragment.getResources();
            favoriteText.setTextColor(ResourcesCompat.getColor(resources, R.color.black_gray_500, null));
            fragment.binding.favoriteIcon.setImageResource(R.drawable.ic_favorite_gray);
            // On losing focus, a checked box gets ic_checkbox_filled_gray and an unchecked one
            // gets ic_checkbox_gray, matching the gray text and icon.
            boolean checked = fragment.binding.favoriteCheckBox.isChecked();
            MainDrawerBinding binding = fragment.binding;
            if (checked) {
                checkBox = binding.favoriteCheckBox;
                drawable = R.drawable.ic_checkbox_filled_gray;
            } else {
                checkBox = binding.favoriteCheckBox;
                drawable = R.drawable.ic_checkbox_gray;
            }
        }
        checkBox.setButtonDrawable(drawable);
    }
}
