package app.movie.detail.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.fennolin.torletra.ui.movie.detail.viewmodel.MovieDetailViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.download.audio.AudioRecorder;
import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each click either stops or starts recording, depending on the view model flag, and logs one
 * analytics event for that direction.
 */
public final class RecorderClickListener implements View.OnClickListener {
    public final MovieDetailFragment fragment;

    public RecorderClickListener(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MovieDetailFragment fragment = this.fragment;
        int i = MovieDetailFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        MovieDetailViewModel viewModel = fragment.getViewModel();
        // A recorder bound to this fragment is made for each new recording and kept in the view
        // model, so one kept from a fragment destroyed since (e.g. on a configuration change) does
        // not report to that one. A stop goes to the recorder that is running.
        if (viewModel.audioRecorder == null || !viewModel.isRecording) {
            viewModel.audioRecorder = new AudioRecorder(fragment, viewModel.utilityRepository);
        }
        boolean isRecording = viewModel.isRecording;
        AudioRecorder recorder = viewModel.audioRecorder;
        FirebaseAnalytics analytics;
        String event;
        // The flag is only read here, never set; which branch runs follows the view model's
        // current state.
        if (isRecording) {
            if (recorder != null) {
                recorder.stopIfSilent();
            }
            analytics = FirebaseAnalytics.getInstance(ViewUtils.context);
            event = "video_comment_stop_recorder_button";
        } else {
            if (recorder != null) {
                FragmentActivity activity = fragment.requireActivity();
                recorder.startRecording(activity);
            }
            analytics = FirebaseAnalytics.getInstance(ViewUtils.context);
            event = "video_comment_start_recorder_button";
        }
        // The event is logged without parameters after the recorder call.
        analytics.logEvent(event, null);

    }
}
