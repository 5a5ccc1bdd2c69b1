package com.fennolin.torletra.ui.music.player.view.interfaces

/** Skips to the next item after a failed link request */
class PodcastLinkCleanupTask(
    private val service: MusicAudioService
) {
    /** Skips to next item if there is one */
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
