package app.mylist.ui;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.store.more.fetch.ViewUtils;

public final class MusicCategoryFocusListener implements View.OnFocusChangeListener {
    public final MyListFragment fragment;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        MyListFragment myListFragment = this.fragment;
        int defaultRow = MyListFragment.DEFAULT_ROW;
        k.o.b.g_2.e(myListFragment, "this$0");
        if (hasFocus) {
            CardView cardView = myListFragment.getBinding().musicCard;
            k.o.b.g_2.d(cardView, "binding.cvMyListMusicCategory");
            ViewUtils.applyHighlight(cardView);
            ViewUtils.scaleUp(cardView);
            return;
        }
        CardView cardView3 = myListFragment.getBinding().musicCard;
        k.o.b.g_2.d(cardView3, "binding.cvMyListMusicCategory");
        ViewUtils.scaleDown(cardView3);
        CardView cardView4 = myListFragment.getBinding().musicCard;
        k.o.b.g_2.d(cardView4, "binding.cvMyListMusicCategory");
        ViewUtils.removeHighlight(cardView4);
    }

    public MusicCategoryFocusListener(final MyListFragment myListFragment) {
        this.fragment = myListFragment;
    }
}
