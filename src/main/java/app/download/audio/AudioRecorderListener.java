package app.download.audio;

/**
 * Callbacks of an AudioRecorder. Each has an empty default, so a screen overrides only the ones it
 * shows. onRecordingFinished and onUploadResult come from the recorder's IO thread.
 */
public interface AudioRecorderListener {

    default void onRecordingStarted() {
    }

    default void onRecordingStopped() {
    }

    /**
     * Recording has ended and the file is being uploaded.
     */
    default void onRecordingFinished() {
    }

    /**
     * error is true when the upload or the speech-to-text step failed; message is then the error
     * text, otherwise the recognised text (null when the server sent none).
     */
    default void onUploadResult(boolean error, String message) {
    }
}
