package com.fennolin.torletra.data.model.remote.response

/**
 * Answer of the file upload: the stored file.
 */
data class UploadAudioFileResponse(
    val result: UploadAudioFileResult?
)
