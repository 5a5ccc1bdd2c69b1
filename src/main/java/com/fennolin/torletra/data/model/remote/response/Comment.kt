package com.fennolin.torletra.data.model.remote.response

/**
 * One comment of a post. liked and disliked are the current user's own votes; the counters are
 * changed in place when the user votes.
 */
data class Comment(
    var id: Long?,
    var text: String?,
    var timestamp: Long?,
    var user: User?,
    var liked: Boolean?,
    var disliked: Boolean?,
    var numOfLikes: Long?,
    var numOfDislikes: Long?,
    var confirmed: Boolean?
)
