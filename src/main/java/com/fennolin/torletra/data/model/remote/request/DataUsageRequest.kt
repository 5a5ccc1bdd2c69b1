/*
 * Holds a mutable, nullable list of DataUsage entries that may be reassigned.
 */
package com.fennolin.torletra.data.model.remote.request

data class DataUsageRequest(var list: ArrayList<DataUsage>?)
