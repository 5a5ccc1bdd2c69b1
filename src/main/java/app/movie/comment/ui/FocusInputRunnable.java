package app.movie.comment.ui;

import app.ui.binding.ChatInputBinding;

import k.o.b.g_2;

/**
 * Moves focus to the send icon. It throws if the binding is not set.
 */
public final class FocusInputRunnable implements Runnable {

    public final MovieMoreCommentFragment fragment;

    public FocusInputRunnable(final MovieMoreCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        final MovieMoreCommentFragment fragment = this.fragment;
        int i = MovieMoreCommentFragment.DEFAULT_ID;
        g_2.e(fragment, "this$0");
        ChatInputBinding binding = fragment.binding;
        if (binding == null) {
            g_2.l("binding");
            throw null;
        }
        binding.sendIcon.requestFocus();
    }
}
