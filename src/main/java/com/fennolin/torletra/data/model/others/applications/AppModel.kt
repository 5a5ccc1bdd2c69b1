/*
 * Holds an app's version, id, name, package, update flag, and icon and banner drawables.
 */
package com.fennolin.torletra.data.model.others.applications

import android.graphics.drawable.Drawable

/**
 * Every field is mutable and all but hasUpdate are nullable; id defaults to -1 and versionCode to
 * 0.
 */
data class AppModel(
    var versionCode: Int? = 0,
    var id: Long? = -1,
    var name: String? = null,
    var packageName: String? = null,
    var hasUpdate: Boolean = false,
    var appIcon: Drawable? = null,
    var appBanner: Drawable? = null
)
