/*
 * Reacts to the result of toggling a dislike on a movie comment shown by LessonDetailFragment. A
 * successful result carries a comment index and whether the dislike is now active. The matching
 * Comment in the fragment's comments list is updated in place, and the comment adapter redraws
 * only that row. Errors go to a shared dialog helper, and loading states are ignored.
 */
package app.education.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.data.model.others.movie.LikeMovieComment;
import com.fennolin.torletra.data.model.remote.response.Comment;

import app.core.resource.DialogHelper;
import app.core.resource.Result;

import java.util.ArrayList;
import androidx.lifecycle.Observer;

public final class CommentLikeObserver2 implements Observer<Result<LikeMovieComment>> {
    public final LessonDetailFragment fragment;

    public CommentLikeObserver2(LessonDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Result<LikeMovieComment> result) {
        if (result instanceof Result.Success) {
            LikeMovieComment likeComment = (LikeMovieComment) ((Result.Success) result).data;
            if (likeComment != null) {
                int index = likeComment.getIndex();
                boolean active = likeComment.getActive();
                ArrayList<Comment> comments = fragment.comments;
                Comment comment = comments == null ? null : comments.get(index);
                // Example: a comment with 5 likes, 2 dislikes and liked true becomes 4 likes, 3
                // dislikes, disliked true and liked false.
                if (active) {
                    // a dislike was added; an existing like is taken back
                    if (comment != null) {
                        comment.setNumOfDislikes(comment.getNumOfDislikes() + 1L);
                    }
                    Boolean liked = comment == null ? null : comment.getLiked();
                    // Calling equals on the constant tolerates a null liked flag, and a non-null
                    // flag also means comment is non-null.
                    if (Boolean.TRUE.equals(liked)) {
                        comment.setNumOfLikes(comment.getNumOfLikes() - 1L);
                    }
                    if (comment != null) {
                        comment.setDisliked(Boolean.TRUE);
                        comment.setLiked(Boolean.FALSE);
                    }
                } else {
                    // Deactivation only lowers the dislike count, for example from 3 to 2, and
                    // leaves likes untouched.
                    if (comment != null) {
                        comment.setNumOfDislikes(comment.getNumOfDislikes() - 1L);
                        comment.setDisliked(Boolean.FALSE);
                    }
                }
                RecyclerView.Adapter commentAdapter = fragment.commentAdapter;
                if (commentAdapter != null) {
                    // Redraws just the edited row rather than the whole list.
                    commentAdapter.notifyItemChanged(index);
                }
            }
        } else if (result instanceof Result.Error) {
            Result.Error error = (Result.Error) result;
            DialogHelper.showErrorForFragment(fragment, error.code, error.errorResponseBody, error.exception);
        } else if (result instanceof Result.Loading) {
            // nothing to do while loading
        }
    }
}
