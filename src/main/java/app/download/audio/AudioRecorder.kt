/*
 * Records microphone audio to a fixed file, stops by itself after a stretch of silence, then
 * uploads the file and asks for its speech-to-text result, reporting each stage through
 * AudioRecorderListener. startRecording checks permission and login, starts MediaRecorder, and
 * arms a one-second Timer task and a Handler loop that polls the input level. The loop calls
 * stopIfSilent, which stops either directly or through StopRecordingTask. stopAndUpload tears down
 * the recorder, timer and loop, then chains two network calls on the IO dispatcher. isRecording is
 * the shared flag that both the polling loop and the stop path read.
 */
package app.download.audio

import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.os.Handler
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.core.resource.ServerUrls
import app.data.remote.secondary.SecondaryApiHolder
import app.di.AppConstants
import app.snap.ToastMessages
import app.store.more.fetch.ViewUtils
import app.util.AppHelpers
import com.fennolin.torletra.data.local.db.TorleTraDatabase
import com.fennolin.torletra.tv.nl.R
import com.fennolin.torletra.ui.auth.ui.LoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.IOException
import java.util.Timer

class AudioRecorder(
    private val listener: AudioRecorderListener,
    private val utilityRepository: SecondaryApiHolder
) {

    private var mediaRecorder: MediaRecorder? = null
    /**
     * Compared with MediaRecorder.maxAmplitude, which reports the peak level since the previous
     * read.
     */
    private val silenceThreshold = 1000
    private val audioSource = MediaRecorder.AudioSource.MIC
    private var timer: Timer? = null
    private var handler: Handler? = null
    private val outputFormat = 10
    /**
     * The recording stops once silenceCount exceeds this, that is on the ninth quiet check in a
     * row; at 100 ms per check that is about 0.9 s of quiet.
     */
    private val maxSilentChecks = 8
    private var silenceCount = 0
    /**
     * Set to true only after start() succeeds and cleared first in stopAndUpload; once it is false
     * the polling loop does nothing.
     */
    private var isRecording = false
    var elapsedSeconds = 0


    //Checking volume by silence threshold === If the volume for about one second is lower than this value, recording stops.
    private val amplitudeChecker = object : Runnable {
        // Each run reads the level, counts quiet checks, and either hands off to stopIfSilent or
        // re-posts itself 100 ms later. A loud reading resets the count, so only unbroken quiet
        // stops the recording. For example, with the first check at 1000 ms and quiet from then
        // on, the ninth check at 1800 ms calls stopIfSilent. Any exception is printed and the loop
        // is not re-posted, so polling ends.
        override fun run() {
            try {
                if (isRecording) {
                    val amplitude = mediaRecorder!!.maxAmplitude

                    if (amplitude < silenceThreshold) {
                        silenceCount++
                    } else {
                        silenceCount = 0
                    }

                    if (silenceCount > maxSilentChecks) {
                        silenceCount = 0
                        stopIfSilent()
                    } else {
                        handler!!.postDelayed(this, 100)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * If RECORD_AUDIO is not yet granted, the request goes out with code 102 and this call records
     * nothing. A user who is not logged in gets a warning toast and the login screen instead. The
     * no-argument Handler binds to the calling thread's Looper, so this must be called from a
     * thread that has one, such as the main thread.
     */
    fun startRecording (activity: FragmentActivity) {

        var permissionGranted = true

        if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ViewUtils.requestPermission( activity, android.Manifest.permission.RECORD_AUDIO, 102 )
            permissionGranted = false
        }

        if (permissionGranted) {
            if (ViewUtils.isLoggedIn()) {
                mediaRecorder = MediaRecorder ()
                // MediaRecorder needs the source, then the format, then the encoder and the other
                // settings, in this order, all before prepare.
                mediaRecorder?.setAudioSource(audioSource)
                mediaRecorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                mediaRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                mediaRecorder?.setAudioEncodingBitRate(320000)
                mediaRecorder?.setAudioSamplingRate(44100)
                mediaRecorder?.setOutputFile( AppConstants.audioFilePath )

                try {
                    mediaRecorder?.prepare()
                    mediaRecorder?.start()
                    isRecording = true
                    listener.onRecordingStarted()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                    isRecording = false
                } catch (e: IOException) {
                    e.printStackTrace()
                    isRecording = false
                }

                // If start fails, the recorder is released and the listener gets
                // onRecordingStopped without ever getting onRecordingStarted.
                if (!isRecording) {
                    mediaRecorder?.release()
                    mediaRecorder = null
                    listener.onRecordingStopped()
                    return
                }

                elapsedSeconds = 0
                timer = Timer()
                timer!!.schedule( ElapsedTimeTask(activity, this ), 1000, 1000)

                handler = Handler()
                handler!!.postDelayed(amplitudeChecker, 1000)

            } else {
                ToastMessages.helper.showWarningToast( ViewUtils.context.getString( R.string.please_login_at_first ) )
                activity.startActivity(Intent (activity, LoginActivity::class.java))
            }
        }
    }

    fun stopIfSilent(){
        if (isRecording && ViewUtils.isLoggedIn()) {
            // While still recording and logged in, the stop is left to StopRecordingTask 200 ms
            // later. A recording that runs while logged out stops right away; with no recording
            // running there is nothing to stop or upload.
            Handler().postDelayed(StopRecordingTask(this), 200)

        } else if (isRecording)
            stopAndUpload()
    }

    fun stopAndUpload() {

        // Cleared before anything else, so a pending amplitudeChecker run sees false and does not
        // re-post.
        isRecording = false
        listener?.onRecordingStopped()

        try {
            if (mediaRecorder != null) {
                // stop() throws if the recorder holds no valid data, for example when called right
                // after start. The catch still releases the recorder and clears the field.
                mediaRecorder?.stop()
                mediaRecorder?.release()
                mediaRecorder = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mediaRecorder?.release()
            mediaRecorder = null
        }

        if (timer != null)
            timer!!.cancel()
        handler?.removeCallbacks(amplitudeChecker)

        listener?.onRecordingFinished()

        val repository = AppHelpers.getRepositoryFromDatabase(TorleTraDatabase.Companion)

        val headers = HashMap<String, String>()
        headers.put("Authorization", "bearer ${repository?.token}")

        // Reads the same AppConstants.audioFilePath that startRecording wrote to, sent under the
        // form field name "file".
        val file = File(AppConstants.audioFilePath)
        val mediaType = "image/*".toMediaTypeOrNull()
        val requestFile = file.asRequestBody(mediaType)
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)

        // Upload the recording, then ask for the speech-to-text result of the stored file
        CoroutineScope(Dispatchers.IO).launch {

            try {
                val response = utilityRepository.apiService.uploadAudioFile(
                        ServerUrls.uploadUrl("https://uploads.example/api/files"),
                        headers,
                        true,
                        body
                )

                // The first argument of onUploadResult is an error flag. It is true, with an error
                // message, for a failed upload, a missing body or a missing hash, and false, with
                // the recognised text, on success.
                if ( response.isSuccessful() ) {
                    val responseBody = response.body()

                    if (responseBody != null) {
                        val hashCode = responseBody.result?.hash

                        if (hashCode != null) {
                            // The second call runs in its own coroutine, so it and every listener
                            // callback here run on an IO thread; a listener that touches views
                            // must switch to the main thread.
                            CoroutineScope(Dispatchers.IO).launch {
                                try {

                                    val response2 = utilityRepository.apiService.getSpeechToText(hashCode)

                                    if ( response2.isSuccessful() ) {
                                        val responseBody2 = response2.body()
                                        listener?.onUploadResult(false, responseBody2?.text)
                                    } else {
                                        listener?.onUploadResult(true, ViewUtils.context.getString(R.string.asr_error_on_audio_to_text_coverting))
                                    }
                                } catch (e: Exception) {
                                    listener?.onUploadResult(true, e?.message.toString())
                                }

                            }

                        } else {
                            listener?.onUploadResult(true, ViewUtils.context.getString(R.string.asr_error_on_uploading_file))
                        }
                    } else {
                        listener?.onUploadResult(true, ViewUtils.context.getString(R.string.asr_error_on_uploading_file))
                    }
                } else {
                    listener?.onUploadResult(true, ViewUtils.context.getString(R.string.asr_error_on_uploading_file))
                }

            } catch (e: Exception) {
                listener?.onUploadResult(true, e?.message.toString())
            }

        }

    }


}
