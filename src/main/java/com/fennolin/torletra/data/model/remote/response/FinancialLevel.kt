/*
 * Holds a level, its levelName and an Int value, all nullable and all required by the constructor.
 */
package com.fennolin.torletra.data.model.remote.response

data class FinancialLevel(

    val level: String?,

    val levelName: String?,

    val value: Int?

)
