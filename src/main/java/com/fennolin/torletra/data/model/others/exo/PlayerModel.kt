/*
 * Holds the settings for one playback session as mutable properties, so a caller can create it
 * empty and fill it in later. Because it is a data class, equals and copy cover every property
 * listed here.
 */
package com.fennolin.torletra.data.model.others.exo

/**
 * Only language and the non-nullable Int fields have non-null defaults; every other property
 * starts as null.
 */
data class PlayerModel(
        var url: String? = null,
        var quality: String? = null,
        var bitrate: Int? = null,
        var subtitle: String? = null,
        var voice: String? = null,
        var voiceLang: String? = null,
        var language: String? = "fa",
        var titleFa: String? = null,
        var titleEn: String? = null,
        var filmName: String? = null,
        var imageUrl: String? = null,
        var isSeries: Boolean? = null,
        var contentId: Long? = null,
        var seasonPos: Int = 0,
        var episodePos: Int = 0,
        var fontColor: Int = -1,
        var fontBackground: Int = -16777216,
        var seasonCount: Int = 0,
        var captionLang: String? = null,
        var defAudioLang: String? = null,
        var renderDisabled: Boolean? = null,
        var lastSelectedAudioIndex: Int = 0,
        var lastSelectedQualityIndex: Int = 0
)
