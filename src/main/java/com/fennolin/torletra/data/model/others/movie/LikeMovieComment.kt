/*
 * Mutable index and active flag; changing them changes hashCode, which affects hashed collections.
 */
package com.fennolin.torletra.data.model.others.movie

data class LikeMovieComment(var index: Int, var active: Boolean)
