/*
 * Click handler for the news category of MyListFragment. It calls updateCategoryIcon when a stored
 * category card exists and differs from the clicked view. It then highlights the news image, text
 * and icon using the selected news drawable. Next it stores these views and the news card as the
 * fragment's current category. Finally it shows a new MyListNewsFragment in
 * flMyListFragmentContainer.
 */
package app.mylist.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.tv.nl.R;

import ui.mylist.view.MyListCategoryView;
import kotlin.jvm.internal.Intrinsics;

public final class NewsClickListener implements View.OnClickListener {
    public final MyListFragment fragment;

    @Override
    public final void onClick(View view) {
        MyListFragment myListFragment = this.fragment;
        int defaultRow = MyListFragment.DEFAULT_ROW;
        Intrinsics.checkNotNullParameter(myListFragment, "this$0");
        MyListCategoryView categoryViews = myListFragment.categoryViews;
        // While categoryViews is still null, updateCategoryIcon is skipped.
        if (categoryViews != null) {
            Intrinsics.checkNotNull(categoryViews);
            // If the clicked view is the stored card itself, updateCategoryIcon is skipped, yet
            // the highlight and the new MyListNewsFragment below are still applied.
            if (!Intrinsics.areEqual(categoryViews.cardView, view)) {
                myListFragment.updateCategoryIcon();
            }
        }
        AppCompatImageView appCompatImageView = myListFragment.getBinding().ivMyListNewsImg;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.ivMyListNewsImg");
        CustomTextViewRegular customTextViewRegular = myListFragment.getBinding().txtMyListNews;
        Intrinsics.checkNotNullExpressionValue(customTextViewRegular, "binding.txtMyListNews");
        AppCompatImageView appCompatImageView2 = myListFragment.getBinding().ivMyListNewsIcon;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.ivMyListNewsIcon");
        // highlightCategory receives the news views and the selected news drawable; which view
        // gets the drawable is decided inside that method.
        myListFragment.highlightCategory(appCompatImageView, customTextViewRegular, appCompatImageView2, R.drawable.ic_news_selected);
        AppCompatImageView appCompatImageView3 = myListFragment.getBinding().ivMyListNewsImg;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "binding.ivMyListNewsImg");
        CustomTextViewRegular customTextViewRegular2 = myListFragment.getBinding().txtMyListNews;
        Intrinsics.checkNotNullExpressionValue(customTextViewRegular2, "binding.txtMyListNews");
        AppCompatImageView appCompatImageView4 = myListFragment.getBinding().ivMyListNewsIcon;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "binding.ivMyListNewsIcon");
        CardView cardView = myListFragment.getBinding().cvMyListNewsCategory;
        Intrinsics.checkNotNullExpressionValue(cardView, "binding.cvMyListNewsCategory");
        // Same three news views as above, plus newsCard, which later clicks compare against
        // categoryViews.cardView.
        myListFragment.initCategoryViews(appCompatImageView3, customTextViewRegular2, appCompatImageView4, cardView);
        // A new MyListNewsFragment with an empty arguments Bundle is created on every click.
        MyListNewsFragment myListNewsFragment = new MyListNewsFragment();
        myListNewsFragment.setArguments(new Bundle());
        myListFragment.showFragment(myListNewsFragment, R.id.flMyListFragmentContainer);
    }

    public NewsClickListener(final MyListFragment myListFragment) {
        this.fragment = myListFragment;
    }
}
