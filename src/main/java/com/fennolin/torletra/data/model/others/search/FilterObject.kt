/*
 * Groups a nullable name and a nullable list of ItemListObject under a required category string.
 */
package com.fennolin.torletra.data.model.others.search

import java.util.ArrayList

data class FilterObject(
    val name: String?,
    val list: ArrayList<ItemListObject>?,
    val category: String
)
