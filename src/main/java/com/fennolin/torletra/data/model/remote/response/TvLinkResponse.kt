package com.fennolin.torletra.data.model.remote.response

/**
 * The HLS address of a channel, live or of one programme.
 */
class TvLinkResponse(
    val hls: String?
) : ErrorResponse()
