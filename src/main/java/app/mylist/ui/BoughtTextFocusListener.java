/*
 * Focus handler for the bought tab text of MyListMovieFragment. Gaining focus highlights that text
 * and losing focus removes the highlight. It first reads the fragment's titleView as the selected
 * tab and leaves the styling alone when that is unset or is the bought text itself. A binding that
 * is not set ends in an uninitialized-property exception named "binding" rather than being
 * skipped.
 */
package app.mylist.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.fennolin.torletra.components.view.CustomTextViewMedium;

import app.ui.binding.MediumTextPairBinding;
import app.store.more.fetch.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class BoughtTextFocusListener implements View.OnFocusChangeListener {
    public final MyListMovieFragment fragment;

    @Override
    public final void onFocusChange(View view, boolean isFocused) {
        MyListMovieFragment fragment = this.fragment;
        final int defaultState = MyListMovieFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AppCompatTextView selectedTab = fragment.titleView;
        // Until titleView is set, focus changes on the bought text cause no styling at all.
        if (selectedTab == null) {
            return;
        }
        MediumTextPairBinding binding = fragment.binding;
        if (binding != null) {
            // The bought tab keeps its look while it is the selected one
            if (Intrinsics.areEqual(selectedTab, binding.secondText)) {
                return;
            }
            if (isFocused) {
                MediumTextPairBinding binding2 = fragment.binding;
                if (binding2 != null) {
                    CustomTextViewMedium customTextViewMedium = binding2.secondText;
                    Intrinsics.checkNotNullExpressionValue(customTextViewMedium, "binding.txtMyListMovieBought");
                    ViewUtils.highlight(customTextViewMedium);
                    return;
                }
            } else {
                MediumTextPairBinding binding3 = fragment.binding;
                if (binding3 != null) {
                    CustomTextViewMedium customTextViewMedium2 = binding3.secondText;
                    Intrinsics.checkNotNullExpressionValue(customTextViewMedium2, "binding.txtMyListMovieBought");
                    ViewUtils.unhighlight(customTextViewMedium2);
                    return;
                }
            }
            // Reached only if binding is null when re-read after the earlier non-null check, so
            // both exits report the same unset property.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public BoughtTextFocusListener(final MyListMovieFragment myListBoughtFragment) {
        this.fragment = myListBoughtFragment;
    }
}
