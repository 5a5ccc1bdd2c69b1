/*
 * Makes a linear RecyclerView list smooth-scroll so the target item ends up centered rather than
 * just brought into view. smoothScrollToPosition swaps in CenterSmoothScroller, whose
 * calculateDtToFit lines the item's center up with the list's center.
 */
package com.fennolin.torletra.components.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CenterLayoutManager extends LinearLayoutManager {

    /**
     * RecyclerView looks up this four-argument signature when the layout manager is named in XML,
     * so orientation and other settings come from the layout attributes.
     */
    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {

        // The state argument is not used, and a new scroller is built on every call.
        RecyclerView.SmoothScroller centerSmoothScroller = new CenterSmoothScroller(recyclerView
                .getContext());
        centerSmoothScroller.setTargetPosition(position);
        startSmoothScroll(centerSmoothScroller);
    }

    public static class CenterSmoothScroller extends LinearSmoothScroller {

        public CenterSmoothScroller(Context context) {
            super(context);
        }

        // Scroll offset that puts the center of the view on the center of the box.
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Example: a box from 0 to 1000 (center 500) and a view from 800 to 1000 (center 900)
            // give -400, which moves the view 400 toward the start. Odd widths round down through
            // integer division, and snapPreference is ignored.
            return
                    (boxStart + (boxEnd - boxStart) / 2)
                            -
                            (viewStart + (viewEnd - viewStart) / 2);
        }
    }
}
