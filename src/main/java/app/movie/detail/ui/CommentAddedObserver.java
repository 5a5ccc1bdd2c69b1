/*
 * Reacts to the result of sending a comment from the movie detail screen. On success it empties
 * the comment input, shows a success toast and asks the fragment to load its comments again. On
 * error it hands the code, response body and exception to DialogHelper for display, and a loading
 * result does nothing.
 */
package app.movie.detail.ui;

import android.text.Editable;

import com.fennolin.torletra.tv.nl.R;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.snap.ToastMessages;
import app.ui.binding.MainDrawerBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class CommentAddedObserver implements Observer {
    public final MovieDetailFragment fragment;

    public CommentAddedObserver(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MovieDetailFragment this$0 = this.fragment;
        Result result = (Result) obj;
        int i = MovieDetailFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (result instanceof Result.Success) {
            MainDrawerBinding mainDrawerBinding = this$0.binding;
            if (mainDrawerBinding != null) {
                Editable text = mainDrawerBinding.inputField.getText();
                Intrinsics.checkNotNull(text);
                // The input is cleared only on success, so a failed send leaves the typed text in
                // place for another try.
                text.clear();
                ToastMessages.Toaster companion = ToastMessages.helper;
                String string = this$0.getString(R.string.movie_detail_your_comment_added_successfully);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.movie…mment_added_successfully)");
                companion.showSuccessToast(string);
                // Comments are fetched again so the list can include the one just added.
                this$0.loadComments();
                return;
            }
            // A missing binding throws Kotlin's uninitialized-property exception instead of
            // skipping the update; the same guard is used for binding reads throughout these
            // listeners.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (result instanceof Result.Error) {
            Result.Error error = (Result.Error) result;
            DialogHelper.showErrorForFragment(this$0, error.code, error.errorResponseBody, error.exception);
        } else if (result instanceof Result.Loading) {
        }
    }
}
