/*
 * Reacts to focus changes on the movie category card of MyListFragment. Gaining focus highlights
 * the card and scales it up; losing focus unhighlights it and scales it down. It always acts on
 * binding.cvMyListMovieCategory, not on the view argument.
 */
package app.mylist.ui;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.store.more.fetch.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public  final class MovieCategoryFocusListener implements View.OnFocusChangeListener {
	public final MyListFragment fragment;

	public MovieCategoryFocusListener(MyListFragment f) {
		fragment = f;
	}

	@Override
	public final void onFocusChange(View view, boolean z) {
		MyListFragment fragment = this.fragment;
		int DEFAULT_ROW = MyListFragment.DEFAULT_ROW;

		Intrinsics.checkNotNullParameter(fragment, "this$0");

		if (z) {
			CardView cardView = fragment.getBinding().cvMyListMovieCategory;
			Intrinsics.checkNotNullExpressionValue(cardView, "binding.cvMyListMovieCategory");
			ViewUtils.highlight(cardView);
			ViewUtils.scaleUp(cardView);
			// The return keeps the focus-loss steps below from running right after a gain.
			return;
		}
		CardView cardView3 = fragment.getBinding().cvMyListMovieCategory;
		Intrinsics.checkNotNullExpressionValue(cardView3, "binding.cvMyListMovieCategory");
		ViewUtils.unhighlight(cardView3);
		CardView cardView4 = fragment.getBinding().cvMyListMovieCategory;
		Intrinsics.checkNotNullExpressionValue(cardView4, "binding.cvMyListMovieCategory");
		ViewUtils.scaleDown(cardView4);
	}
}
