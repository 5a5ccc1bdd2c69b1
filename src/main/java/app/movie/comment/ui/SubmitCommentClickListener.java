/*
 * Handles a click on submit. A logged-out user is sent to LoginActivity. For a logged-in user, the
 * input text is trimmed and checked: empty text shows a toast, and non-empty text becomes an
 * AddCommentRequest for fragment.movieId. That request goes to the view model's addComment only
 * when the network is available.
 */
package app.movie.comment.ui;

import android.content.Intent;
import android.view.View;

import com.fennolin.torletra.data.model.remote.request.AddCommentRequest;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;
import com.fennolin.torletra.ui.movie.comment.viewmodel.MovieMoreCommentViewModel;

import app.snap.ToastMessages;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.ChatInputBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.Dispatchers;

import java.util.Objects;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SubmitCommentClickListener implements View.OnClickListener {

    public final MovieMoreCommentFragment fragment;

    public SubmitCommentClickListener(final MovieMoreCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View it) {
        final MovieMoreCommentFragment fragment = this.fragment;
        int i = MovieMoreCommentFragment.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The login check comes first, so a logged-out user never has the input read or validated.
        if (ViewUtils.isLoggedIn()) {
            ChatInputBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            //comment to be submitted
            boolean isEmptyComment = false;
            // The text is trimmed before both the empty check and the request, so "  hi  " is sent
            // as "hi".
            String comment = StringsKt.trim(String.valueOf(binding.messageInput.getText())).toString();
            // Throws NullPointerException if getViewModel() returns null, before any validation.
            Objects.requireNonNull(fragment.getViewModel());
            Intrinsics.checkNotNullParameter(comment, "commentStr");
            // Text made only of spaces trims to length 0 and counts as empty, which gives the
            // toast below.
            if (StringsKt.trim(comment).toString().length() <= 0) {
                isEmptyComment = true;
            }
            if (!isEmptyComment) {
                // With no network nothing happens at all: no request, no toast, and the input
                // keeps its text.
                if (ViewUtils.isNetworkAvailable(fragment.getActivity())) {
                    // The request pairs the fragment's movieId with the trimmed text.
                    AddCommentRequest request = new AddCommentRequest(fragment.movieId, comment);
                    MovieMoreCommentViewModel viewModel = fragment.getViewModel();
                    Objects.requireNonNull(viewModel);
                    Intrinsics.checkNotNullParameter(request, "request");
                    // launch the add-comment coroutine in the view model's scope
                    viewModel.addComment(request);
                }
            } else {
                ToastMessages.Toaster toaster = ToastMessages.helper;
                String string = fragment.getString(R.string.movie_detail_please_enter_a_comment);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.movie…l_please_enter_a_comment)");
                ToastMessages.Toaster.showUnsuccessfulToastDefaults(toaster, string, null, null, null, null, 30);
            }
        } else {
            // Login opens through startActivityKeepFocus; the typed text stays in the input.
            fragment.startActivityKeepFocus(new Intent(fragment.getActivity(), LoginActivity.class));
        }
    }
}
