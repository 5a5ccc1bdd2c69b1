package app.download.audio

import androidx.fragment.app.FragmentActivity
import java.util.TimerTask

/**
 * Counts the seconds of a running recording. The Timer runs this on its own thread, so the count
 * is moved to the activity's main thread, where startRecording resets it.
 */
class ElapsedTimeTask(
    private val activity: FragmentActivity,
    private val recorder: AudioRecorder
) : TimerTask() {
    override fun run() {
        activity.runOnUiThread { recorder.elapsedSeconds++ }
    }
}
