/*
 * Pairs a nullable post id with nullable text, so either may be absent.
 */
package com.fennolin.torletra.data.model.remote.request

data class AddCommentRequest(val postId: Long?, val text: String?)
