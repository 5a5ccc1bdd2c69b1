/*
 * Handles a click that only moves the menu selection and opens no fragment. When the clicked view
 * differs from selectedItemInMenu, the old indicator is hidden and the clicked view is stored;
 * clicking the already selected item changes nothing.
 */
package app.kids.main;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class KidsMainSelectionClickListener implements View.OnClickListener {
    public final KidsMainFragment this$0;

    public KidsMainSelectionClickListener(KidsMainFragment kidsMainFragment) {
        this.this$0 = kidsMainFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KidsMainFragment kidsMainFragment = this.this$0;
        int position = KidsMainFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(kidsMainFragment, "this$0");
        View selectedView = kidsMainFragment.selectedItemInMenu;
        // Throws if selectedItemInMenu was never set.
        if (selectedView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedItemInMenu");
            throw null;
        } else if (!Intrinsics.areEqual(selectedView, view)) {
            // hideSelectedItemIndicator runs while the field still holds the old item, before the
            // clicked view replaces it.
            kidsMainFragment.hideSelectedItemIndicator();
            Intrinsics.checkNotNullExpressionValue(view, "it");
            kidsMainFragment.selectedItemInMenu = view;
        }
    }
}
