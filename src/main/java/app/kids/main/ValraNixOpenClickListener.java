/*
 * Handles a menu click by adding a new KidsExitFragment and then moving the menu selection to the
 * clicked view. The selection moves only when the clicked view differs from selectedItemInMenu.
 */
package app.kids.main;

import android.view.View;

import com.fennolin.torletra.tv.nl.R;

import app.valranix.KidsExitFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ValraNixOpenClickListener implements View.OnClickListener {
    public final KidsMainFragment this$0;

    public ValraNixOpenClickListener(KidsMainFragment kidsMainFragment) {
        this.this$0 = kidsMainFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KidsMainFragment kidsMainFragment = this.this$0;
        int position = KidsMainFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(kidsMainFragment, "this$0");
        // It uses addFragment on valraNixFragmentContainer, not showFragment on the main container
        // like the other menu items.
        kidsMainFragment.addFragment(new KidsExitFragment(), R.id.valraNixFragmentContainer);
        // The selection update runs after the fragment has been added; if selectedItemInMenu is
        // unset, the fragment is already added when this throws.
        View selectedView = kidsMainFragment.selectedItemInMenu;
        if (selectedView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedItemInMenu");
            throw null;
        } else if (!Intrinsics.areEqual(selectedView, view)) {
            // The old item's indicator is hidden before the clicked view is stored as the
            // selection.
            kidsMainFragment.hideSelectedItemIndicator();
            Intrinsics.checkNotNullExpressionValue(view, "it");
            kidsMainFragment.selectedItemInMenu = view;
        }
    }
}
