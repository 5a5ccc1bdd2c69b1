/*
 * Groups the rate, count and myRate values held by Application.rateInfo.
 */
package com.fennolin.torletra.data.model.others.store

/**
 * No defaults exist here; all three values must be passed, though any may be null.
 */
data class RateInfo(
    var rate: Int?,
    var count: Int?,
    var myRate: Int?
)
