/*
 * Empties the message input and then reloads the comment list through loadComments(false).
 */
package app.movie.comment.ui;

import android.text.Editable;
import android.view.View;

import app.ui.binding.ChatInputBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ClearInputClickListener implements View.OnClickListener {

    public final MovieMoreCommentFragment fragment;

    public ClearInputClickListener(final MovieMoreCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        final MovieMoreCommentFragment fragment = this.fragment;
        int i = MovieMoreCommentFragment.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The binding must already be assigned; if it is null, this throws and neither the clear
        // nor the reload happens.
        ChatInputBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Editable text = binding.messageInput.getText();
        Intrinsics.checkNotNull(text);
        text.clear();
        // Passes false, while AddCommentObserver passes true after a successful add.
        fragment.loadComments(false);
    }
}
