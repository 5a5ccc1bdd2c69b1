/*
 * Pairs a currency's name with its code; both are required, non-null strings.
 */
package com.fennolin.torletra.data.model.others.podi_pay

data class Currency(
        val name: String,
        val code: String
)
