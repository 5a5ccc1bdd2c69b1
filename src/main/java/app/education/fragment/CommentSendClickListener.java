/*
 * Handles the send-comment click on the lesson detail screen. A logged-out user is sent to the
 * login screen. For a logged-in user, the trimmed input is either rejected with a toast when blank
 * or, when the device is online, wrapped in an AddCommentRequest for the selected lesson and
 * posted by a coroutine in the lesson view model's scope. No other fragment state is changed here.
 */
package app.education.fragment;

import android.content.Intent;
import android.view.View;

import com.fennolin.torletra.data.model.remote.request.AddCommentRequest;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;
import com.fennolin.torletra.ui.education.view_model.EducationLessonDetailViewModel;

import androidx.lifecycle.ViewModelKt;

import app.education.lessondetail.AddCommentJobKt;
import app.snap.ToastMessages;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.LessonDetailBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Objects;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class CommentSendClickListener
implements View.OnClickListener {
    /**
     * The lesson screen whose binding, view model and selected lesson id this listener reads.
     */
    public final LessonDetailFragment fragment;

    public CommentSendClickListener(LessonDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        LessonDetailFragment lessonFragment = this.fragment;
        int NO_ID = LessonDetailFragment.NO_ID;
        Intrinsics.checkNotNullParameter(lessonFragment, "this$0");
        // Login is checked first, so a logged-out user never reaches the input check or the
        // network call.
        if (ViewUtils.isLoggedIn()) {
            LessonDetailBinding lessonBinding = lessonFragment.binding;
            // The fragment must have set binding already; a click before that throws instead of
            // reading the input.
            if (lessonBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String commentText = StringsKt.trim(String.valueOf(lessonBinding.commentInput.getText())).toString();
            Objects.requireNonNull(lessonFragment.getViewModel());
            Intrinsics.checkNotNullParameter(commentText, "commentStr");
            // Blank input such as three spaces trims to an empty string of length 0 and takes the
            // toast branch below.
            boolean isValid = StringsKt.trim(commentText).toString().length() > 0;

            if (isValid) {
                // When the network check fails, the click does nothing: no toast and no request.
                if (ViewUtils.isNetworkAvailable(lessonFragment.requireActivity())) {
                    AddCommentRequest request = new AddCommentRequest(lessonFragment.selectedLessonId, commentText);
                    EducationLessonDetailViewModel viewModel = lessonFragment.getViewModel();
                    Objects.requireNonNull(viewModel);
                    Intrinsics.checkNotNullParameter(request, "request");
                    // The job runs on the IO dispatcher inside viewModelScope, so it is cancelled
                    // if the view model is cleared before it finishes.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> AddCommentJobKt.addCommentJob(viewModel, request, continuation));
                }
            } else {
                String message = lessonFragment.getString(R.string.movie_detail_please_enter_a_comment);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.movie\u2026l_please_enter_a_comment)");

                ToastMessages.Toaster.showUnsuccessfulToastDefaults(ToastMessages.helper, message, null, null, null, null, 30);
            }
        } else {
            Intent loginIntent = new Intent(lessonFragment.getActivity(), LoginActivity.class);
            lessonFragment.startActivityKeepFocus(loginIntent);
        }
    }
}
