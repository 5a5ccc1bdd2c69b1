/*
 * Focus handler for one card of MoreKidsAdapter that keeps only the most recently focused card
 * raised. On focus gain it resets the adapter's previous focusedHolder, records this holder, then
 * scales up the card view and highlights the frame. On focus loss it resets this holder.
 */
package app.kids.morecontent.portrait;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MoreKidsFocusListener implements View.OnFocusChangeListener {

    public final MoreKidsAdapter adapter;
    public final MoreKidsAdapter.MoreKidsViewHolder holder;

    @Override
    public final void onFocusChange(View view, boolean z) {
        MoreKidsAdapter moreKidsAdapter = this.adapter;
        MoreKidsAdapter.MoreKidsViewHolder moreKidsViewHolder = holder;
        Intrinsics.checkNotNullParameter(moreKidsAdapter, "this$0");
        Intrinsics.checkNotNullParameter(moreKidsViewHolder, "$this_with");
        // Example: with card A stored, B gaining focus resets A, so A is scaled down even before
        // its own loss event arrives, and then B is stored.
        if (z) {
            MoreKidsAdapter.MoreKidsViewHolder moreKidsViewHolder2 = moreKidsAdapter.focusedHolder;
            if (moreKidsViewHolder2 != null) {
                moreKidsAdapter.resetHolder(moreKidsViewHolder2);
            }
            moreKidsAdapter.focusedHolder = moreKidsViewHolder;
            CardView cardView = moreKidsViewHolder.binding.cvRoot;
            Intrinsics.checkNotNullExpressionValue(cardView, "binding.cvMoreKidsPortraitContentItem");
            ViewUtils.scaleUp(cardView);
            FrameLayout frameLayout = moreKidsViewHolder.binding.flRoot;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.flMoreKidsPortraitContentRow");
            ViewUtils.highlight(frameLayout);
            return;
        }
        moreKidsAdapter.resetHolder(moreKidsViewHolder);
    }

    public MoreKidsFocusListener(MoreKidsAdapter moreKidsAdapter, MoreKidsAdapter.MoreKidsViewHolder holder) {
        super();
        this.adapter = moreKidsAdapter;
        this.holder = holder;
    }
}
