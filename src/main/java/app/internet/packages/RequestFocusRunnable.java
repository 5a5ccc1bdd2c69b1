/*
 * Posted so it runs once the package list has rows. It gives the focus to the inner row view of
 * the first package, not to the item's root view. Nothing happens if row 0 has no view holder yet
 * or its layout lacks that inner view.
 */
package app.internet.packages;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.tv.nl.R;

import kotlin.jvm.internal.Intrinsics;

public final class RequestFocusRunnable implements Runnable {
    public final InternetPackageFragment fragment;

    public RequestFocusRunnable(InternetPackageFragment internetPackageFragment) {
        this.fragment = internetPackageFragment;
    }

    @Override
    public final void run() {
        InternetPackageFragment internetPackageFragment = this.fragment;
        int i = InternetPackageFragment.initialIndex;
        Intrinsics.checkNotNullParameter(internetPackageFragment, "this$0");
        // Moves the focus to the row of the first package in the list
        RecyclerView.ViewHolder firstHolder = internetPackageFragment.getBinding().firstList.findViewHolderForAdapterPosition(0);
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, which
        // covers an empty list too.
        if (firstHolder != null) {
            View itemView = firstHolder.itemView;
            if (itemView != null) {
                View row = itemView.findViewById(R.id.flVelnoVioInternetPackageRow);
                if (row != null) {
                    // Leaving touch mode first lets the row take focus even after touch input.
                    row.requestFocusFromTouch();
                }
            }
        }
    }
}
