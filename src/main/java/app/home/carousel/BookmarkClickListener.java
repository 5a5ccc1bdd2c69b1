/*
 * Handles a click on one bookmarked movie card: it moves focus onto that card, then looks up the
 * movie at the stored index in the owner adapter's movies list and passes it to the adapter's
 * listener through onVideoSelected.
 */
package app.home.carousel;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BookmarkClickListener implements View.OnClickListener {
    public final MyListBookmarkedMovieAdapter.BookmarkedMovieViewHolder holder;
    public final MyListBookmarkedMovieAdapter owner;
    /**
     * Row position captured when the listener was built and read against movies only at click
     * time, so if the list no longer holds that index, List.get throws IndexOutOfBoundsException.
     */
    public final int index;

    @Override
    public final void onClick(View view) {
        MyListBookmarkedMovieAdapter.BookmarkedMovieViewHolder this_with = this.holder;
        MyListBookmarkedMovieAdapter this$0 = this.owner;
        int $index = this.index;
        Intrinsics.checkNotNullParameter(this_with, "$this_with");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this_with.binding.cvMyListMovieBookmarked.requestFocus();
        this$0.listener.onVideoSelected(this$0.movies.get($index));
    }

    public BookmarkClickListener(MyListBookmarkedMovieAdapter.BookmarkedMovieViewHolder bookmarkedMovieViewHolder, MyListBookmarkedMovieAdapter myListBookmarkedMovieAdapter, int i) {
        this.holder = bookmarkedMovieViewHolder;
        this.owner = myListBookmarkedMovieAdapter;
        this.index = i;
    }
}
