package app.download.audio

/**
 * Posted by stopIfSilent: stops the recorder and uploads what it recorded.
 */
class StopRecordingTask(private val recorder: AudioRecorder) : Runnable {
    override fun run() {
        recorder.stopAndUpload()
    }
}
