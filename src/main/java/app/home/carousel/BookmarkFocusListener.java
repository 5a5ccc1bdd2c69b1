package app.home.carousel;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import app.store.more.fetch.ViewUtils;

import k.o.b.Intrinsics;

/**
 * Focus handler for a bookmarked-movie item. The adapter's linearLayout holds the styled card view
 * and rootLayout holds its frame. Both are null when nothing is styled.
 */
public final class BookmarkFocusListener implements View.OnFocusChangeListener {
    public final MyListBookmarkedMovieAdapter owner;
    public final MyListBookmarkedMovieAdapter.BookmarkedMovieViewHolder holder;

    @Override
    public final void onFocusChange(View view, boolean z) {
        MyListBookmarkedMovieAdapter this$0 = this.owner;
        MyListBookmarkedMovieAdapter.BookmarkedMovieViewHolder this_with = this.holder;
        Intrinsics.e(this$0, "this$0");
        Intrinsics.e(this_with, "$this_with");
        if (z) {
            // Card and frame are checked separately. Each is un-styled only when it belongs to
            // another item.
            if (this$0.linearLayout != null && !Intrinsics.a(this$0.linearLayout, this_with.binding.cvMyListMovieBookmarked)) ViewUtils.removeFocusStyle(this$0.linearLayout);
            if (this$0.rootLayout != null && !Intrinsics.a(this$0.rootLayout, this_with.binding.flMyListMovieBookmarked))
                ViewUtils.removeFrameFocus(this$0.rootLayout);
            CardView cardView = this_with.binding.cvMyListMovieBookmarked;
            Intrinsics.d(cardView, "binding.cvMyListMovieBookmarked");
            ViewUtils.applyFocusStyle(cardView);
            FrameLayout frameLayout = this_with.binding.flMyListMovieBookmarked;
            Intrinsics.d(frameLayout, "binding.flMyListMovieBookmarked");
            ViewUtils.applyFrameFocus(frameLayout);
            // Both are recorded so that the next focused item can un-style them.
            this$0.linearLayout = this_with.binding.cvMyListMovieBookmarked;
            this$0.rootLayout = this_with.binding.flMyListMovieBookmarked;
            return;
        }
        // On focus loss this item is un-styled and both records are cleared.
        CardView cardView2 = this_with.binding.cvMyListMovieBookmarked;
        Intrinsics.d(cardView2, "binding.cvMyListMovieBookmarked");
        ViewUtils.removeFocusStyle(cardView2);
        FrameLayout frameLayout2 = this_with.binding.flMyListMovieBookmarked;
        Intrinsics.d(frameLayout2, "binding.flMyListMovieBookmarked");
        ViewUtils.removeFrameFocus(frameLayout2);
        this$0.linearLayout = null;
        this$0.rootLayout = null;
    }

    public BookmarkFocusListener(MyListBookmarkedMovieAdapter myListBookmarkedMovieAdapter, MyListBookmarkedMovieAdapter.BookmarkedMovieViewHolder bookmarkedMovieViewHolder) {
        this.owner = myListBookmarkedMovieAdapter;
        this.holder = bookmarkedMovieViewHolder;
    }
}
