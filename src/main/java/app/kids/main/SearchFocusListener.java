/*
 * Keeps the search entry of the kids menu in step with focus, working on the fragment's shared
 * binding. On each focus change it compares the focused view with the fragment's
 * selectedItemInMenu. Only a search entry that is not selected gets its purple background and
 * indicator switched on when focus arrives and off when it leaves. The icon scale and the search
 * label change every time. Any event that arrives before binding or selectedItemInMenu is set
 * throws UninitializedPropertyAccessException.
 */
package app.kids.main;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.fennolin.torletra.tv.nl.R;

import app.store.more.fetch.ViewUtils;
import app.ui.binding.KidsMainBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Highlights the search menu entry while it has focus.
 */
public final class SearchFocusListener implements View.OnFocusChangeListener {
    /**
     * Each event reads this fragment's current fields rather than values captured when the
     * listener was built.
     */
    public final KidsMainFragment fragment;

    public SearchFocusListener(KidsMainFragment kidsMainFragment) {
        this.fragment = kidsMainFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        KidsMainFragment kidsMainFragment = this.fragment;
        int i = KidsMainFragment.DEFAULT_POSITION;
        // A null fragment fails here with NullPointerException before any view is touched.
        Intrinsics.checkNotNullParameter(kidsMainFragment, "this$0");
        View view2 = kidsMainFragment.selectedItemInMenu;
        if (view2 != null) {
            // Example: right after onViewCreated the selected entry is clKidsMainMovie, so
            // focusing search differs from it and the branch below adds the highlight. Once search
            // is the selected entry, this branch is skipped and its selected look stays as it is.
            if (!Intrinsics.areEqual(view, view2)) {
                KidsMainBinding kidsMainBinding = kidsMainFragment.binding;
                if (z) {
                    if (kidsMainBinding != null) {
                        // This uses the drawable that onViewCreated applies to the selected movie
                        // icon, so focus and selection share one look.
                        kidsMainBinding.imgKidsMainSearch.setBackground(ContextCompat.getDrawable(ViewUtils.context, R.drawable.circle_purple600));
                        KidsMainBinding kidsMainBinding2 = kidsMainFragment.binding;
                        if (kidsMainBinding2 != null) {
                            // INVISIBLE keeps the
                            // view's space, so neighbouring entries do not shift.
                            kidsMainBinding2.viewKidsMainSearch.setVisibility(View.VISIBLE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (kidsMainBinding != null) {
                    // The background is set to null rather than restored, so any background the
                    // icon had before gaining focus is lost.
                    kidsMainBinding.imgKidsMainSearch.setBackground(null);
                    KidsMainBinding kidsMainBinding3 = kidsMainFragment.binding;
                    if (kidsMainBinding3 != null) {
                        kidsMainBinding3.viewKidsMainSearch.setVisibility(View.INVISIBLE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // This is not guarded by the selection check above, so a selected search entry still
            // scales and shows its label on focus.
            if (z) {
                KidsMainBinding kidsMainBinding4 = kidsMainFragment.binding;
                if (kidsMainBinding4 != null) {
                    AppCompatImageView appCompatImageView = kidsMainBinding4.imgKidsMainSearch;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imgKidsMainSearch");
                    ViewUtils.scaleUp(appCompatImageView);
                    KidsMainBinding kidsMainBinding5 = kidsMainFragment.binding;
                    if (kidsMainBinding5 != null) {
                        kidsMainBinding5.txtKidsMainSearch.setVisibility(View.VISIBLE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                KidsMainBinding kidsMainBinding6 = kidsMainFragment.binding;
                if (kidsMainBinding6 != null) {
                    AppCompatImageView appCompatImageView2 = kidsMainBinding6.imgKidsMainSearch;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.imgKidsMainSearch");
                    ViewUtils.scaleDown(appCompatImageView2);
                    KidsMainBinding kidsMainBinding7 = kidsMainFragment.binding;
                    if (kidsMainBinding7 != null) {
                        // The hidden label keeps its layout space, in the same way the indicator
                        // is hidden on focus loss.
                        kidsMainBinding7.txtKidsMainSearch.setVisibility(View.INVISIBLE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            // selectedItemInMenu is null until onViewCreated assigns it; the helper throws here,
            // so no view changes.
            Intrinsics.throwUninitializedPropertyAccessException("selectedItemInMenu");
            throw null;
        }
    }
}
