/*
 * Callbacks for liking or replying to a comment, each given the comment's list position.
 */
package app.video.detail.listener;

import com.fennolin.torletra.data.model.remote.response.Comment;

public interface CommentActionListener {
    void onCommentLike(Comment comment, int position);
    void onCommentReply(Comment comment, int position);
}
