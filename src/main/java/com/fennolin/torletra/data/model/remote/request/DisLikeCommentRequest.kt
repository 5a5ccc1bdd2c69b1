/*
 * Carries a single nullable Boolean active flag, so true, false or null.
 */
package com.fennolin.torletra.data.model.remote.request

data class DisLikeCommentRequest(val active: Boolean?)
