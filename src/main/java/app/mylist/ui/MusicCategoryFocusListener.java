/*
 * Focus handler for the music category card of MyListFragment. Gaining focus highlights the card
 * and then scales it up. Losing focus scales it down and then removes the highlight, so each focus
 * change undoes the other.
 */
package app.mylist.ui;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.store.more.fetch.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MusicCategoryFocusListener implements View.OnFocusChangeListener {
    public final MyListFragment fragment;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        MyListFragment myListFragment = this.fragment;
        int defaultRow = MyListFragment.DEFAULT_ROW;
        Intrinsics.checkNotNullParameter(myListFragment, "this$0");
        if (hasFocus) {
            CardView cardView = myListFragment.getBinding().cvMyListMusicCategory;
            Intrinsics.checkNotNullExpressionValue(cardView, "binding.cvMyListMusicCategory");
            ViewUtils.highlight(cardView);
            ViewUtils.scaleUp(cardView);
            return;
        }
        // The card is fetched again through getBinding for each step. Undoing runs in reverse
        // order: scale first, then highlight.
        CardView cardView3 = myListFragment.getBinding().cvMyListMusicCategory;
        Intrinsics.checkNotNullExpressionValue(cardView3, "binding.cvMyListMusicCategory");
        ViewUtils.scaleDown(cardView3);
        CardView cardView4 = myListFragment.getBinding().cvMyListMusicCategory;
        Intrinsics.checkNotNullExpressionValue(cardView4, "binding.cvMyListMusicCategory");
        ViewUtils.unhighlight(cardView4);
    }

    public MusicCategoryFocusListener(final MyListFragment myListFragment) {
        this.fragment = myListFragment;
    }
}
