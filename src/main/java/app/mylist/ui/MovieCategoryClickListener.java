/*
 * Handles a click on MyListFragment's movie category card. If categoryViews holds a different
 * card, updateCategoryIcon is called first; that call is skipped when categoryViews is null or the
 * same card is clicked again. The movie image, label and icon then go to highlightCategory with
 * ic_film_selected. The same views plus the card go to initCategoryViews, and a new
 * MyListMovieFragment is shown in flMyListFragmentContainer.
 */
package app.mylist.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.tv.nl.R;
import kotlin.jvm.internal.Intrinsics;

public final class MovieCategoryClickListener implements View.OnClickListener {
    public final MyListFragment fragment;


    public MovieCategoryClickListener(MyListFragment f) {
        fragment = f;
    }

    @Override
    public final void onClick(View view) {
        MyListFragment fragment = this.fragment;
        int DEFAULT_ROW = MyListFragment.DEFAULT_ROW;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (fragment.categoryViews != null) {
            Intrinsics.checkNotNull(fragment.categoryViews);
            // Compares the stored card with the clicked view. For example, clicking movie after
            // music calls updateCategoryIcon, while clicking movie twice does not.
            if (!Intrinsics.areEqual(fragment.categoryViews.cardView, view)) {
                fragment.updateCategoryIcon();
            }
        }
        AppCompatImageView appCompatImageView = fragment.getBinding().ivMyListMovieImg;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.ivMyListMovieImg");
        CustomTextViewRegular customTextViewRegular = fragment.getBinding().txtMyListMovie;
        Intrinsics.checkNotNullExpressionValue(customTextViewRegular, "binding.txtMyListMovie");
        AppCompatImageView appCompatImageView2 = fragment.getBinding().ivMyListMovieIcon;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.ivMyListMovieIcon");
        // highlightCategory is called before initCategoryViews receives this card's views.
        fragment.highlightCategory(appCompatImageView, customTextViewRegular, appCompatImageView2, R.drawable.ic_film_selected);
        AppCompatImageView appCompatImageView3 = fragment.getBinding().ivMyListMovieImg;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "binding.ivMyListMovieImg");
        CustomTextViewRegular customTextViewRegular2 = fragment.getBinding().txtMyListMovie;
        Intrinsics.checkNotNullExpressionValue(customTextViewRegular2, "binding.txtMyListMovie");
        AppCompatImageView appCompatImageView4 = fragment.getBinding().ivMyListMovieIcon;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "binding.ivMyListMovieIcon");
        CardView cardView = fragment.getBinding().cvMyListMovieCategory;
        Intrinsics.checkNotNullExpressionValue(cardView, "binding.cvMyListMovieCategory");
        fragment.initCategoryViews(appCompatImageView3, customTextViewRegular2, appCompatImageView4, cardView);
        // No arguments Bundle is set on this fragment. The container is the same
        // flMyListFragmentContainer, written here with its full package name.
        fragment.showFragment(new MyListMovieFragment(), com.fennolin.torletra.tv.nl.R.id.flMyListFragmentContainer);
    }
}
