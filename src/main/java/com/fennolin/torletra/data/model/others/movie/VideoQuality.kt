/*
 * Describes one quality option of a video: names, like counts, prices with and without VAT, size,
 * and optional links to its title.
 */
package com.fennolin.torletra.data.model.others.movie

data class VideoQuality(
        val id: Long?,
        val name: String?,
        val nameEn: String?,
        val imageUrl: String?,
        val userPostInfo: UserPostInfo?,
        val numOfLikes: Long?,
        val numOfDisLikes: Long?,
        val likePercent: Int?,
        val price: Long?,
        val priceWithVat: Long?,
        val vat: Int?,
        val size: Long?,
        val quality: String?,
        val movieId: Long? = null,
        val episodeId: Long? = null,
        val seasonId: Long? = null,
        val seriesId: Long? = null,
        val season: Season? = null,
        val episode: Episode? = null,
        val series: VideoContent? = null,
        val movie: VideoContent? = null,
        var downloadId: Long? = null,
        var downloadedPercent: Int? = null
)
