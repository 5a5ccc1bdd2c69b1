package com.fennolin.torletra.data.model.others.exo

/**
 * The subtitle style the user saved, stored as JSON under "movieSubtitle". Every field is boxed, so a
 * value missing from the saved JSON reads as null.
 */
data class MovieSubtitleModel(
    var fontColor: Int? = null,
    var fontBackground: Int? = null,
    var fontType: Int? = null,
    var fontSize: Int? = null,
    var fontSizePosition: Int? = null,
    var fontColorPosition: Int? = null,
    var useTypeFace: Boolean? = null,
    var useLanguage: Boolean? = null,
    var subtitleEnabled: Boolean? = null,
    var captionLanguage: String? = null
)
