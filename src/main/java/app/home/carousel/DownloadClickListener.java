/*
 * Handles a click on one bought-movie row by moving focus to its image card, then choosing a
 * listener callback from the item's download state. It calls onQualityChanged with true when the
 * content already has download data, and onQualitySelected otherwise.
 */
package app.home.carousel;

import android.view.View;

import com.fennolin.torletra.data.model.others.movie.VideoQualityEntity;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadClickListener implements View.OnClickListener {
    public final MyListBoughtMovieAdapter.BoughtMovieViewHolder holder;
    public final VideoQualityEntity item;
    public final MyListBoughtMovieAdapter owner;

    @Override
    public final void onClick(View view) {
        MyListBoughtMovieAdapter.BoughtMovieViewHolder holder = this.holder;
        VideoQualityEntity $currentItem = this.item;
        MyListBoughtMovieAdapter this$0 = this.owner;
        Intrinsics.checkNotNullParameter(holder, "$this_with");
        Intrinsics.checkNotNullParameter($currentItem, "$currentItem");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Focus moves before either callback runs, so the image card is focused whichever branch
        // is taken.
        holder.binding.cvMyListMovieBoughtImage.requestFocus();
        // The item counts as downloaded only when both downloadId and downloadedPercent are
        // non-null. If either is null it goes to onQualitySelected. getContent() must not be null.
        if ($currentItem.getContent().getDownloadId() != null && $currentItem.getContent().getDownloadedPercent() != null) {
            // Only null is tested, so any non-null downloadedPercent takes this branch whatever
            // its value.
            this$0.listener.onQualityChanged($currentItem, true);
        } else {
            this$0.listener.onQualitySelected($currentItem);
        }
    }

    public DownloadClickListener(MyListBoughtMovieAdapter.BoughtMovieViewHolder boughtMovieViewHolder, VideoQualityEntity videoQualityEntity, MyListBoughtMovieAdapter myListBoughtMovieAdapter) {
        this.holder = boughtMovieViewHolder;
        this.item = videoQualityEntity;
        this.owner = myListBoughtMovieAdapter;
    }
}
