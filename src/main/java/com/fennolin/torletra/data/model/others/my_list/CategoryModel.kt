package com.fennolin.torletra.data.model.others.my_list

/**
 * data class for handling content category
 */
data class CategoryModel(
    val title: String,
    val type: String?,
)
