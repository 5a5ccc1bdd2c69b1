package com.fennolin.torletra.ui.music.player.view.interfaces

/** Skips to the next item after a failed link request */
class MusicLinkCleanupTask(private val service: MusicAudioService) {
    fun run() {
        // On the last item nothing happens and the player stays paused.
        if (service.player.hasNextMediaItem()) {
            service.player.apply {
                seekToNextMediaItem()
                prepare()
                playWhenReady = true
            }

        }
    }
}
