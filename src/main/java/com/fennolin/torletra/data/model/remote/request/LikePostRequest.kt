/*
 * Holds one nullable Boolean, active, for a post like request.
 */
package com.fennolin.torletra.data.model.remote.request

data class LikePostRequest(val active: Boolean?)
