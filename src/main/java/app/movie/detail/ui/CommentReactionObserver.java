/*
 * Observes the result of a dislike toggle on a comment and mirrors it in the fragment's cached
 * comment list. On success with data, the returned index picks the comment. An active dislike adds
 * one to its dislike count, takes one from its like count if it was liked, and sets disliked true
 * and liked false. An inactive one takes one from the dislike count and sets disliked false. The
 * row at that index is then redrawn, and errors go to DialogHelper.
 */
package app.movie.detail.ui;

import com.fennolin.torletra.data.model.others.movie.LikeMovieComment;
import com.fennolin.torletra.data.model.remote.response.Comment;

import app.core.resource.DialogHelper;
import app.core.resource.Result;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class CommentReactionObserver implements Observer {
    public final MovieDetailFragment fragment;

    public CommentReactionObserver(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MovieDetailFragment fragment = this.fragment;
        Result result = (Result) obj;
        int i = MovieDetailFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (result instanceof Result.Success) {
            LikeMovieComment data = (LikeMovieComment) ((Result.Success) result).data;
            if (data != null) {
                // The index is used both to read fragment.comments and to notify the adapter, so
                // both must keep the same order.
                int index = data.getIndex();
                boolean isActive = data.getActive();
                Comment comment = null;
                if (isActive) {
                    Comment comment2 = fragment.comments == null ? null : (Comment) fragment.comments.get(index);
                    if (comment2 != null) {
                        Comment dislikedSource = fragment.comments == null ? null : (Comment) fragment.comments.get(index);
                        Long numOfDislikes = dislikedSource == null ? null : dislikedSource.getNumOfDislikes();
                        // A comment with a null dislike count makes checkNotNull throw instead of
                        // being skipped; for example, 4 dislikes become 5.
                        Intrinsics.checkNotNull(numOfDislikes);
                        comment2.setNumOfDislikes(numOfDislikes + 1L);
                    }
                    Comment likedSource = fragment.comments == null ? null : (Comment) fragment.comments.get(index);
                    Boolean liked = likedSource == null ? null : likedSource.getLiked();
                    // Boolean.TRUE.equals treats a null liked flag as not liked, so only a comment
                    // known to be liked loses one; for example, 7 likes become 6.
                    if (Boolean.TRUE.equals(liked)) {
                        Comment comment3 = fragment.comments == null ? null : (Comment) fragment.comments.get(index);
                        if (comment3 != null) {
                            Comment likesSource = fragment.comments == null ? null : (Comment) fragment.comments.get(index);
                            Long numOfLikes = likesSource == null ? null : likesSource.getNumOfLikes();
                            Intrinsics.checkNotNull(numOfLikes);
                            comment3.setNumOfLikes(numOfLikes - 1L);
                        }
                    }
                    Comment comment4 = fragment.comments == null ? null : (Comment) fragment.comments.get(index);
                    if (comment4 != null) {
                        comment4.setDisliked(true);
                    }
                    // The flags are changed after the counts because the liked check above must
                    // read the old liked value.
                    if (fragment.comments != null) {
                        comment = (Comment) fragment.comments.get(index);
                    }
                    if (comment != null) {
                        comment.setLiked(false);
                    }
                } else {
                    Comment comment5 = fragment.comments == null ? null : (Comment) fragment.comments.get(index);
                    if (comment5 != null) {
                        Comment dislikedSource = fragment.comments == null ? null : (Comment) fragment.comments.get(index);
                        Long numOfDislikes = dislikedSource == null ? null : dislikedSource.getNumOfDislikes();
                        Intrinsics.checkNotNull(numOfDislikes);
                        // Removing a dislike leaves the like count alone; for example, 5 dislikes
                        // become 4.
                        comment5.setNumOfDislikes(numOfDislikes - 1L);
                    }
                    if (fragment.comments != null) {
                        comment = (Comment) fragment.comments.get(index);
                    }
                    if (comment != null) {
                        comment.setDisliked(false);
                    }
                }
                // Only the changed row is rebound. With a null adapter, the cached comment is
                // still updated.
                if (fragment.commentAdapter != null) {
                    fragment.commentAdapter.notifyItemChanged(index);

                }

            }
        } else if (result instanceof Result.Error) {
            Result.Error error = (Result.Error) result;
            DialogHelper.showErrorForFragment(fragment, error.code, error.errorResponseBody, error.exception);
        } else {
            // Loading, like any other result type, changes nothing.
            boolean z = result instanceof Result.Loading;
        }
    }
}
