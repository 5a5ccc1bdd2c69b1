/*
 * Pairs a nullable count with a non-null list of SearchContent results.
 */
package com.fennolin.torletra.data.model.remote.response

data class GetSearchResultResponse(
    var count: Int?,
    var contents: ArrayList<SearchContent>
)
