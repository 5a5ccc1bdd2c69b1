/*
 * Switches the background of the fragment's header layout as it gains or loses focus. Each focus
 * change picks one of two curve6 drawables, so the header look follows focus both ways.
 */
package app.movie.detail.ui;

import android.view.View;

import app.ui.binding.MainDrawerBinding;
import com.fennolin.torletra.tv.nl.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class ContentFocusBackgroundListener implements View.OnFocusChangeListener {
    public final MovieDetailFragment fragment;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        MovieDetailFragment fragment = this.fragment;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Focus gained selects the white variant, and focus lost selects the bluegray500 variant.
        // Both branches set a drawable, so the header never keeps a stale background after a
        // change.
        if (hasFocus) {
            MainDrawerBinding binding = fragment.binding;
            if (binding != null) {
                binding.headerLayout.setBackground(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.curve6_strokeblackgray500_white));
            } else {
                // A null binding throws UninitializedPropertyAccessException naming binding, so
                // this listener must only fire while the view binding exists.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            MainDrawerBinding binding2 = fragment.binding;
            if (binding2 != null) {
                binding2.headerLayout.setBackground(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.curve6_strokeblackgray500_bluegray500));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    public ContentFocusBackgroundListener(MovieDetailFragment fragment) {

        this.fragment = fragment;
    }
}
