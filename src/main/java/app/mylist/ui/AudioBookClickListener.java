/*
 * Handles a click on MyListFragment's audiobook category card. If categoryViews already holds a
 * different card, updateCategoryIcon is called first. That call is skipped on the first click,
 * while categoryViews is null, and when the same card is clicked again. The audiobook image, label
 * and icon then go to highlightCategory with ic_book_selected. The same three views plus the card
 * go to initCategoryViews, and a new MyListAudioBookFragment is shown in
 * flMyListFragmentContainer.
 */
package app.mylist.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.tv.nl.R;
import kotlin.jvm.internal.Intrinsics;

public final class AudioBookClickListener implements View.OnClickListener {
    public final MyListFragment fragment;


    public AudioBookClickListener(MyListFragment f) {
        fragment = f;
    }

    @Override
    public final void onClick(View view) {
        MyListFragment fragment = this.fragment;
        int DEFAULT_ROW = MyListFragment.DEFAULT_ROW;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (fragment.categoryViews != null) {
            Intrinsics.checkNotNull(fragment.categoryViews);
            // Compares the stored card with the clicked view. For example, if the movie card was
            // the last one chosen, clicking audiobook calls updateCategoryIcon, but clicking
            // audiobook twice in a row does not.
            if (!Intrinsics.areEqual(fragment.categoryViews.cardView, view)) {
                fragment.updateCategoryIcon();
            }
        }
        AppCompatImageView appCompatImageView = fragment.getBinding().ivMyListAudioBookImg;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.ivMyListAudioBookImg");
        CustomTextViewRegular customTextViewRegular = fragment.getBinding().txtMyListAudioBook;
        Intrinsics.checkNotNullExpressionValue(customTextViewRegular, "binding.txtMyListAudioBook");
        AppCompatImageView appCompatImageView2 = fragment.getBinding().ivMyListAudioBookIcon;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.ivMyListAudioBookIcon");
        // highlightCategory runs before initCategoryViews is handed this card's views, so the two
        // calls happen in that order on every click.
        fragment.highlightCategory(appCompatImageView, customTextViewRegular, appCompatImageView2, R.drawable.ic_book_selected);
        AppCompatImageView appCompatImageView3 = fragment.getBinding().ivMyListAudioBookImg;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "binding.ivMyListAudioBookImg");
        CustomTextViewRegular customTextViewRegular2 = fragment.getBinding().txtMyListAudioBook;
        Intrinsics.checkNotNullExpressionValue(customTextViewRegular2, "binding.txtMyListAudioBook");
        AppCompatImageView appCompatImageView4 = fragment.getBinding().ivMyListAudioBookIcon;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "binding.ivMyListAudioBookIcon");
        CardView cardView = fragment.getBinding().cvMyListAudioBookCategory;
        Intrinsics.checkNotNullExpressionValue(cardView, "binding.cvMyListAudioBookCategory");
        fragment.initCategoryViews(appCompatImageView3, customTextViewRegular2, appCompatImageView4, cardView);
        // A fresh fragment is built even when the clicked card is already the current category.
        MyListAudioBookFragment audioBookFragment = new MyListAudioBookFragment();
        // Unlike the movie category, the new fragment is passed an empty Bundle through
        // setArguments before it is shown.
        audioBookFragment.setArguments(new Bundle());
        // The fragment goes into flMyListFragmentContainer, the same container the movie and music
        // listeners use.
        fragment.showFragment(audioBookFragment, R.id.flMyListFragmentContainer);
    }
}
