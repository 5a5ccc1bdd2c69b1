/*
 * Bundles optional update info, which defaults to null when left out, with required settings and
 * config.
 */
package com.fennolin.torletra.data.model.remote.response

data class AppAvailableUpdateResponse(
        val updateInfo:AppAvailableUpdateInfo? = null,
        val settings: AppAvailableSettings,
        val config: AppAvailableConfig
)
