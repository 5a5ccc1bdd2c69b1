/*
 * Handles a menu click by showing a new KidsContentFragment, with an empty arguments bundle, in
 * kidsMainFragmentContainer and then moving the menu selection to the clicked view. Clicking the
 * already selected item still calls showFragment but leaves the selection untouched.
 */
package app.kids.main;

import android.os.Bundle;
import android.view.View;

import com.fennolin.torletra.tv.nl.R;

import app.kids.movie.content.ui.KidsContentFragment;

import kotlin.jvm.internal.Intrinsics;

public final class KidsPlaylistClickListener implements View.OnClickListener {
    public final KidsMainFragment this$0;

    public KidsPlaylistClickListener(KidsMainFragment kidsMainFragment) {
        this.this$0 = kidsMainFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KidsMainFragment kidsMainFragment = this.this$0;
        int position = KidsMainFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(kidsMainFragment, "this$0");
        KidsContentFragment kidsContentFragment = new KidsContentFragment();
        kidsContentFragment.setArguments(new Bundle());
        kidsMainFragment.showFragment(kidsContentFragment, R.id.kidsMainFragmentContainer);
        View selectedView = kidsMainFragment.selectedItemInMenu;
        // selectedItemInMenu must be set before any click arrives, or this throws.
        if (selectedView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedItemInMenu");
            throw null;
        } else if (!Intrinsics.areEqual(selectedView, view)) {
            kidsMainFragment.hideSelectedItemIndicator();
            Intrinsics.checkNotNullExpressionValue(view, "it");
            kidsMainFragment.selectedItemInMenu = view;
        }
    }
}
