/*
 * Carries the metadata returned for an uploaded audio file: hash identifiers, owner and uploader,
 * created and updated timestamps as Long, extension, size, version and thumbnail. Every field is
 * nullable.
 */
package com.fennolin.torletra.data.model.remote.response

data class UploadAudioFileResult(

    val hash: String?,


    val name: String?,


    val type: String?,


    val parentHash: String?,


    val owner: Owner?,


    val uploader: Uploader?,


    val created: Long?,


    val updated: Long?,


    val extension: String?,


    val size: Long?,


    val version: Int?,


    val thumbnail: String?


)
