package app.movie.comment.ui;

import android.content.Intent;
import android.view.View;

import com.fennolin.torletra.data.model.remote.request.AddCommentRequest;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;
import com.fennolin.torletra.ui.movie.comment.viewmodel.MovieMoreCommentViewModel;

import app.movie.comment.AddCommentCoroutine;
import app.snap.ToastMessages;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.ChatInputBinding;

import k.o.b.g_2;
import k.t.e_2;

import l.a.h0;

import java.util.Objects;

/**
 * Posts the typed comment, or opens login when the user is not logged in.
 */
public final class SubmitCommentClickListener implements View.OnClickListener {

    public final MovieMoreCommentFragment fragment;

    public SubmitCommentClickListener(final MovieMoreCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View it) {
        final MovieMoreCommentFragment fragment = this.fragment;
        int i = MovieMoreCommentFragment.DEFAULT_ID;
        g_2.e(fragment, "this$0");
        // Login is checked first, so a logged-out user never reaches text validation or the
        // connection check.
        if (ViewUtils.isLoggedIn()) {
            ChatInputBinding binding = fragment.binding;
            if (binding == null) {
                g_2.l("binding");
                throw null;
            }
            //comment to be submitted
            boolean isEmptyComment = false;
            String comment = e_2.B(String.valueOf(binding.messageInput.getText())).toString();
            Objects.requireNonNull(fragment.getViewModel());
            g_2.e(comment, "commentStr");
            // A comment whose length after e_2.B is zero counts as empty. It produces a toast
            // instead of a request.
            if (e_2.B(comment).toString().length() <= 0) {
                isEmptyComment = true;
            }
            if (!isEmptyComment) {
                // When not connected, nothing happens: no request, no message, and the text stays
                // in the input.
                if (ViewUtils.isConnected(fragment.h1())) {
                    // The request carries fragment.movieId and the processed text, not the raw
                    // input.
                    AddCommentRequest request = new AddCommentRequest(fragment.movieId, comment);
                    MovieMoreCommentViewModel viewModel = fragment.getViewModel();
                    Objects.requireNonNull(viewModel);
                    g_2.e(request, "request");
                    // launch the add-comment coroutine in the view model's scope
                    f.f.a.e.a.w0(e.p.a.b(viewModel), h0.c, null,
                            new AddCommentCoroutine(viewModel, request, null), 2, null);
                }
            } else {
                ToastMessages.Toaster toaster = ToastMessages.helper;
                String string = fragment.getString(R.string.movie_detail_please_enter_a_comment);
                g_2.d(string, "getString(R.string.movie…l_please_enter_a_comment)");
                ToastMessages.Toaster.showUnsuccessfulToastDefaults(toaster, string, (Integer)
                        null, (Integer) null, (Integer) null, (Float) null, 30);
            }
        } else {
            // The typed text is left in the input while login is shown.
            fragment.startActivityKeepFocus(new Intent(fragment.h1(), LoginActivity.class));
        }
    }
}
