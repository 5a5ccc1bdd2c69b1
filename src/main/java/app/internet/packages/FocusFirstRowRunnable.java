/*
 * Runs after the duration list gets its adapter. It clicks the first duration row, which selects
 * it through the adapter's click listener, and then moves the focus to that row. When row 0 is not
 * laid out yet, or the list is empty, both steps do nothing.
 */
package app.internet.packages;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class FocusFirstRowRunnable implements Runnable {
    public final InternetPackageFragment fragment;

    public FocusFirstRowRunnable(InternetPackageFragment internetPackageFragment) {
        this.fragment = internetPackageFragment;
    }

    @Override
    public final void run() {
        InternetPackageFragment internetPackageFragment = this.fragment;
        int i = InternetPackageFragment.initialIndex;
        Intrinsics.checkNotNullParameter(internetPackageFragment, "this$0");
        // Selects the first duration and then gives it the focus
        RecyclerView.ViewHolder firstHolder = internetPackageFragment.getBinding().secondList.findViewHolderForAdapterPosition(0);
        if (firstHolder != null) {
            View itemView = firstHolder.itemView;
            if (itemView != null) {
                // The click goes through DurationClickListener, so the fragment hears of the pick
                // just as if the user had tapped the row.
                itemView.performClick();
            }
        }
        // Row 0 is looked up again rather than reusing the holder above. The lookup can still give
        // null, and then the focus is left alone.
        RecyclerView.ViewHolder firstHolder2 = internetPackageFragment.getBinding().secondList.findViewHolderForAdapterPosition(0);
        View view = firstHolder2 != null ? firstHolder2.itemView : null;
        if (view != null) {
            view.requestFocus();
        }
    }
}
