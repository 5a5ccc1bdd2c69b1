/*
 * Handles a menu click by showing a new KidsSectionFragment, with useAltLayout set to true, in
 * kidsMainFragmentContainer and then moving the menu selection to the clicked view. When the
 * clicked view is already selectedItemInMenu, the fragment is still shown, but the indicator and
 * the field are left alone.
 */
package app.kids.main;

import android.os.Bundle;
import android.view.View;

import com.fennolin.torletra.tv.nl.R;

import app.kids.search.KidsSectionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class KidsArgTrueClickListener implements View.OnClickListener {
    public final KidsMainFragment this$0;

    public KidsArgTrueClickListener(KidsMainFragment kidsMainFragment) {
        this.this$0 = kidsMainFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KidsMainFragment kidsMainFragment = this.this$0;
        int position = KidsMainFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(kidsMainFragment, "this$0");
        Bundle bundle = new Bundle();
        bundle.putBoolean("arg", true);
        Intrinsics.checkNotNullParameter(bundle, "args");
        KidsSectionFragment kidsSectionFragment = new KidsSectionFragment();
        Bundle bundle2 = new Bundle();
        // The flag is copied from the local bundle into the field; bundle2, handed to
        // setArguments, holds nothing, so true lives only on this instance.
        kidsSectionFragment.useAltLayout = bundle.getBoolean("arg", false);
        kidsSectionFragment.setArguments(bundle2);
        kidsMainFragment.showFragment(kidsSectionFragment, R.id.kidsMainFragmentContainer);
        View selectedView = kidsMainFragment.selectedItemInMenu;
        // selectedItemInMenu must be set before any click arrives, or this throws.
        if (selectedView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedItemInMenu");
            throw null;
        } else if (!Intrinsics.areEqual(selectedView, view)) {
            // The indicator is hidden while the field still points at the previous item, and only
            // then is the field replaced.
            kidsMainFragment.hideSelectedItemIndicator();
            Intrinsics.checkNotNullExpressionValue(view, "it");
            kidsMainFragment.selectedItemInMenu = view;
        }
    }
}
