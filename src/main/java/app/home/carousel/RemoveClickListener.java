/*
 * Handles a click on one bought-movie row by moving focus to its play button and passing the
 * captured quality item to the owner adapter's listener through onQualitySelected.
 */
package app.home.carousel;

import android.view.View;

import com.fennolin.torletra.data.model.others.movie.VideoQualityEntity;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveClickListener implements View.OnClickListener {
    public final MyListBoughtMovieAdapter.BoughtMovieViewHolder holder;
    public final MyListBoughtMovieAdapter owner;
    /**
     * Fixed at construction, so the listener keeps reporting this item after the row is rebound,
     * until a new listener replaces it.
     */
    public final VideoQualityEntity item;

    @Override
    public final void onClick(View view) {
        MyListBoughtMovieAdapter.BoughtMovieViewHolder holder = this.holder;
        MyListBoughtMovieAdapter this$0 = this.owner;
        VideoQualityEntity $currentItem = this.item;
        Intrinsics.checkNotNullParameter(holder, "$this_with");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($currentItem, "$currentItem");

        // Focus moves to the play button. Then onQualitySelected is called with no condition.
        holder.binding.rlMyListMovieBoughtPlay.requestFocus();
        this$0.listener.onQualitySelected($currentItem);
    }

    public RemoveClickListener(MyListBoughtMovieAdapter.BoughtMovieViewHolder boughtMovieViewHolder, MyListBoughtMovieAdapter myListBoughtMovieAdapter, VideoQualityEntity videoQualityEntity) {
        this.holder = boughtMovieViewHolder;
        this.owner = myListBoughtMovieAdapter;
        this.item = videoQualityEntity;
    }
}
