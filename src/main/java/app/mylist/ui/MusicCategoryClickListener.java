/*
 * Handles a click on MyListFragment's music category card. If categoryViews holds a different
 * card, updateCategoryIcon is called first; that call is skipped when categoryViews is null or the
 * same card is clicked again. The music image, label and icon go to highlightCategory with
 * ic_music_selected. The same views plus the card go to initCategoryViews, and a
 * MyListMusicFragment is then shown in flMyListFragmentContainer.
 */
package app.mylist.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.tv.nl.R;
import kotlin.jvm.internal.Intrinsics;

public final class MusicCategoryClickListener implements View.OnClickListener {
    public final MyListFragment fragment;

    public MusicCategoryClickListener(MyListFragment f) {
        fragment = f;
    }

    @Override
    public final void onClick(View view) {
        MyListFragment fragment = this.fragment;
        int DEFAULT_ROW = MyListFragment.DEFAULT_ROW;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (fragment.categoryViews != null) {
            Intrinsics.checkNotNull(fragment.categoryViews);
            // Compares the stored card with the clicked view. For example, clicking music after
            // audiobook calls updateCategoryIcon, while a repeated click on music does not.
            if (!Intrinsics.areEqual(fragment.categoryViews.cardView, view)) {
                fragment.updateCategoryIcon();
            }
        }
        AppCompatImageView appCompatImageView = fragment.getBinding().ivMyListMusicImg;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.ivMyListMusicImg");
        CustomTextViewRegular customTextViewRegular = fragment.getBinding().txtMyListMusic;
        Intrinsics.checkNotNullExpressionValue(customTextViewRegular, "binding.txtMyListMusic");
        AppCompatImageView appCompatImageView2 = fragment.getBinding().ivMyListMusicIcon;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.ivMyListMusicIcon");
        // highlightCategory is called before initCategoryViews receives this card's views, the
        // same order the movie and audiobook listeners use.
        fragment.highlightCategory(appCompatImageView, customTextViewRegular, appCompatImageView2, R.drawable.ic_music_selected);
        AppCompatImageView appCompatImageView3 = fragment.getBinding().ivMyListMusicImg;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "binding.ivMyListMusicImg");
        CustomTextViewRegular customTextViewRegular2 = fragment.getBinding().txtMyListMusic;
        Intrinsics.checkNotNullExpressionValue(customTextViewRegular2, "binding.txtMyListMusic");
        AppCompatImageView appCompatImageView4 = fragment.getBinding().ivMyListMusicIcon;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "binding.ivMyListMusicIcon");
        CardView cardView = fragment.getBinding().cvMyListMusicCategory;
        Intrinsics.checkNotNullExpressionValue(cardView, "binding.cvMyListMusicCategory");
        fragment.initCategoryViews(appCompatImageView3, customTextViewRegular2, appCompatImageView4, cardView);
        MyListMusicFragment musicFragment = new MyListMusicFragment();
        // The new fragment is passed an empty Bundle through setArguments before it is shown. A new
        // instance is made on every click.
        musicFragment.setArguments(new Bundle());
        // The fragment goes into flMyListFragmentContainer, shared with the other category
        // listeners.
        fragment.showFragment( musicFragment, R.id.flMyListFragmentContainer);
    }
}
