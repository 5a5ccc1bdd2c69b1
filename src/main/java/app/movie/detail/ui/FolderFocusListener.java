/*
 * Restyles the folder row as it gains or loses focus. Each change sets the color of footnoteText,
 * the folder icon in infoIcon and the button drawable of secondCheckBox. The checkbox drawable
 * also depends on whether secondCheckBox is checked at the moment focus changes. Every binding
 * read throws UninitializedPropertyAccessException if the binding is null.
 */
package app.movie.detail.ui;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import app.ui.binding.MainDrawerBinding;
import com.fennolin.torletra.tv.nl.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.res.ResourcesCompat;

public final class FolderFocusListener implements View.OnFocusChangeListener {
    public final MovieDetailFragment fragment;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        MovieDetailFragment fragment = this.fragment;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Focused state: white text, white folder icon and the white checkbox variant.
        if (hasFocus) {
            MainDrawerBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = binding.footnoteText;
            // getColor with a null theme resolves the color without applying any theme.
            Resources resources = fragment.getResources();
            textView.setTextColor(resources.getColor(R.color.white, null));
            MainDrawerBinding binding2 = fragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.infoIcon.setImageResource(R.drawable.ic_folder_white);
            MainDrawerBinding binding3 = fragment.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Four drawables cover focus times checked state. Example: focused and checked gives
            // ic_checkbox_filled_white, and unfocused and unchecked gives ic_checkbox_gray.
            if (binding3.secondCheckBox.isChecked()) {
                MainDrawerBinding binding4 = fragment.binding;
                if (binding4 != null) {
                    // This listener only runs on focus changes, so toggling the box while it keeps
                    // focus does not reach this code.
                    binding4.secondCheckBox.setButtonDrawable((int) R.drawable.ic_checkbox_filled_white);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                MainDrawerBinding binding5 = fragment.binding;
                if (binding5 != null) {
                    binding5.secondCheckBox.setButtonDrawable((int) R.drawable.ic_checkbox_white);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            // Unfocused state: black_gray_500 text, gray folder icon and the gray checkbox
            // variant.
            MainDrawerBinding binding6 = fragment.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView2 = binding6.footnoteText;
            Resources resources2 = fragment.getResources();
            textView2.setTextColor(resources2.getColor(R.color.black_gray_500, null));
            MainDrawerBinding binding7 = fragment.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding7.infoIcon.setImageResource(R.drawable.ic_folder_gray);
            MainDrawerBinding binding8 = fragment.binding;
            if (binding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else if (binding8.secondCheckBox.isChecked()) {
                MainDrawerBinding binding9 = fragment.binding;
                if (binding9 != null) {
                    binding9.secondCheckBox.setButtonDrawable((int) R.drawable.ic_checkbox_filled_gray);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                MainDrawerBinding binding10 = fragment.binding;
                if (binding10 != null) {
                    binding10.secondCheckBox.setButtonDrawable((int) R.drawable.ic_checkbox_gray);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }

    public FolderFocusListener(MovieDetailFragment fragment) {

        this.fragment = fragment;
    }
}
