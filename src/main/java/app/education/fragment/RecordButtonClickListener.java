/*
 * Toggles voice recording for a lesson comment from a button click. The choice rests on the view
 * model's isRecording flag and the AudioRecorder it holds: when not recording, the recorder is
 * started with the fragment's activity; otherwise it is asked to stopIfSilent. Each branch logs a
 * matching Firebase Analytics event. This listener never changes isRecording itself, so the branch
 * a click takes depends only on how that flag stands when the click arrives.
 */
package app.education.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.di.analytics.AnalyticsEvent;
import app.download.audio.AudioRecorder;
import app.store.more.fetch.ViewUtils;
import com.fennolin.torletra.ui.education.view_model.EducationLessonDetailViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class RecordButtonClickListener implements View.OnClickListener {

    public final LessonDetailFragment fragment;

    public RecordButtonClickListener(LessonDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final LessonDetailFragment this$0 = fragment;
        int i = LessonDetailFragment.NO_ID;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        EducationLessonDetailViewModel viewModel = this$0.getViewModel();
        // A null view model fails here with NullPointerException before any recorder work.
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(this$0, "fragment");
        FirebaseAnalytics firebaseAnalytics;
        AnalyticsEvent analyticsEvent;
        // A recorder bound to this fragment is made for each new recording, so one kept in the
        // view model from a fragment destroyed since (e.g. on a configuration change) does not
        // report to that one. A stop goes to the recorder that is running.
        if (viewModel.recorder == null || !viewModel.isRecording) {
            viewModel.recorder = new AudioRecorder(this$0, viewModel.utilityRepository);
        }
        boolean z = viewModel.isRecording;
        AudioRecorder audioRecorder = viewModel.recorder;
        // z is read after the recorder may have been replaced, and replacing it never touches
        // isRecording, so the branch matches the state from before the click.
        if (!z) {
            if (audioRecorder != null) {
                FragmentActivity activity = this$0.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "fragment.requireActivity()");
                audioRecorder.startRecording(activity);
            }
            firebaseAnalytics = FirebaseAnalytics.getInstance(ViewUtils.context);
            analyticsEvent = AnalyticsEvent.VIDEO_COMMENT_START_RECORDER_BUTTON;
            // Logged by its literal event name with a null parameter bundle.
            firebaseAnalytics.logEvent("video_comment_start_recorder_button", null);
        } else {
            if (audioRecorder != null) {
                audioRecorder.stopIfSilent();
            }
            firebaseAnalytics = FirebaseAnalytics.getInstance(ViewUtils.context);
            analyticsEvent = AnalyticsEvent.VIDEO_COMMENT_STOP_RECORDER_BUTTON;
            firebaseAnalytics.logEvent("video_comment_stop_recorder_button", null);
        }
    }
}
