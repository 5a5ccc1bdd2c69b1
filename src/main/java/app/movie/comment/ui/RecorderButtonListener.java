package app.movie.comment.ui;

import android.view.View;

import app.download.audio.AudioRecorder;
import app.store.more.fetch.ViewUtils;
import com.fennolin.torletra.ui.movie.comment.viewmodel.MovieMoreCommentViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.fragment.app.FragmentActivity;

/**
 * Toggles voice input from the microphone icon. Stops a running recording or starts a new one,
 * then logs one analytics event, with no parameters, for the action taken.
 */
public final class RecorderButtonListener implements View.OnClickListener {
    public final MovieMoreCommentFragment fragment;

    public RecorderButtonListener(MovieMoreCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MovieMoreCommentViewModel viewModel = fragment.getViewModel();
        // A recorder bound to this fragment is made for each new recording and stored on the view
        // model, so one kept from a fragment destroyed since (e.g. on a configuration change) does
        // not report to that one. A stop goes to the recorder that is running.
        if (viewModel.commentFilter == null || !viewModel.isLoading) {
            viewModel.commentFilter = new AudioRecorder(fragment, viewModel.utilityRepository);
        }
        // onRecordingStarted sets isLoading to true and onRecordingStopped sets it to false, so
        // here it means a recording is running.
        boolean recording = viewModel.isLoading;
        AudioRecorder recorder = viewModel.commentFilter;
        FirebaseAnalytics analytics;
        String eventName;
        if (recording) {
            if (recorder != null) {
                recorder.stopIfSilent();
            }
            analytics = FirebaseAnalytics.getInstance(ViewUtils.context);
            eventName = "video_comment_stop_recorder_button";
        } else {
            if (recorder != null) {
                FragmentActivity activity = fragment.requireActivity();
                recorder.startRecording(activity);
            }
            analytics = FirebaseAnalytics.getInstance(ViewUtils.context);
            eventName = "video_comment_start_recorder_button";
        }
        analytics.logEvent(eventName, null);
    }
}
