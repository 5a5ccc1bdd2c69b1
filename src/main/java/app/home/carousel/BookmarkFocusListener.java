/*
 * Keeps one bookmarked movie row highlighted by recording its card and frame in the owner
 * adapter's cardView and rootLayout fields, which every row's listener reads and writes. On focus
 * gain it unhighlights whatever those fields point to when they belong to another row, then
 * highlights this row's card and frame and stores them. On focus loss it unhighlights this row and
 * sets both fields to null.
 */
package app.home.carousel;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class BookmarkFocusListener implements View.OnFocusChangeListener {
    public final MyListBookmarkedMovieAdapter owner;
    public final MyListBookmarkedMovieAdapter.BookmarkedMovieViewHolder holder;

    @Override
    public final void onFocusChange(View view, boolean z) {
        MyListBookmarkedMovieAdapter this$0 = this.owner;
        MyListBookmarkedMovieAdapter.BookmarkedMovieViewHolder this_with = this.holder;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this_with, "$this_with");
        if (z) {
            // The identity checks skip the stored views when they are this row's own, so this row
            // is not unhighlighted just before being highlighted again.
            if (this$0.cardView != null && !Intrinsics.areEqual(this$0.cardView, this_with.binding.cvMyListMovieBookmarked)) ViewUtils.unhighlight(this$0.cardView);
            if (this$0.rootLayout != null && !Intrinsics.areEqual(this$0.rootLayout, this_with.binding.flMyListMovieBookmarked))
                ViewUtils.unhighlight(this$0.rootLayout);
            CardView cardView = this_with.binding.cvMyListMovieBookmarked;
            Intrinsics.checkNotNullExpressionValue(cardView, "binding.cvMyListMovieBookmarked");
            ViewUtils.highlight(cardView);
            FrameLayout frameLayout = this_with.binding.flMyListMovieBookmarked;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.flMyListMovieBookmarked");
            ViewUtils.highlight(frameLayout);
            this$0.cardView = this_with.binding.cvMyListMovieBookmarked;
            this$0.rootLayout = this_with.binding.flMyListMovieBookmarked;
            return;
        }
        CardView cardView2 = this_with.binding.cvMyListMovieBookmarked;
        Intrinsics.checkNotNullExpressionValue(cardView2, "binding.cvMyListMovieBookmarked");
        ViewUtils.unhighlight(cardView2);
        FrameLayout frameLayout2 = this_with.binding.flMyListMovieBookmarked;
        Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.flMyListMovieBookmarked");
        ViewUtils.unhighlight(frameLayout2);
        // Both fields are reset on every focus loss, even if they held another row's views, so the
        // next focus gain finds nothing to unhighlight.
        this$0.cardView = null;
        this$0.rootLayout = null;
    }

    public BookmarkFocusListener(MyListBookmarkedMovieAdapter myListBookmarkedMovieAdapter, MyListBookmarkedMovieAdapter.BookmarkedMovieViewHolder bookmarkedMovieViewHolder) {
        this.owner = myListBookmarkedMovieAdapter;
        this.holder = bookmarkedMovieViewHolder;
    }
}
