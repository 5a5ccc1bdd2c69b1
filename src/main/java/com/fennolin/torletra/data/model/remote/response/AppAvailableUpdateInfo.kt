/*
 * Describes an available version with its name, two version codes and a download link, plus an
 * optional silent flag and a list of features.
 */
package com.fennolin.torletra.data.model.remote.response

import java.util.ArrayList

data class AppAvailableUpdateInfo(
        val versionName: String,
        val updateVersionCode: Int,
        val forceUpdateVersionCode: Int,
        val downloadLink: String,
        val silentMode: Boolean?,
        val features: ArrayList<String>
)
