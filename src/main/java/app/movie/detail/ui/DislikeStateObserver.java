/*
 * Mirrors a dislike boolean into the fragment's isDisliked field and the two icons on its binding.
 * True shows the filled dislike icon on backIcon, resets menuIcon to the unfilled like icon and
 * clears isLiked, so a disliked item does not also show as liked. False only swaps backIcon to the
 * unfilled dislike icon and leaves menuIcon and isLiked untouched.
 */
package app.movie.detail.ui;

import app.store.more.fetch.ViewUtils;
import app.ui.binding.MainDrawerBinding;
import com.fennolin.torletra.tv.nl.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

public final class DislikeStateObserver implements Observer {
    public final MovieDetailFragment fragment;

    public DislikeStateObserver(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // A null value fails this check, so the source must emit only true or false.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        this.fragment.isDisliked = bool;
        if (bool.booleanValue()) {
            MainDrawerBinding binding = this.fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.backIcon.setImageDrawable(ContextCompat.getDrawable(ViewUtils.context, R.drawable.selector_ic_dislike_filled));
            binding = this.fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.menuIcon.setImageDrawable(ContextCompat.getDrawable(ViewUtils.context, R.drawable.selector_ic_like_notfilled));
            // isLiked is cleared to match the like icon that was just reset.
            this.fragment.isLiked = false;
            return;
        }
        MainDrawerBinding binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.backIcon.setImageDrawable(ContextCompat.getDrawable(ViewUtils.context, R.drawable.selector_ic_dislike_notfilled));
    }
}
