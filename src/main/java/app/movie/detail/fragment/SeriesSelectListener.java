/*
 * On click, removes a download and closes the download dialog. The download record and downloaded
 * file are keyed by the fragment's videoId, while removeDownload gets the id captured at
 * construction.
 */
package app.movie.detail.fragment;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

// Classes
public final class SeriesSelectListener implements View.OnClickListener {

    // Fields
    public final SeriesMoreEpisodeFragment fragment;
    public final long episodeId;

    // Methods
    @Override
    public final void onClick(final View view) {
        final SeriesMoreEpisodeFragment seriesMoreEpisodeFragment = this.fragment;
        long id = this.episodeId;

        final int INITIAL_INDEX = SeriesMoreEpisodeFragment.INITIAL_INDEX;

        Intrinsics.checkNotNullParameter(seriesMoreEpisodeFragment, "this$0");
        // videoId is read when the click happens. It goes as a long to the record delete and as
        // its decimal string to the file delete, so 42 becomes "42".
        seriesMoreEpisodeFragment.getViewModel().deleteDownloadRecord(seriesMoreEpisodeFragment.videoId);
        seriesMoreEpisodeFragment.getViewModel().removeDownload(id);
        seriesMoreEpisodeFragment.getViewModel().deleteDownloadedVideo(String.valueOf(seriesMoreEpisodeFragment.videoId));

        // A null download dialog is skipped, so the three removals still run without one.
        Dialog dialog = seriesMoreEpisodeFragment.downloadDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    // Constructors
    public SeriesSelectListener(SeriesMoreEpisodeFragment seriesMoreEpisodeFragment, long id) {
        this.fragment = seriesMoreEpisodeFragment;
        this.episodeId = id;
    }
}
