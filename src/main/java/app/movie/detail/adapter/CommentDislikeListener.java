/*
 * Click handler that CommentAdapter sets on a comment's dislike icon at each bind. It passes that
 * comment and its bound position to the adapter's CommentActionListener through onCommentReply.
 */
package app.movie.detail.adapter;

import android.view.View;

import com.fennolin.torletra.data.model.remote.response.Comment;

public final class CommentDislikeListener implements View.OnClickListener {
    public final CommentAdapter adapter;
    public final Comment comment;
    public final int position;

    public CommentDislikeListener(CommentAdapter adapter, Comment comment, int position) {
        this.adapter = adapter;
        this.comment = comment;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        CommentAdapter adapter = this.adapter;
        Comment comment = this.comment;
        int position = this.position;
        // The position is the one captured at bind time; it is not looked up when the click
        // happens.
        adapter.listener.onCommentReply(comment, position);
    }
}
