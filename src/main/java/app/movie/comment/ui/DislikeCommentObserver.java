/*
 * Applies a dislike toggle to the locally held comment at the index carried by LikeMovieComment,
 * without fetching again. When active is true it adds one dislike, removes one like if the comment
 * was liked, and sets disliked true and liked false. When active is false it removes one dislike
 * and sets disliked false, leaving likes and liked as they are. It then redraws that row and posts
 * a PlayerPlaceholder on RxBus.busSubject. Errors go to DialogHelper, and loading does nothing.
 */
package app.movie.comment.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.di.RxBus;
import app.player.base.PlayerPlaceholder;

import com.fennolin.torletra.data.model.others.movie.LikeMovieComment;
import com.fennolin.torletra.data.model.remote.response.Comment;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DislikeCommentObserver implements Observer {

    public final MovieMoreCommentFragment fragment;

    public DislikeCommentObserver(final MovieMoreCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object t) {
        final MovieMoreCommentFragment fragment = this.fragment;
        Result<LikeMovieComment> it = (Result<LikeMovieComment>) t;
        int i = MovieMoreCommentFragment.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (it instanceof Result.Success) {
            LikeMovieComment likeMovieComment = (LikeMovieComment)((Result.Success)it).data;
            if (likeMovieComment!= null) {
                // The index is used directly on fragment.comments, so it must match the comment's
                // place in that list; an out-of-range index makes ArrayList.get throw.
                final int position = likeMovieComment.getIndex();
                // true means the dislike has just been switched on; false means it has been
                // switched off.
                if (likeMovieComment.getActive()) {
                    Comment commentForModification = null;
                    ArrayList<Comment> localComments = fragment.comments;
                    if (localComments == null) {
                        commentForModification = null;
                    } else {
                        commentForModification = localComments.get(position);
                    }
                    if (commentForModification != null) {
                        ArrayList<Comment> dislikesComments = fragment.comments;
                        // The count is read from and written to the same element, so 4 dislikes
                        // becomes 5.
                        commentForModification.setNumOfDislikes(Long.valueOf(((dislikesComments == null) ? null : dislikesComments.get(position)).getNumOfDislikes() + 1));
                    }

                    ArrayList<Comment> likedComments = fragment.comments;
                    Comment likedComment = (likedComments == null) ? null : likedComments.get(position);
                    // Boolean.TRUE.equals treats a null liked as not liked. Only a comment liked
                    // by the user loses a like, so 7 likes on an unliked comment stays 7.
                    if (likedComment != null && Boolean.TRUE.equals(likedComment.getLiked())) {
                        Comment commentForModification2 = null;
                        ArrayList<Comment> localComments2 = fragment.comments;
                        if (localComments2 == null) {
                            commentForModification2 = null;
                        } else {
                            commentForModification2 = localComments2.get(position);
                        }
                        if (commentForModification2 != null) {
                            ArrayList<Comment> likesComments = fragment.comments;
                            // For a liked comment 7 likes becomes 6, so one comment never counts
                            // both the user's like and dislike.
                            commentForModification2.setNumOfLikes(Long.valueOf(((likesComments == null) ? null : likesComments.get(position)).getNumOfLikes() - 1));
                        }
                    }

                    // The flags are set only after the counters, because the liked check above
                    // must see the state from before this toggle; setting liked false first would
                    // skip the like decrement.
                    Comment commentForModification3 = null;
                    ArrayList<Comment> localComments3 = fragment.comments;
                    if (localComments3 == null) {
                        commentForModification3 = null;
                    } else {
                        commentForModification3 = localComments3.get(position);
                    }
                    if (commentForModification3 != null) {
                        commentForModification3.setDisliked(true);
                    }

                    Comment commentForModification4 = null;
                    ArrayList<Comment> localComments4 = fragment.comments;
                    if (localComments4 == null) {
                        commentForModification4 = null;
                    } else {
                        commentForModification4 = localComments4.get(position);
                    }
                    if (commentForModification4 != null) {
                        commentForModification4.setLiked(false);
                    }
                } else {
                    Comment commentForModification5 = null;
                    ArrayList<Comment> localComments5 = fragment.comments;
                    if (localComments5 == null) {
                        commentForModification5 = null;
                    } else {
                        commentForModification5 = localComments5.get(position);
                    }
                    if (commentForModification5 != null) {
                        ArrayList<Comment> dislikesComments2 = fragment.comments;
                        // Switching the dislike off turns 5 dislikes into 4; likes are not
                        // restored.
                        commentForModification5.setNumOfDislikes(Long.valueOf(((dislikesComments2 == null) ? null : dislikesComments2.get(position)).getNumOfDislikes() - 1));
                    }

                    Comment commentForModification6 = null;
                    ArrayList<Comment> localComments6 = fragment.comments;
                    if (localComments6 == null) {
                        commentForModification6 = null;
                    } else {
                        commentForModification6 = localComments6.get(position);
                    }
                    if (commentForModification6 != null) {
                        commentForModification6.setDisliked(false);
                    }
                }

                RecyclerView.Adapter adapter = fragment.adapter;
                if (adapter != null) {
                    // Only this row is rebound to show the new counts and flags. Without an
                    // adapter the data still changes but nothing is redrawn.
                    adapter.notifyItemChanged(position);
                }

                // The same event is posted after a successful add and after a like toggle.
                RxBus.busSubject.onNext(new PlayerPlaceholder());
            }
        } else if (it instanceof Result.Error) {
            DialogHelper.showErrorForFragment(fragment, ((Result.Error)it).code, ((Result.Error)it).errorResponseBody, ((Result.Error)it).exception);
        } else {
            boolean isLoading = it instanceof Result.Loading;
        }
    }
}
