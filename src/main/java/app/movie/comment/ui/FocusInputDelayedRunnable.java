/*
 * Moves focus to the send icon in the fragment's binding when run; any delay depends on how the
 * caller posts it.
 */
package app.movie.comment.ui;

import app.ui.binding.ChatInputBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FocusInputDelayedRunnable implements Runnable {

    public final MovieMoreCommentFragment fragment;

    public FocusInputDelayedRunnable(final MovieMoreCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        final MovieMoreCommentFragment fragment = this.fragment;
        int i = MovieMoreCommentFragment.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ChatInputBinding binding =fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The binding must still be assigned when this runs, or it throws instead of moving focus.
        binding.sendIcon.requestFocus();
    }
}
