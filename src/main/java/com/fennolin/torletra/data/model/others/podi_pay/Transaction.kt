/*
 * Describes one transaction; every field, including its nested Currency, is nullable and defaults
 * to null.
 */
package com.fennolin.torletra.data.model.others.podi_pay

data class Transaction(
    val title: String? = null,
    val time: Long? = null,
    val type: String? = null,
    val amount: Long? = null,
    val documentId: Long? = null,
    val status: String? = null,
    val currency: Currency? = null,
)
