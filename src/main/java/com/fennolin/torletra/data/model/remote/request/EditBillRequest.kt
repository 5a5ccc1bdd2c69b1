/*
 * Pairs a nullable bill id with a nullable title, either possibly absent.
 */
package com.fennolin.torletra.data.model.remote.request

data class EditBillRequest(val billId: String?, val title: String?)
