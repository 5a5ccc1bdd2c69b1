/*
 * Holds three like, dislike and favorite flags, each true, false or null.
 */
package com.fennolin.torletra.data.model.others.movie

data class UserPostInfo(
    val liked: Boolean?,
    val disliked: Boolean?,
    val favorite: Boolean?
)
