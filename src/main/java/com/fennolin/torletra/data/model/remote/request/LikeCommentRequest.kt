/*
 * Holds one nullable Boolean, active, for a comment like request.
 */
package com.fennolin.torletra.data.model.remote.request

data class LikeCommentRequest(val active: Boolean?)
