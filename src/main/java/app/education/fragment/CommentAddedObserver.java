/*
 * Reacts to the result of posting a comment on the lesson detail screen. A success clears the
 * comment input, shows a success toast and calls loadComments on the fragment to refresh the list.
 * An error is handed to DialogHelper with its code, response body and exception for display, and a
 * Loading result changes nothing.
 */
package app.education.fragment;

import android.text.Editable;

import androidx.lifecycle.Observer;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.snap.ToastMessages;
import app.ui.binding.LessonDetailBinding;
import com.fennolin.torletra.tv.nl.R;
import kotlin.jvm.internal.Intrinsics;

public final class CommentAddedObserver implements Observer {

    public final LessonDetailFragment fragment;

    public CommentAddedObserver(LessonDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        final LessonDetailFragment this$0 = fragment;
        final Result result = (Result) obj;
        int i = LessonDetailFragment.NO_ID;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (result instanceof Result.Success) {
            LessonDetailBinding lessonDetailBinding = this$0.binding;
            if (lessonDetailBinding != null) {
                Editable text = lessonDetailBinding.commentInput.getText();
                // A null Editable fails here with a NullPointerException before clear() is
                // reached.
                Intrinsics.checkNotNull(text);
                text.clear();
                ToastMessages.Toaster companion = ToastMessages.helper;
                String message = this$0.getString(R.string.movie_detail_your_comment_added_successfully);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.movie\u2026mment_added_successfully)");
                // Default-arguments overload: only the message is given, the mask marks the rest as defaults
                ToastMessages.Toaster.showSuccessToast(companion, message, 0, 0, 0, 0, 30);
                // Returning right after the reload skips the Error and Loading checks below for a
                // success.
                this$0.loadComments();
                return;
            }
            // Reached only when the fragment's binding is null; this call always throws
            // UninitializedPropertyAccessException, so the throw null after it never runs.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (result instanceof Result.Error) {
            Result.Error error = (Result.Error) result;
            DialogHelper.showErrorForFragment(this$0, error.code, error.errorResponseBody, error.exception);
            return;
        }
        if (result instanceof Result.Loading) {
        }
    }
}
