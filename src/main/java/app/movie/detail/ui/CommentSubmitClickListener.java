/*
 * Handles the submit click for a new comment. A logged-out user is sent to LoginActivity and the
 * input is never read. For a logged-in user the input is trimmed; blank text shows a "please enter
 * a comment" toast. Non-blank text, when a network is available, is wrapped in an
 * AddCommentRequest with the view model's contentId and passed to the view model's sendComment.
 */
package app.movie.detail.ui;

import android.content.Intent;
import android.view.View;

import com.fennolin.torletra.data.model.remote.request.AddCommentRequest;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;
import com.fennolin.torletra.ui.movie.detail.viewmodel.MovieDetailViewModel;

import app.snap.ToastMessages;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.MainDrawerBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Objects;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class CommentSubmitClickListener implements View.OnClickListener {
    public final MovieDetailFragment fragment;

    public CommentSubmitClickListener(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MovieDetailFragment this$0 = this.fragment;
        int i = MovieDetailFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (ViewUtils.isLoggedIn()) {
            MainDrawerBinding mainDrawerBinding = this$0.binding;
            if (mainDrawerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Leading and trailing whitespace is removed, so "  hi " is sent as "hi" and an input
            // of only spaces becomes empty.
            String substring = StringsKt.trim(String.valueOf(mainDrawerBinding.inputField.getText())).toString();
            MovieDetailViewModel this_apply = this$0.getViewModel();
            Objects.requireNonNull(this_apply);
            Intrinsics.checkNotNullParameter(substring, "commentStr");
            // Any non-whitespace character makes the comment valid; an input of only spaces goes
            // on to the toast below.
            boolean z = StringsKt.trim(substring).toString().length() > 0;
            if (z) {
                // With no network the click ends here, with no request and no message.
                if (ViewUtils.isNetworkAvailable(this$0.requireActivity())) {
                    // The comment is tied to the content currently held by the view model.
                    AddCommentRequest addCommentRequest = new AddCommentRequest(this$0.getViewModel().contentId, substring);
                    MovieDetailViewModel viewModel = this$0.getViewModel();
                    Objects.requireNonNull(viewModel);
                    Intrinsics.checkNotNullParameter(addCommentRequest, "request");
                    viewModel.sendComment(addCommentRequest);
                    return;
                }
                return;
            }
            ToastMessages.Toaster companion = ToastMessages.helper;
            String string = this$0.getString(R.string.movie_detail_please_enter_a_comment);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.movie…l_please_enter_a_comment)");
            companion.showUnsuccessfulToastDefaults(string);
            return;
        }
        // Only this branch runs for logged-out users, so they get the login screen instead of a
        // validation toast.
        this$0.startActivityKeepFocus(new Intent(this$0.requireContext(), LoginActivity.class));
    }
}
