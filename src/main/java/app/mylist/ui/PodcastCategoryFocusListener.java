/*
 * Reacts to focus changes on the podcast category card of MyListFragment. Gaining focus highlights
 * the card and scales it up; losing focus unhighlights it and scales it down. It always acts on
 * binding.cvMyListPodcastCategory, never on the view argument.
 */
package app.mylist.ui;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.store.more.fetch.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public  final class PodcastCategoryFocusListener implements View.OnFocusChangeListener {
	public final MyListFragment fragment;

	public PodcastCategoryFocusListener(MyListFragment f) {
		fragment = f;
	}
	@Override
	public final void onFocusChange(View view, boolean z) {
		MyListFragment fragment = this.fragment;
		int DEFAULT_ROW = MyListFragment.DEFAULT_ROW;

		Intrinsics.checkNotNullParameter(fragment, "this$0");

		if (z) {
			CardView cardView = fragment.getBinding().cvMyListPodcastCategory;
			Intrinsics.checkNotNullExpressionValue(cardView, "binding.cvMyListPodcastCategory");
			ViewUtils.highlight(cardView);
			ViewUtils.scaleUp(cardView);
			// The return keeps the focus-loss steps below from running right after a gain.
			return;
		}
		CardView cardView3 = fragment.getBinding().cvMyListPodcastCategory;
		Intrinsics.checkNotNullExpressionValue(cardView3, "binding.cvMyListPodcastCategory");
		ViewUtils.unhighlight(cardView3);
		CardView cardView4 = fragment.getBinding().cvMyListPodcastCategory;
		Intrinsics.checkNotNullExpressionValue(cardView4, "binding.cvMyListPodcastCategory");
		ViewUtils.scaleDown(cardView4);
	}
}
