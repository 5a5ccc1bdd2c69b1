/*
 * Switches My List to the podcast category when that card is clicked. It calls updateCategoryIcon
 * if the stored category card differs from the clicked view. It then highlights the podcast image,
 * text and icon, registers those views and the card through initCategoryViews, and shows a new
 * MyListPodcastFragment in flMyListFragmentContainer.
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

public final class PodcastTabClickListener implements View.OnClickListener {
    public final MyListFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MyListFragment myListFragment = this.fragment;
        int i = MyListFragment.DEFAULT_ROW;
        Intrinsics.checkNotNullParameter(myListFragment, "this$0");
        // When categoryViews is null, or its card is the clicked view itself, updateCategoryIcon
        // is skipped. The comparison uses the value held before this click, since
        // initCategoryViews is called only afterwards.
        if (myListFragment.categoryViews != null) {
            MyListCategoryView myListCategoryView = myListFragment.categoryViews;
            Intrinsics.checkNotNull(myListCategoryView);
            if (!Intrinsics.areEqual(myListCategoryView.cardView, view)) {
                myListFragment.updateCategoryIcon();
            }
        }
        AppCompatImageView appCompatImageView = myListFragment.getBinding().ivMyListPodcastImg;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.ivMyListPodcastImg");
        CustomTextViewRegular customTextViewRegular = myListFragment.getBinding().txtMyListPodCast;
        Intrinsics.checkNotNullExpressionValue(customTextViewRegular, "binding.txtMyListPodCast");
        AppCompatImageView appCompatImageView2 = myListFragment.getBinding().ivMyListPodcastIcon;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.ivMyListPodcastIcon");
        int i2 = R.drawable.ic_microphone_selected;
        // highlightCategory gets ic_microphone_selected together with the podcast image, text and
        // icon views.
        myListFragment.highlightCategory(appCompatImageView, customTextViewRegular, appCompatImageView2, i2);
        AppCompatImageView appCompatImageView3 = myListFragment.getBinding().ivMyListPodcastImg;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "binding.ivMyListPodcastImg");
        CustomTextViewRegular customTextViewRegular2 = myListFragment.getBinding().txtMyListPodCast;
        Intrinsics.checkNotNullExpressionValue(customTextViewRegular2, "binding.txtMyListPodCast");
        AppCompatImageView appCompatImageView4 = myListFragment.getBinding().ivMyListPodcastIcon;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "binding.ivMyListPodcastIcon");
        CardView cardView = myListFragment.getBinding().cvMyListPodcastCategory;
        Intrinsics.checkNotNullExpressionValue(cardView, "binding.cvMyListPodcastCategory");
        myListFragment.initCategoryViews(appCompatImageView3, customTextViewRegular2, appCompatImageView4, cardView);
        // A new fragment with empty arguments is created on every click, including repeat clicks
        // on the same card.
        MyListPodcastFragment myListPodcastFragment = new MyListPodcastFragment();
        myListPodcastFragment.setArguments(new Bundle());
        myListFragment.showFragment(myListPodcastFragment, R.id.flMyListFragmentContainer);
    }

    public PodcastTabClickListener(MyListFragment myListFragment) {
        this.fragment = myListFragment;
    }
}
