/*
 * Carries an optional list of SingleVideoQuality entries and inherits whatever ErrorResponse
 * defines.
 */
package com.fennolin.torletra.data.model.remote.response

data class GetVideoQualityResponse(val videos: List<SingleVideoQuality>?) : ErrorResponse()
