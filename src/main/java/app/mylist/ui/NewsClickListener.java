package app.mylist.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.tv.nl.R;

import ui.mylist.view.MyListCategoryView;

/**
 * Selects the news category and shows MyListNewsFragment in flMyListFragmentContainer.
 */
public final class NewsClickListener implements View.OnClickListener {
    public final MyListFragment fragment;

    @Override
    public final void onClick(View view) {
        MyListFragment myListFragment = this.fragment;
        int defaultRow = MyListFragment.DEFAULT_ROW;
        k.o.b.g_2.e(myListFragment, "this$0");
        MyListCategoryView categoryViews = myListFragment.categoryViews;
        // updateCategoryIcon runs only when a category is recorded and its card is not the clicked
        // view. Clicking the recorded card again skips it.
        if (categoryViews != null) {
            k.o.b.g_2.c(categoryViews);
            if (!k.o.b.g_2.a(categoryViews.card, view)) {
                myListFragment.updateCategoryIcon();
            }
        }
        AppCompatImageView appCompatImageView = myListFragment.getBinding().newsImage;
        k.o.b.g_2.d(appCompatImageView, "binding.ivMyListNewsImg");
        CustomTextViewRegular customTextViewRegular = myListFragment.getBinding().newsTitle;
        k.o.b.g_2.d(customTextViewRegular, "binding.txtMyListNews");
        AppCompatImageView appCompatImageView2 = myListFragment.getBinding().newsIcon;
        k.o.b.g_2.d(appCompatImageView2, "binding.ivMyListNewsIcon");
        // Runs after the earlier selection is handled and before initCategoryViews gets the news
        // views.
        myListFragment.highlightCategory(appCompatImageView, customTextViewRegular, appCompatImageView2, R.drawable.ic_news_selected);
        AppCompatImageView appCompatImageView3 = myListFragment.getBinding().newsImage;
        k.o.b.g_2.d(appCompatImageView3, "binding.ivMyListNewsImg");
        CustomTextViewRegular customTextViewRegular2 = myListFragment.getBinding().newsTitle;
        k.o.b.g_2.d(customTextViewRegular2, "binding.txtMyListNews");
        AppCompatImageView appCompatImageView4 = myListFragment.getBinding().newsIcon;
        k.o.b.g_2.d(appCompatImageView4, "binding.ivMyListNewsIcon");
        CardView cardView = myListFragment.getBinding().newsCard;
        k.o.b.g_2.d(cardView, "binding.cvMyListNewsCategory");
        // Same three news views as above, plus newsCard, which later clicks compare against
        // categoryViews.card.
        myListFragment.initCategoryViews(appCompatImageView3, customTextViewRegular2, appCompatImageView4, cardView);
        // A new fragment with an empty Bundle on every click, even a repeated one.
        MyListNewsFragment myListNewsFragment = new MyListNewsFragment();
        myListNewsFragment.m2(new Bundle());
        myListFragment.showFragment(myListNewsFragment, R.id.flMyListFragmentContainer);
    }

    public NewsClickListener(final MyListFragment myListFragment) {
        this.fragment = myListFragment;
    }
}
