/*
 * Pairs a category type string with a category name for Application.
 */
package com.fennolin.torletra.data.model.others.store

/**
 * Both properties are nullable but have no defaults, so callers must pass both.
 */
data class ApplicationCategory(
    var type: String?,
    var name: String?
)
