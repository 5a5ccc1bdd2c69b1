/*
 * Applies the result of loading a lesson's comments to the lesson detail fragment. A success that
 * carries a comment list replaces the fragment's list, builds a new CommentAdapter over it with
 * the fragment as its second argument and installs it on the comments list view, then shows or
 * hides the more-comments view from the list size. An error goes to DialogHelper with its code,
 * body and exception. The fragment's comments field is the shared state: it is written here and
 * then read back to decide visibility.
 */
package app.education.fragment;

import android.view.View;
import androidx.lifecycle.Observer;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.movie.detail.adapter.CommentAdapter;
import app.ui.binding.LessonDetailBinding;
import com.fennolin.torletra.data.model.remote.response.Comment;
import com.fennolin.torletra.data.model.remote.response.GetCommentsResponse;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CommentsObserver implements Observer {

    public final LessonDetailFragment fragment;

    public CommentsObserver(LessonDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        final LessonDetailFragment this$0 = fragment;
        final Result result =(Result) obj;
        int i = LessonDetailFragment.NO_ID;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (result instanceof Result.Success) {
            // The payload is cast without a check, so a Success carrying anything other than a
            // GetCommentsResponse throws ClassCastException; a null payload skips every UI update.
            GetCommentsResponse getCommentsResponse = (GetCommentsResponse) ((Result.Success) result).data;
            if (getCommentsResponse != null) {
                Number count = getCommentsResponse.getCount();
                if (count != null) {
                    count.longValue();
                }
                ArrayList<Comment> comments = getCommentsResponse.getComments();
                // A response without a comment list leaves the fragment's previous list and
                // adapter untouched, and the visibility check below then runs on that older list.
                if (comments != null) {
                    ArrayList<Comment> arrayList = this$0.comments;
                    // The old list is emptied before the field is replaced, so anything still
                    // holding that instance sees it empty from here on.
                    if (arrayList != null) arrayList.clear();
                    this$0.comments = comments;
                    Intrinsics.checkNotNull(comments);
                    this$0.commentAdapter = new CommentAdapter(comments, this$0);
                    LessonDetailBinding lessonDetailBinding = this$0.binding;
                    if (lessonDetailBinding != null) lessonDetailBinding.commentsList.setAdapter(this$0.commentAdapter);
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }

                // Read back from the field rather than from the response, so it is null only when
                // no list has ever been stored, and in that case the more-comments view is hidden.
                ArrayList<Comment> arrayList2 = this$0.comments;
                if (arrayList2 == null) {
                    LessonDetailBinding lessonDetailBinding2 = this$0.binding;
                    if (lessonDetailBinding2 != null) lessonDetailBinding2.moreCommentsView.setVisibility(View.GONE);
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return;
                }
                LessonDetailBinding lessonDetailBinding3;
                // More than seven comments shows the view; seven or fewer
                // hides it.
                if (arrayList2.size() > 7) {
                    lessonDetailBinding3 = this$0.binding;
                    if (lessonDetailBinding3 != null) lessonDetailBinding3.moreCommentsView.setVisibility(View.VISIBLE);
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }else {
                    lessonDetailBinding3 = this$0.binding;
                    if (lessonDetailBinding3 != null) lessonDetailBinding3.moreCommentsView.setVisibility(View.GONE);
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
            return;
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
