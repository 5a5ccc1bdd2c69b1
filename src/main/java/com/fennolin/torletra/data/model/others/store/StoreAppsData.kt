/*
 * Pairs a title with its list of Application entries.
 */
package com.fennolin.torletra.data.model.others.store

/**
 * Unlike the other store models, both properties are read-only and non-null.
 */
data class StoreAppsData(
    val title : String,
    val applications : ArrayList<Application>
)
