package com.fennolin.torletra.data.model.remote.response

/**
 * The SIM-charge amounts one operator (chargeType, e.g. "irancell") offers, normal and "amazing".
 */
data class Charge(
    val chargeType: String?,
    val normal: List<Int>?,
    val amazing: List<Int>?
)
