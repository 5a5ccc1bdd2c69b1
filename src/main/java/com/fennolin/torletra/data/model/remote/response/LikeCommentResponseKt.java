package com.fennolin.torletra.data.model.remote.response;

import com.fennolin.torletra.data.model.others.movie.LikeMovieComment;

public final class LikeCommentResponseKt {

    /**
     * این متد مدل لایک کامنت را از مقادیر داده شده می سازد
     *
     * @return مدل لایک کامنت
     */
    public static LikeMovieComment toLikeMovieComment(LikeCommentResponse response, int movie, boolean agree) {
        // The response argument is not read. The model is built from the movie and agree values
        // alone.
        return new LikeMovieComment(movie, agree);
    }
}
