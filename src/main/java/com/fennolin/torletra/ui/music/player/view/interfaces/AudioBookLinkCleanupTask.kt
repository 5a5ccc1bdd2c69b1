package com.fennolin.torletra.ui.music.player.view.interfaces

/** Skips to the next item after a failed link request */
class AudioBookLinkCleanupTask(
    private val service: MusicAudioService
) {
    fun run() {
        // On the last item nothing happens and the player stays paused. The seek raises a seek
        // transition, which requests the next link unless autoPlayEnabled is false.
        if (service.player.hasNextMediaItem()) {
            service.player.apply {
                seekToNextMediaItem()
                prepare()
                playWhenReady = true
            }
        }
    }
}
