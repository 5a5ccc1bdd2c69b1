/*
 * Groups FAQ entries in a mutable list with a total count that stays null until set.
 */
package com.fennolin.torletra.data.model.others

data class FAQModel(
    val faqs:ArrayList<FAQListModel> = arrayListOf(),
    var totalCount:Int? = null
)
