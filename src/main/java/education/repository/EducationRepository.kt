/*
 * Turns each call on the injected API service into a Result value. A successful response with a
 * body becomes Result.Success, and anything else becomes Result.Error with the raw status code and
 * the error body. Every method runs its call inside with(...), so isSuccessful, body(), raw() and
 * errorBody() refer to that call's response. getTabs, likeComment and disLikeComment convert the
 * body before wrapping it, while the other methods pass it through unchanged. The only state is
 * the apiService reference, and calls need no particular order.
 */
package education.repository

import app.core.resource.TorletraApi
import app.core.resource.Result
import com.fennolin.torletra.data.model.others.movie.LikeMovieComment
import com.fennolin.torletra.data.model.remote.request.AddCommentRequest
import com.fennolin.torletra.data.model.remote.request.DisLikeCommentRequest
import com.fennolin.torletra.data.model.remote.request.LikeCommentRequest
import com.fennolin.torletra.data.model.remote.request.LikePostRequest
import com.fennolin.torletra.data.model.remote.response.AddCommentResponse
import com.fennolin.torletra.data.model.remote.response.GetCommentsResponse
import com.fennolin.torletra.data.model.remote.response.GetContentDetailResponse
import com.fennolin.torletra.data.model.remote.response.GetLessonsOfABaseResponse
import com.fennolin.torletra.data.model.remote.response.GetTabSectionsResponse
import com.fennolin.torletra.data.model.remote.response.GetVideosOfALesson
import com.fennolin.torletra.data.model.remote.response.LikePostResponse
import com.fennolin.torletra.data.model.remote.response.Tab
import com.fennolin.torletra.data.model.remote.response.GetTabsResponseKt
import com.fennolin.torletra.data.model.remote.response.LikeCommentResponseKt

/**
 * Each method makes exactly one apiService call per invocation and keeps nothing between calls, so
 * repeated calls always reach the service again.
 */
class EducationRepository(private val apiService: TorletraApi) {

    suspend fun getTabs(id: String): Result<ArrayList<Tab>> {
        return with(apiService.getTabs(id)) {
            if (isSuccessful) {
                // A success status with a null body still ends as Result.Error, carrying the
                // success code; for example, a 204 with no body yields Result.Error(204,
                // errorBody()).
                body()?.let {
                    // Callers receive the ArrayList<Tab> built by toTabsForEducationContent, not
                    // the raw response object.
                    Result.Success(GetTabsResponseKt.toTabsForEducationContent(it))
                } ?: Result.Error(raw().code, errorBody())
            } else
                Result.Error(raw().code, errorBody())
        }
    }

    suspend fun getContentDetail(id: Long): Result<GetContentDetailResponse> {
        return with(apiService.getContentDetail(id)) {
            if (isSuccessful) {
                body()?.let {
                    Result.Success(it)
                } ?: Result.Error(raw().code, errorBody())
            } else
                Result.Error(raw().code, errorBody())
        }
    }

    suspend fun getLessonsOfABase(id: Long): Result<GetLessonsOfABaseResponse> {
        return with(apiService.getLessonsOfABase(id)) {
            if (isSuccessful) {
                body()?.let {
                    Result.Success(it)
                } ?: Result.Error(raw().code, errorBody())
            } else
                Result.Error(raw().code, errorBody())
        }
    }

    suspend fun getVideosOfALesson(id: Long): Result<GetVideosOfALesson> {
        // This method delegates to apiService.getLessonVideos and returns the body unchanged.
        return with(apiService.getLessonVideos(id)) {
            if (isSuccessful) {
                body()?.let {
                    Result.Success(it)
                } ?: Result.Error(raw().code, errorBody())
            } else
                Result.Error(raw().code, errorBody())
        }
    }

    suspend fun getComments(id: Long, page: Int, size: Int): Result<GetCommentsResponse> {
        // page and size go to the service as given, with no range check here, so zero or negative
        // values are left for the server to handle.
        return with(apiService.getComments(id, page, size)) {
            if (isSuccessful) {
                body()?.let {
                    Result.Success(it)
                } ?: Result.Error(raw().code, errorBody())
            } else
                Result.Error(raw().code, errorBody())
        }
    }

    suspend fun likeComment(
        id: Long,
        likeCommentRequest: LikeCommentRequest,
        commentId: Int
    ): Result<LikeMovieComment> {
        // commentId is never sent to the service; it is used only to build the returned
        // LikeMovieComment.
        return with(apiService.likeComment(id, likeCommentRequest)) {
            if (isSuccessful) {
                body()?.let {
                    // likeCommentRequest.active!! is evaluated only after a successful call with a
                    // non-null body. A null active therefore throws NullPointerException here, but
                    // it cannot throw on an error response, which returns Result.Error first.
                    Result.Success(
                        LikeCommentResponseKt.toLikeMovieComment(
                            it, commentId,
                            likeCommentRequest.active!!
                        )
                    )
                } ?: Result.Error(raw().code, errorBody())
            } else
                Result.Error(raw().code, errorBody())
        }
    }


    suspend fun disLikeComment(
        id: Long,
        disLikeCommentRequest: DisLikeCommentRequest,
        commentId: Int
    ): Result<LikeMovieComment> {
        // Dislikes go through the same LikeCommentResponseKt converter as likes, so both return
        // LikeMovieComment, with active taken from the dislike request.
        return with(apiService.dislikeComment(id, disLikeCommentRequest)) {
            if (isSuccessful) {
                body()?.let {
                    // As in likeComment, a null disLikeCommentRequest.active throws here only when
                    // the response succeeded and had a body.
                    Result.Success(
                        LikeCommentResponseKt.toLikeMovieComment(
                            it, commentId,
                            disLikeCommentRequest.active!!
                        )
                    )
                } ?: Result.Error(raw().code, errorBody())
            } else
                Result.Error(raw().code, errorBody())
        }
    }

    suspend fun getTabSections(id: Long): Result<GetTabSectionsResponse> {
        return with(apiService.getTabSections(id)) {
            if (isSuccessful) {
                body()?.let {
                    Result.Success(it)
                } ?: Result.Error(raw().code, errorBody())
            } else
                Result.Error(raw().code, errorBody())
        }
    }

    suspend fun addComment(addCommentRequest: AddCommentRequest): Result<AddCommentResponse> {
        // Only the request object is passed, so whatever identifies the target must already be set
        // inside addCommentRequest.
        return with(apiService.addComment(addCommentRequest)) {
            if (isSuccessful) {
                body()?.let {
                    Result.Success(it)
                } ?: Result.Error(raw().code, errorBody())
            } else
                Result.Error(raw().code, errorBody())
        }
    }

    suspend fun likePost(
        postId: Long,
        fileId: Long,
        likePostRequest: LikePostRequest
    ): Result<LikePostResponse> {
        // postId and fileId are passed positionally in that order, so swapping the two arguments
        // at a call site would target the wrong post or file.
        return with(apiService.likePost(postId, fileId, likePostRequest)) {
            if (isSuccessful) {
                body()?.let {
                    Result.Success(it)
                } ?: Result.Error(raw().code, errorBody())
            } else
                Result.Error(raw().code, errorBody())
        }
    }

}
