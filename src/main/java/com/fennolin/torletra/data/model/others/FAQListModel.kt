/*
 * Holds one FAQ entry's title and text, plus mutable open and focus flags that both start false.
 */
package com.fennolin.torletra.data.model.others

data class FAQListModel(
    val title: String,
    val description:String,
    var isOpen:Boolean = false,
    var isFocused:Boolean = false
)
