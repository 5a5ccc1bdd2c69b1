/*
 * Makes the fragment's loader animation visible through ViewUtils.show when run. This is the same
 * call CommentsObserver makes on a Loading result, and it does not change endReached.
 */
package app.movie.comment.ui;

import com.airbnb.lottie.LottieAnimationView;

import app.store.more.fetch.ViewUtils;
import app.ui.binding.ChatInputBinding;

import kotlin.jvm.internal.Intrinsics;

public final class HideLoaderRunnable implements Runnable {

    public final MovieMoreCommentFragment fragment;

    public HideLoaderRunnable(final MovieMoreCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        final MovieMoreCommentFragment fragment = this.fragment;
        int i = MovieMoreCommentFragment.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ChatInputBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LottieAnimationView loader = binding.loader;
        Intrinsics.checkNotNullExpressionValue(loader, "binding.loader");
        // The binding must be assigned when this runs; if it is null, the uninitialized-property
        // exception above is thrown instead.
        ViewUtils.show(loader);
    }
}
