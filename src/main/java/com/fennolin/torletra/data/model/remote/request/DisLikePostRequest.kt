/*
 * Holds one nullable Boolean active flag, allowing true, false or null.
 */
package com.fennolin.torletra.data.model.remote.request

data class DisLikePostRequest(val active: Boolean?)
