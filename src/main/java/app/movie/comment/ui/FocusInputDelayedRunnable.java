package app.movie.comment.ui;

import app.ui.binding.ChatInputBinding;

import k.o.b.g_2;

/**
 * Same body as FocusInputRunnable. Nothing in this body waits. It moves focus to the send icon and
 * throws without a binding.
 */
public final class FocusInputDelayedRunnable implements Runnable {

    public final MovieMoreCommentFragment fragment;

    public FocusInputDelayedRunnable(final MovieMoreCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        final MovieMoreCommentFragment fragment = this.fragment;
        int i = MovieMoreCommentFragment.DEFAULT_ID;
        g_2.e(fragment, "this$0");
        ChatInputBinding binding =fragment.binding;
        if (binding == null) {
            g_2.l("binding");
            throw null;
        }
        binding.sendIcon.requestFocus();
    }
}
