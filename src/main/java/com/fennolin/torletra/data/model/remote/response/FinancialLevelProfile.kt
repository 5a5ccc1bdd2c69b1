/*
 * Has the same three nullable fields as FinancialLevel, kept as a separate type.
 */
package com.fennolin.torletra.data.model.remote.response

data class FinancialLevelProfile(
    val level: String?,
    val levelName: String?,
    val value: Int?
)
