/*
 * Applies the outcome of a like or unlike request to the owning LessonDetailFragment's comment
 * list. On success it reads the comment index and whether the like is now active, changes that
 * comment's like and dislike counts and flags in place, then asks the fragment's comment adapter
 * to redraw only that row. On error it passes the error code, body and exception to DialogHelper
 * to show a dialog over the fragment. Loading and any other result change nothing.
 */
package app.education.fragment;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.core.resource.DialogHelper;
import app.core.resource.Result;

import com.fennolin.torletra.data.model.others.movie.LikeMovieComment;
import com.fennolin.torletra.data.model.remote.response.Comment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CommentLikeObserver implements Observer {
    public final LessonDetailFragment owner;

    public CommentLikeObserver(LessonDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object t) {
        LessonDetailFragment fragment = this.owner;
        Result result = (Result) t;
        int state = LessonDetailFragment.NO_ID;
        // Throws at once if the observer was built without an owner fragment.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ArrayList<Comment> comments;
        Long count;
        Comment source;
        if (result instanceof Result.Success) {
            LikeMovieComment likeComment = (LikeMovieComment) ((Result.Success) result).data;
            // A success with no payload is ignored, so counts, flags and the row stay as they
            // were.
            if (likeComment == null) {
                return;
            }

            // The index addresses both fragment.comments and the adapter position. An index
            // outside the list makes ArrayList.get throw.
            int index = likeComment.getIndex();
            boolean active = likeComment.getActive();
            Comment target;
            // Liking example: likes 4, dislikes 2 and disliked true become likes 5, dislikes 1,
            // liked true and disliked false. target and source both read the same list element, so
            // each count is read and written on one object.
            if (active) {
                comments = fragment.comments;
                if (comments == null) {
                    target = null;
                } else {
                    target = comments.get(index);
                }

                if (target != null) {
                    comments = fragment.comments;
                    if (comments != null && (source = comments.get(index)) != null) {
                        count = source.getNumOfLikes();
                    } else {
                        count = null;
                    }

                    // A null like count on an existing comment throws here instead of being
                    // treated as zero.
                    Intrinsics.checkNotNull(count);
                    target.setNumOfLikes(count + 1L);
                }

                comments = fragment.comments;
                Boolean disliked;
                if (comments != null && (source = comments.get(index)) != null) {
                    disliked = source.getDisliked();
                } else {
                    disliked = null;
                }

                // Unlike the count steps, this check also throws when fragment.comments is null,
                // because disliked is then null.
                Intrinsics.checkNotNull(disliked);
                if (disliked) {
                    comments = fragment.comments;
                    if (comments == null) {
                        target = null;
                    } else {
                        target = comments.get(index);
                    }

                    if (target != null) {
                        comments = fragment.comments;
                        if (comments != null && (source = comments.get(index)) != null) {
                            count = source.getNumOfDislikes();
                        } else {
                            count = null;
                        }

                        Intrinsics.checkNotNull(count);
                        target.setNumOfDislikes(count - 1L);
                    }
                }

                comments = fragment.comments;
                if (comments == null) {
                    target = null;
                } else {
                    target = comments.get(index);
                }

                if (target != null) {
                    target.setLiked(true);
                }

                // Keeps liking and disliking exclusive, so a liked comment is never left marked
                // disliked.
                comments = fragment.comments;
                if (comments != null) {
                    source = comments.get(index);
                    if (source != null) {
                        source.setDisliked(false);
                    }
                }
            } else {
                // Unliking takes one like away and clears liked, for example likes 5 become 4. The
                // dislike count and flag are left untouched.
                comments = fragment.comments;
                if (comments == null) {
                    target = null;
                } else {
                    target = comments.get(index);
                }

                if (target != null) {
                    comments = fragment.comments;
                    if (comments != null && (source = comments.get(index)) != null) {
                        count = source.getNumOfLikes();
                    } else {
                        count = null;
                    }

                    Intrinsics.checkNotNull(count);
                    target.setNumOfLikes(count - 1L);
                }

                comments = fragment.comments;
                if (comments != null) {
                    source = comments.get(index);
                    if (source != null) {
                        source.setLiked(false);
                    }
                }
            }

            // Runs after either branch so the row rebinds with the new values. When the adapter is
            // not set, the data is changed but not redrawn.
            RecyclerView.Adapter<?> adapter = fragment.commentAdapter;
            if (adapter != null) {
                adapter.notifyItemChanged(index);
            }

            return;
        } else if (result instanceof Result.Error) {
            Result.Error error = (Result.Error) result;
            // Error results only show a dialog. The comment list and the row are not changed.
            DialogHelper.showErrorForFragment(fragment, error.code, error.errorResponseBody, error.exception);
            return;
        }

        boolean loading = result instanceof Result.Loading;
    }
}
