package app.movie.detail.ui;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import app.ui.binding.MainDrawerBinding;
import com.fennolin.torletra.tv.nl.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.res.ResourcesCompat;

/**
 * Restyles the preview control as it gains or loses focus. Each change sets the color of hintText
 * and the image in shareIcon. Any null binding throws UninitializedPropertyAccessException.
 */
public final class PreviewFocusListener implements View.OnFocusChangeListener {
    public final MovieDetailFragment fragment;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        MovieDetailFragment fragment = this.fragment;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Focused: hintText turns blue_gray_900 and the icon becomes ic_preview_blue. Unfocused:
        // hintText turns white and the icon becomes ic_preview. Both branches set both views, so
        // the pair always matches the current focus.
        if (hasFocus) {
            MainDrawerBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = binding.hintText;
            Resources resources = fragment.getResources();
            // getColor with a null theme resolves the color resource without any theme attributes.
            textView.setTextColor(resources.getColor(R.color.blue_gray_900, null));
            MainDrawerBinding binding2 = fragment.binding;
            if (binding2 != null) {
                binding2.shareIcon.setImageResource(R.drawable.ic_preview_blue);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            MainDrawerBinding binding3 = fragment.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Text color is set before the icon on both paths. If the binding became null between
            // the two reads, the color would already have changed before the throw.
            TextView textView2 = binding3.hintText;
            Resources resources2 = fragment.getResources();
            textView2.setTextColor(resources2.getColor(R.color.white, null));
            MainDrawerBinding binding4 = fragment.binding;
            if (binding4 != null) {
                binding4.shareIcon.setImageResource(R.drawable.ic_preview);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    public PreviewFocusListener(MovieDetailFragment fragment) {

        this.fragment = fragment;
    }
}
