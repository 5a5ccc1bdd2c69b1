package app.movie.detail.fragment;

import android.widget.ProgressBar;
import android.widget.TextView;

import app.ui.binding.VideoDownloadDialogBinding;
import kotlin.jvm.internal.Intrinsics;

// Classes
public final class DownloadProgressUpdater implements Runnable {

    // Fields
    public final int total;
    public final int downloaded;
    public final SeriesMoreEpisodeFragment fragment;

    // Methods
    @Override
    public final void run() {
        // Counts are fixed at construction, so each run shows the values it was built with, not
        // the current ones.
        final int total = this.total;
        final int downloaded = this.downloaded;
        final SeriesMoreEpisodeFragment seriesMoreEpisodeFragment = this.fragment;

        Intrinsics.checkNotNullParameter(seriesMoreEpisodeFragment, "this$0");
        // Check if total is not 0 to avoid division by zero
        if (total != 0) {
            // Calculate percentage downloaded
            int progress = (int) (downloaded * 100L / total);
            
            // Progress is computed in long before the cast. For example, 3,000,000 of 4,000,000
            // gives 300,000,000 / 4,000,000 = 75. In int, downloaded * 100 would overflow above
            // about 21.4 million.
            VideoDownloadDialogBinding binding = seriesMoreEpisodeFragment.downloadDialogBinding;
            // Check if binding is not null before accessing its views
            TextView percentTv = binding == null ? null : binding.percentText;
            if (percentTv != null) {
                percentTv.setText(progress + "%");
            }

            // Check if binding is not null before accessing its views
            binding = seriesMoreEpisodeFragment.downloadDialogBinding;
            // The binding is read again for this view. Each view is skipped on its own if it is
            // null.
            ProgressBar pb = binding == null ? null : binding.downloadProgress;
            if (pb != null) {
                pb.setProgress(progress);
            }
        }
    }

    // Constructors
    public DownloadProgressUpdater(int total, int downloaded, SeriesMoreEpisodeFragment seriesMoreEpisodeFragment) {
        this.total = total;
        this.downloaded = downloaded;
        this.fragment = seriesMoreEpisodeFragment;
    }
}
