/*
 * Holds version codes, a download link and feature text for an app update; every field may be
 * null.
 */
package com.fennolin.torletra.data.model.remote.response

data class UpdateInfo(

    val version_name: String?,


    val update_version_code: Int?,


    val force_update_version_code: Int?,


    val download_link: String?,


    val features: String?


)
