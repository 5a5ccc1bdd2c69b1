/*
 * Handles each Result from adding a comment. On success it clears the message input, shows a
 * success toast, reloads the comments with loadComments(true) and posts a PlayerPlaceholder on
 * RxBus.busSubject. On error it passes the code, error body and exception to DialogHelper, and a
 * loading result changes nothing. It reads fragment.binding, so it must only receive results while
 * that binding is assigned.
 */
package app.movie.comment.ui;

import android.text.Editable;

import com.fennolin.torletra.tv.nl.R;

import androidx.lifecycle.Observer;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.di.RxBus;
import app.player.base.PlayerPlaceholder;
import app.snap.ToastMessages;
import app.ui.binding.ChatInputBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AddCommentObserver implements Observer {

    public final MovieMoreCommentFragment fragment;

    public AddCommentObserver(final MovieMoreCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object t) {
        final MovieMoreCommentFragment fragment = this.fragment;
        Result<Object> it = (Result<Object>) t;
        int i = MovieMoreCommentFragment.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (it instanceof Result.Success) {
            ChatInputBinding binding = fragment.binding;
            // A null binding is not skipped: it throws an uninitialized-property exception, so a
            // result that arrives before the binding is assigned fails here.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Editable text = binding.messageInput.getText();
            Intrinsics.checkNotNull(text);
            // The input is cleared before the reload so the submitted text is not left in the box.
            text.clear();
            ToastMessages.Toaster toaster = ToastMessages.helper;
            String string = fragment.getString(R.string.movie_detail_your_comment_added_successfully);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.movie…mment_added_successfully)");
            ToastMessages.Toaster.showSuccessToast(toaster, string, 0, 0, 0, 0, 30);
            // Passes true, while ClearInputClickListener passes false for the same reload.
            fragment.loadComments(true);
            RxBus.busSubject.onNext(new PlayerPlaceholder());
        } else if (it instanceof Result.Error) {
            DialogHelper.showErrorForFragment(fragment, ((Result.Error)it).code, ((Result.Error)it).errorResponseBody, ((Result.Error)it).exception);
        } else {
            boolean isLoading = it instanceof Result.Loading;
        }
    }
}
