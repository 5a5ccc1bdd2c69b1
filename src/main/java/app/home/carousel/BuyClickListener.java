/*
 * Handles a click on one bought-movie row: it first moves focus to the row's delete button, then
 * reports the captured quality item to the owner adapter's listener through onQualityChanged with
 * true.
 */
package app.home.carousel;

import android.view.View;

import com.fennolin.torletra.data.model.others.movie.VideoQualityEntity;

import kotlin.jvm.internal.Intrinsics;

public final class BuyClickListener implements View.OnClickListener {
    public final MyListBoughtMovieAdapter.BoughtMovieViewHolder holder;
    public final MyListBoughtMovieAdapter owner;
    public final VideoQualityEntity item;

    @Override
    public final void onClick(View view) {
        MyListBoughtMovieAdapter.BoughtMovieViewHolder this_with = this.holder;
        MyListBoughtMovieAdapter this$0 = this.owner;
        VideoQualityEntity $currentItem = this.item;
        Intrinsics.checkNotNullParameter(this_with, "$this_with");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($currentItem, "$currentItem");
        // The item reported is the one fixed at construction, not re-read from the adapter, so a
        // rebound row needs a new listener to report a different item.
        this_with.binding.rlMyListMovieBoughtDelete.requestFocus();
        this$0.listener.onQualityChanged($currentItem, true);
    }

    public BuyClickListener(MyListBoughtMovieAdapter.BoughtMovieViewHolder boughtMovieViewHolder, MyListBoughtMovieAdapter myListBoughtMovieAdapter, VideoQualityEntity videoQualityEntity) {
        this.holder = boughtMovieViewHolder;
        this.owner = myListBoughtMovieAdapter;
        this.item = videoQualityEntity;
    }
}
