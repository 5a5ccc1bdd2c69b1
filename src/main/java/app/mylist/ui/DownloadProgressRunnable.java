/*
 * A runnable that carries one snapshot of download progress for the item at one adapter position.
 * When run, it turns the byte counts into a percentage, stores that on the item's content and
 * redraws that single row of the fragment's adapter. If the percentage reaches 100, it calls
 * deleteDownloadedVideo on the fragment's view model and clears the content's download id and
 * percent instead.
 */
package app.mylist.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.data.model.others.movie.VideoQualityEntity;
import com.fennolin.torletra.ui.my_list.viewModel.MyListMovieBoughtViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadProgressRunnable implements Runnable {
    public final long downloaded;
    public final MyListMovieBoughtFragment fragment;
    public final VideoQualityEntity item;
    public final int position;
    public final long total;
    
    public DownloadProgressRunnable(final long total, final long downloaded, final MyListMovieBoughtFragment fragment, final VideoQualityEntity item, final int position) {
        this.total = total;
        this.downloaded = downloaded;
        this.fragment = fragment;
        this.item = item;
        this.position = position;
    }
    
    @Override
    public final void run() {
        final long total = this.total;
        final long downloaded = this.downloaded;
        final MyListMovieBoughtFragment fragment = this.fragment;
        final VideoQualityEntity item = this.item;
        final int position = this.position;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        // A zero total skips everything, which avoids a division by zero and leaves the row
        // untouched.
        if (total != 0) {
            // Integer division truncates, so 512 of 1024 gives 50 and 1023 of 1024 gives 99;
            // reaching 100 needs downloaded to be at least total.
            final int percent = (int)(downloaded * 100L / total);
            if (percent == 100) {
                final int zero = MyListMovieBoughtFragment.ZERO;
                final MyListMovieBoughtViewModel viewModel = fragment.getViewModel();
                final Long id = item.getContent().getId();
                // Throws if the content has no id, before any field on the item is changed.
                Intrinsics.checkNotNull(id);
                viewModel.deleteDownloadedVideo(id);
                item.getContent().setDownloadId(null);
                item.getContent().setDownloadedPercent(null);
            }
            else {
                item.getContent().setDownloadedPercent(percent);
            }
            // With no adapter the item is still updated but nothing is redrawn.
            final RecyclerView.Adapter adapter = fragment.adapter;
            if (adapter != null) {
                adapter.notifyItemRangeChanged(position, 1);
            }
        }
    }
}
