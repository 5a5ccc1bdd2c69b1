/*
 * Immutable data class pairing a name string with an entity type string.
 */
package com.fennolin.torletra.data.model.remote.request

data class AddBookmarkRequest(val name: String, val entityType: String)
