package app.movie.detail.ui;

import android.widget.ProgressBar;
import android.widget.TextView;

import app.ui.binding.VideoDownloadDialogBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows download progress in the fragment's download dialog as a whole-number percent. It writes
 * the percent text and the progress bar value, and skips each view that is null because the dialog
 * binding is null.
 */
public final class ProgressUpdateRunnable implements Runnable {
    /**
     * Total amount to download; a value of 0 makes run do nothing.
     */
    public final int total;
    public final int downloaded;
    public final MovieDetailFragment fragment;

    @Override
    public final void run() {
        int total = this.total;
        int downloaded = this.downloaded;
        MovieDetailFragment fragment = this.fragment;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Skipping total 0 avoids a division by zero.
        if (total != 0) {
            // The multiplication is done in long because downloaded times 100 can pass
            // Integer.MAX_VALUE. Example: 25,000,000 of 50,000,000 gives 2,500,000,000 /
            // 50,000,000 = 50. The result truncates, so 2 of 3 shows 66.
            int percent = (int) ((((long) downloaded) * 100) / ((long) total));
            VideoDownloadDialogBinding dialogBinding = fragment.downloadDialogBinding;
            // downloadDialogBinding may be null, so each view is looked up and set only when it
            // exists.
            TextView textView = dialogBinding == null ? null : dialogBinding.percentText;
            if (textView != null) {
                textView.setText(percent + "%");
            }
            VideoDownloadDialogBinding dialogBinding2 = fragment.downloadDialogBinding;
            ProgressBar progressBar = dialogBinding2 == null ? null : dialogBinding2.downloadProgress;
            if (progressBar != null) {
                progressBar.setProgress(percent);
            }
        }
    }

    public ProgressUpdateRunnable(int total, int downloaded, MovieDetailFragment fragment) {

        this.total = total;
        this.downloaded = downloaded;
        this.fragment = fragment;
    }
}
