package com.fennolin.torletra.data.model.remote.response

/**
 * One page of internet packages and the total count.
 */
data class InternetPackageList(
    val list: List<InternetPackage>?,
    val count: Int?
)
