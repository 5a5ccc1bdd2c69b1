/*
 * Reacts to each liked flag by copying it into the fragment's isLoaded field, which
 * LikeClickListener reads to pick the next toggle, and then swapping the like button image between
 * the filled and unfilled selector drawables.
 */
package app.education.fragment;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.fennolin.torletra.tv.nl.R;

import app.store.more.fetch.ViewUtils;
import app.ui.binding.LessonDetailBinding;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observes whether the user liked the lesson and updates the like button icon.
 */


public final class LikeStateObserver implements Observer {

    public final LessonDetailFragment owner;

    public LikeStateObserver(LessonDetailFragment this$0) {
        owner = this$0;
    }

    @Override
    public final void onChanged(Object T) {

        LessonDetailFragment this$0 = owner;
        Boolean value = (Boolean) T;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null emission throws here, before isLoaded is touched.
        Intrinsics.checkNotNullExpressionValue(value, "it");
        // Written before the binding check, so isLoaded is updated even if binding is null and the
        // method then throws.
        this$0.isLoaded = value;
        boolean loaded = value;
        LessonDetailBinding binding = this$0.binding;
        AppCompatImageView likeButton;
        Context context;
        int iconRes;
        if (loaded) {
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            likeButton = binding.likeButton;
            // Drawables are resolved against ViewUtils.context rather than the fragment's own
            // context.
            context = ViewUtils.context;
            iconRes = R.drawable.selector_ic_like_filled;

        } else {
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            likeButton = binding.likeButton;
            context = ViewUtils.context;
            iconRes = R.drawable.selector_ic_like_notfilled;
        }

        // Only the drawable changes; the selector resources then handle pressed and focused looks
        // within each state.
        likeButton.setImageDrawable(ContextCompat.getDrawable(context, iconRes));
    }
}
