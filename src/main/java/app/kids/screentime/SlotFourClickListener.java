/*
 * Handles clicks on the fourth slot layout by swapping the fragment's visible slot image: the
 * image recorded in focusedView is set GONE, the fourth slot's image is set VISIBLE, and that
 * image becomes the new focusedView.
 */
package app.kids.screentime;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.binding.ValraNixMenuBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SlotFourClickListener implements View.OnClickListener {
    /**
     * Reference to the fragment whose binding and focusedView this listener reads and writes.
     */
    public final ScreenTimeFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ScreenTimeFragment screenTimeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(screenTimeFragment, "this$0");
        View focused = screenTimeFragment.focusedView;
        // Null only before onViewCreated runs; clicking slot four twice hides and then re-shows
        // the same image, leaving it visible.
        if (focused != null) {
            focused.setVisibility(View.GONE);
        }
        ValraNixMenuBinding valraNixMenuBinding = screenTimeFragment.binding;
        if (valraNixMenuBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        valraNixMenuBinding.fourthImage.setVisibility(View.VISIBLE);
        ValraNixMenuBinding valraNixMenuBinding2 = screenTimeFragment.binding;
        if (valraNixMenuBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatImageView appCompatImageView = valraNixMenuBinding2.fourthImage;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imgKidsChooseScreenTime4Hours");
        screenTimeFragment.focusedView = appCompatImageView;
    }

    public SlotFourClickListener(ScreenTimeFragment screenTimeFragment) {
        this.fragment = screenTimeFragment;
    }
}
