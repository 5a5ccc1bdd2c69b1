/*
 * Highlights the image card of one bought-movie row while it has focus and unhighlights it when
 * focus leaves, sharing no state with other rows, so each row's look depends only on its own focus
 * events.
 */
package app.home.carousel;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class BoughtFocusListener implements View.OnFocusChangeListener {
    public final MyListBoughtMovieAdapter.BoughtMovieViewHolder holder;

    @Override
    public final void onFocusChange(View view, boolean z) {
        MyListBoughtMovieAdapter.BoughtMovieViewHolder this_with = this.holder;
        Intrinsics.checkNotNullParameter(this_with, "$this_with");
        // z is the hasFocus flag: true highlights the card and false unhighlights the same card.
        if (z) {
            CardView cardView = this_with.binding.cvMyListMovieBoughtImage;
            Intrinsics.checkNotNullExpressionValue(cardView, "binding.cvMyListMovieBoughtImage");
            ViewUtils.highlight(cardView);
            return;
        }
        CardView cardView2 = this_with.binding.cvMyListMovieBoughtImage;
        Intrinsics.checkNotNullExpressionValue(cardView2, "binding.cvMyListMovieBoughtImage");
        ViewUtils.unhighlight(cardView2);
    }

    public BoughtFocusListener(MyListBoughtMovieAdapter.BoughtMovieViewHolder boughtMovieViewHolder) {
        this.holder = boughtMovieViewHolder;
    }
}
