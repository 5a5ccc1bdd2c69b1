/*
 * Carries a single nullable action string, so the action may be absent.
 */
package com.fennolin.torletra.data.model.remote.request

data class ContentActivityRequest(val action: String?)
