/*
 * Applies the server's answer to a like or unlike on a comment to the fragment's local comment
 * list, then redraws that row. The LikeMovieComment payload carries the row index and whether the
 * like is now active. The code edits the counters and flags of the Comment at that index in
 * fragment.comments, then calls notifyItemChanged for the same index. Errors go to the shared
 * error dialog helper, and loading changes nothing. The index must still point at the same comment
 * when the result arrives.
 */
package app.movie.detail.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import com.fennolin.torletra.data.model.others.movie.LikeMovieComment;
import com.fennolin.torletra.data.model.remote.response.Comment;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import androidx.lifecycle.Observer;

public final class CommentLikeObserver implements Observer {
    public final MovieDetailFragment fragment;

    public CommentLikeObserver(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        MovieDetailFragment movieDetailFragment;
        if (result instanceof Result.Success) {
            LikeMovieComment likeMovieComment = (LikeMovieComment) ((Result.Success) result).data;
            if (likeMovieComment != null) {
                // One index both selects the Comment in the list and tells the adapter which row
                // changed, so the list and adapter must stay aligned.
                int index = likeMovieComment.getIndex();
                Comment comment;
                // Active means the comment was just liked: likes go up by one and, if it was
                // disliked, dislikes go down by one, e.g. 4 likes and 2 dislikes with disliked
                // true become 5 and 1.
                if (likeMovieComment.getActive()) {
                    ArrayList<Comment> arrayList = this.fragment.comments;
                    comment = arrayList == null ? null : arrayList.get(index);
                    if (comment != null) {
                        ArrayList<Comment> arrayList2 = this.fragment.comments;
                        Comment current = arrayList2 == null ? null : arrayList2.get(index);
                        Long numOfLikes = current == null ? null : current.getNumOfLikes();
                        Intrinsics.checkNotNull(numOfLikes);
                        comment.setNumOfLikes(numOfLikes.longValue() + 1);
                    }
                    ArrayList<Comment> arrayList3 = this.fragment.comments;
                    Comment current = arrayList3 == null ? null : arrayList3.get(index);
                    Boolean disliked = current == null ? null : current.getDisliked();
                    Intrinsics.checkNotNull(disliked);
                    // The disliked flag is read before it is cleared below, so this check sees the
                    // state from before this like.
                    if (disliked.booleanValue()) {
                        ArrayList<Comment> arrayList4 = this.fragment.comments;
                        comment = arrayList4 == null ? null : arrayList4.get(index);
                        if (comment != null) {
                            ArrayList<Comment> arrayList5 = this.fragment.comments;
                            Comment dislikedComment = arrayList5 == null ? null : arrayList5.get(index);
                            Long numOfDislikes = dislikedComment == null ? null : dislikedComment.getNumOfDislikes();
                            Intrinsics.checkNotNull(numOfDislikes);
                            comment.setNumOfDislikes(numOfDislikes.longValue() - 1);
                        }
                    }
                    // The flags are set only after the counters, because the dislike step above
                    // depends on the old disliked value.
                    ArrayList<Comment> arrayList6 = this.fragment.comments;
                    comment = arrayList6 == null ? null : arrayList6.get(index);
                    if (comment != null) {
                        comment.setLiked(Boolean.valueOf(true));
                    }
                    ArrayList<Comment> arrayList7 = this.fragment.comments;
                    comment = arrayList7 == null ? null : arrayList7.get(index);
                    if (comment != null) {
                        comment.setDisliked(Boolean.valueOf(false));
                    }
                } else {
                    ArrayList<Comment> arrayList6 = this.fragment.comments;
                    comment = arrayList6 == null ? null : arrayList6.get(index);
                    if (comment != null) {
                        ArrayList<Comment> arrayList7 = this.fragment.comments;
                        Comment current = arrayList7 == null ? null : arrayList7.get(index);
                        Long numOfLikes = current == null ? null : current.getNumOfLikes();
                        Intrinsics.checkNotNull(numOfLikes);
                        comment.setNumOfLikes(numOfLikes.longValue() - 1);
                    }
                    ArrayList<Comment> arrayList8 = this.fragment.comments;
                    comment = arrayList8 == null ? null : arrayList8.get(index);
                    if (comment != null) {
                        comment.setLiked(Boolean.valueOf(false));
                    }
                }
                movieDetailFragment = this.fragment;
                // With a null adapter no row is redrawn, but the edits to the list remain.
                RecyclerView.Adapter commentAdapter = movieDetailFragment.commentAdapter;
                if (commentAdapter != null) {
                    commentAdapter.notifyItemChanged(index);
                }
            }
        } else if (result instanceof Result.Error) {
            movieDetailFragment = this.fragment;
            Result.Error error = (Result.Error) result;
            DialogHelper.showErrorForFragment(movieDetailFragment, error.code, error.errorResponseBody, error.exception);
        } else {
            // A Loading result causes no change here.
            boolean isLoading = result instanceof Result.Loading;
        }
    }
}
