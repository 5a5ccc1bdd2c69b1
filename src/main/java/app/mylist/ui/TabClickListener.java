/*
 * Handles clicks on the second tab of a MyListMovieFragment. The clicked tab's secondText gets
 * blue-gray text on a white curved background. The previously selected tab, if it is a different
 * view, is reset to white text on a transparent background and unhighlighted. secondText is then
 * recorded as the selected titleView, and a new MyListMovieBoughtFragment is shown in the movie
 * container.
 */
package app.mylist.ui;

import android.view.View;
import android.widget.TextView;

import com.fennolin.torletra.tv.nl.R;

import app.store.more.fetch.ViewUtils;
import app.ui.binding.MediumTextPairBinding;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class TabClickListener implements View.OnClickListener {
    public final MyListMovieFragment fragment;

    public TabClickListener(MyListMovieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MyListMovieFragment fragment = this.fragment;
        int DEFAULT_POSITION = MyListMovieFragment.DEFAULT_POSITION;

        fragment.binding.secondText.setTextColor(ViewUtils.context.getColor(R.color.blue_gray_900));
        fragment.binding.secondText.setBackground(ContextCompat.getDrawable(ViewUtils.context, R.drawable.curve6_white));
        // On the first click titleView is null, so there is no previous tab to reset.
        if (fragment.titleView != null) {
            TextView textView = fragment.titleView;
            MediumTextPairBinding mediumTextPairBinding = fragment.binding;
            TextView textView1 = mediumTextPairBinding.secondText;
            // Skipping the reset when secondText is already selected keeps the styling just
            // applied from being undone.
            boolean changeStatus = Intrinsics.areEqual(textView, textView1);
            if (!changeStatus) {
                int white = R.color.white;
                textView.setTextColor(ViewUtils.context.getColor(white));
                int transparent = android.R.color.transparent;
                textView.setBackground(ContextCompat.getDrawable(ViewUtils.context, transparent));
                ViewUtils.unhighlight(textView);
            }
        }

        MediumTextPairBinding binding = fragment.binding;
        // This must come after the reset, because the reset compares against the previously
        // selected view.
        fragment.titleView = binding.secondText;

        // A new fragment instance is created on every click, including repeated clicks on the same
        // tab.
        MyListMovieBoughtFragment boughtFragment = new MyListMovieBoughtFragment();
        int containerId = R.id.flMyListMovieFragmentContainer;

        fragment.showFragment(boughtFragment, containerId);
    }
}
