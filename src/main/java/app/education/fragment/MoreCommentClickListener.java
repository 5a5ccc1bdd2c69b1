/*
 * Opens the full comment list for the current lesson. When the view model has an audio recorder,
 * it first calls stopIfSilent on it. It then builds a MovieMoreCommentFragment for the selected
 * lesson id and adds it to the home container through hideAndAdd.
 */
package app.education.fragment;

import android.os.Bundle;
import android.view.View;

import com.fennolin.torletra.tv.nl.R;

import app.download.audio.AudioRecorder;
import app.movie.comment.ui.MovieMoreCommentFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MoreCommentClickListener implements View.OnClickListener {
    public final LessonDetailFragment fragment;

    public MoreCommentClickListener(LessonDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        LessonDetailFragment lessonFragment = this.fragment;
        int NO_ID = LessonDetailFragment.NO_ID;
        Intrinsics.checkNotNullParameter(lessonFragment, "this$0");

        AudioRecorder audioRecorder = lessonFragment.getViewModel().recorder;
        // The recorder may be absent, in which case this step is skipped.
        if (audioRecorder != null) {
            audioRecorder.stopIfSilent();
        }

        Bundle arg = new Bundle();
        arg.putLong("postId", lessonFragment.selectedLessonId);
        MovieMoreCommentFragment commentFragment = new MovieMoreCommentFragment();

        // The post id is handed over through the field; the arguments bundle stays empty
        Bundle emptyArgs = new Bundle();
        // The key was just written, so the 0 default is never used and movieId equals
        // selectedLessonId.
        commentFragment.movieId = arg.getLong("postId", 0L);
        commentFragment.setArguments(emptyArgs);

        lessonFragment.hideAndAdd(commentFragment, R.id.homeFragmentContainer);
    }
}
