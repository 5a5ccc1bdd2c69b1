/*
 * Selects the first tab of MyListMovieFragment and shows MyListMovieBookmarkedFragment in the tab
 * container. It styles binding.firstText as selected and resets whichever tab view titleView held
 * before. It then records firstText in titleView so the next tab click can reset it.
 */
package app.mylist.ui;

import android.view.View;
import android.widget.TextView;

import com.fennolin.torletra.tv.nl.R;

import app.store.more.fetch.ViewUtils;
import app.ui.binding.MediumTextPairBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class TabSelectClickListener implements View.OnClickListener {
    public final MyListMovieFragment fragment;

    public TabSelectClickListener(MyListMovieFragment myListMovieFragment) {
        this.fragment = myListMovieFragment;
    }

    @Override
    public final void onClick(View v) {
        MyListMovieFragment fragment = this.fragment;
        int i = MyListMovieFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        MediumTextPairBinding mediumTextPairBinding = fragment.binding;
        // Every read of fragment.binding is checked anew; a click before the binding is set throws
        // UninitializedPropertyAccessException.
        if (mediumTextPairBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        mediumTextPairBinding.firstText.setTextColor(ViewUtils.context.getColor(R.color.blue_gray_900));

        MediumTextPairBinding mediumTextPairBinding1 = fragment.binding;
        if (mediumTextPairBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        mediumTextPairBinding1.firstText.setBackground(
                ContextCompat.getDrawable(ViewUtils.context, R.drawable.curve6_white));

        // titleView is null on the first selection. When it is already firstText the reset is
        // skipped, so the selected style just applied is not overwritten.
        TextView titleView = fragment.titleView;
        if (titleView != null) {
            MediumTextPairBinding mediumTextPairBinding2 = fragment.binding;
            if (mediumTextPairBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (!Intrinsics.areEqual(titleView, mediumTextPairBinding2.firstText)) {
                titleView.setTextColor(ViewUtils.context.getColor(R.color.white));
                titleView.setBackground(
                        ContextCompat.getDrawable(ViewUtils.context, android.R.color.transparent));
                ViewUtils.unselect(titleView);
            }
        }
        MediumTextPairBinding mediumTextPairBinding3 = fragment.binding;
        if (mediumTextPairBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragment.titleView = mediumTextPairBinding3.firstText;

        // A new bookmarked fragment is created on every click, including repeated clicks on the
        // already selected tab.
        fragment.showFragment(new MyListMovieBookmarkedFragment(), R.id.flMyListMovieFragmentContainer);
    }
}
