/*
 * Highlights firstText of a MyListMovieFragment on focus gain and unhighlights it on focus loss.
 * This happens only when a titleView is recorded and that view is not firstText, so the selected
 * tab keeps its styling through focus changes.
 */
package app.mylist.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.fennolin.torletra.components.view.CustomTextViewMedium;

import app.store.more.fetch.ViewUtils;
import app.ui.binding.MediumTextPairBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TabFocusListener implements View.OnFocusChangeListener {
    public final MyListMovieFragment fragment;

    public TabFocusListener(MyListMovieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        MyListMovieFragment fragment = this.fragment;
        int DEFAULT_POSITION = MyListMovieFragment.DEFAULT_POSITION;

        // While no tab has been selected, titleView is null and focus changes have no effect.
        if (fragment.titleView != null) {
            AppCompatTextView titleView = fragment.titleView;
            MediumTextPairBinding binding = fragment.binding;
            CustomTextViewMedium textView = binding.firstText;
            // When firstText is the selected tab, its styling is left untouched.
            boolean oneFocused = Intrinsics.areEqual(titleView, textView);
            if (!oneFocused) {
                if (hasFocus) {
                    binding = fragment.binding;
                    textView = binding.firstText;
                    ViewUtils.highlight(textView);
                } else {
                    binding = fragment.binding;
                    textView = binding.firstText;
                    ViewUtils.unhighlight(textView);
                }
            }
        }
    }
}
