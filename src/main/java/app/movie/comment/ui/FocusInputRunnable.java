/*
 * Moves focus to the send icon in the fragment's binding when run; the body is the same as
 * FocusInputDelayedRunnable.
 */
package app.movie.comment.ui;

import app.ui.binding.ChatInputBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FocusInputRunnable implements Runnable {

    public final MovieMoreCommentFragment fragment;

    public FocusInputRunnable(final MovieMoreCommentFragment fragment) {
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
        // A binding cleared before this runs makes it throw rather than do nothing.
        binding.sendIcon.requestFocus();
    }
}
