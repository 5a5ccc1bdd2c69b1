/*
 * Snaps a RecyclerView once scrolling stops, so that the child nearest the container centre moves
 * to the centre. attachToRecyclerView registers scrollListener, which sets snapPending on state
 * changes and, at an idle state while it is set, asks findSnapView for a target and scrolls by the
 * offsets from calculateDistanceToFinalSnap. OrientationHelper instances are cached per layout
 * manager and passed to distanceToCenter and findCenterView, which pick the axis by comparing the
 * helper with the cached horizontal one.
 */
package app.snap;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.OrientationHelper;

/**
 * Snap helper that brings the child closest to the centre of the list into the centre,
 * except while the first or last item is fully visible.
 */
public final class CenterSnapHelper extends SnapHelper {

    /**
     * Any helper equal to this one is measured on the x axis by distanceToCenter and
     * findCenterView; any other helper is measured on the y axis.
     */
    @Nullable
    public OrientationHelper horizontalHelper;

    @Nullable
    public OrientationHelper verticalHelper;

    /**
     * Remembered so that a later attach can unregister scrollListener from it.
     */
    @Nullable
    public RecyclerView recyclerView;

    private OrientationHelper getHorizontalHelper(@NonNull androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager) {
        // Recreated when missing or bound to a different layout manager, so measurements never use
        // a stale manager.
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager)
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);

        return horizontalHelper;
    }

    private OrientationHelper getVerticalHelper(@NonNull androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper == null || verticalHelper.getLayoutManager() != layoutManager)
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);

        return verticalHelper;
    }

    @NonNull
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager,
                                      @NonNull View targetView) {
        // Index 0 holds the x offset and index 1 the y offset; an axis the layout manager cannot
        // scroll gets 0.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToCenter(layoutManager, targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToCenter(layoutManager, targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }

        return out;
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) {
        // Removes the listener from the previous list first, so one helper drives only one list;
        // passing null just detaches. The superclass version is not called, so snapping runs only
        // through scrollListener.
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    /**
     * Set by scrollListener on every state change except an idle one that finds it already set;
     * that idle change performs the snap and clears it. Example: DRAGGING sets it, SETTLING keeps
     * it set, IDLE snaps and clears it.
     */
    public boolean snapPending;

    /**
     * Flings are not snapped: the list snaps only when scrolling goes idle (scrollListener).
     */
    @Override
    public int findTargetSnapPosition(androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        return RecyclerView.NO_POSITION;
    }

    @Nullable
    @Override
    public View findSnapView(androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager) {
        OrientationHelper helper;
        if (layoutManager == null) {
            return null;
        }

        if (layoutManager.canScrollVertically()) {
            // The cast needs a LinearLayoutManager or a subclass; any other manager type throws
            // ClassCastException here. Example: in a vertical list whose first item is completely
            // visible, this returns null and nothing snaps.
            if(isNotAtListEnds((LinearLayoutManager) layoutManager)) {
                helper = getVerticalHelper(layoutManager);
            }else{
                return null;
            }
        } else if (layoutManager.canScrollHorizontally()) {
            if(isNotAtListEnds((LinearLayoutManager) layoutManager)) {
                helper = getHorizontalHelper(layoutManager);
            }else{
                return null;
            }
        } else {
            return null;
        }

        return findCenterView(layoutManager, helper);
    }

    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if ((newState == RecyclerView.SCROLL_STATE_IDLE) && snapPending) {
                androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    // A null target, which findSnapView returns at either list end or when there
                    // are no children, leaves the list where it is.
                    View targetView = CenterSnapHelper.this.findSnapView(recyclerView.getLayoutManager());
                    if (targetView != null) {
                        int[] snap =
                                CenterSnapHelper.this.calculateDistanceToFinalSnap(recyclerView.getLayoutManager(), targetView);
                        // The scroll this starts sends new settling and idle states, so one more
                        // pass measures the offset again, this time from the target's new
                        // position.
                        recyclerView.smoothScrollBy(snap[0], snap[1]);
                    }
                }
                snapPending = false;
            } else {
                snapPending = true;
            }
        }
    };

    /**
     * False when the front view is at position 0 or the back view is at getItemCount() - 1. With getItemCount() of 0, a
     * missing view gives NO_POSITION (-1), which also returns false.
     */
    public final boolean isNotAtListEnds(LinearLayoutManager layout) {
        // Only a completely visible first item stops snapping; while item 0 is only partly shown,
        // snapping still runs.
        int pos = layout.findFirstCompletelyVisibleItemPosition();
        if (pos == 0)
            return false;

        pos = layout.findLastCompletelyVisibleItemPosition();
        if (pos == layout.getItemCount() - 1)
            return false;

        return true;
    }

    public final int distanceToCenter(@NonNull androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager,
                                       @NonNull View targetView,
                                       OrientationHelper helper) {
        float childCenter;
        // The axis follows from the helper's identity, so callers must pass a helper obtained from
        // getHorizontalHelper for horizontal lists.
        if (Objects.equals(helper, horizontalHelper)) {
            // The child centre is in parent coordinates, and width / 2 is integer division: x
            // 100.5 and width 51 give (int)(100.5 + 25) = 125.
            childCenter = (int) (targetView.getX() + targetView.getWidth() / 2);
        } else {
            childCenter = (int) (targetView.getY() + targetView.getHeight() / 2);
        }
        int containerCenter;
        // With clipToPadding the centre is the middle of the padded area: start 20 and total space
        // 300 give 20 + 150 = 170. Otherwise half of getEnd is used.
        if (layoutManager.getClipToPadding()) {
            int containerStart = helper.getStartAfterPadding();
            containerCenter = containerStart + helper.getTotalSpace() / 2;
        } else {
            containerCenter = helper.getEnd() / 2;
        }

        // Positive when the child centre lies past the container centre: a child centre of 250
        // against 170 gives 80, and scrolling forward by 80 centres it.
        return (int) (childCenter - containerCenter);
    }

    @Nullable
    public final View findCenterView(@NonNull androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        // Only attached children are searched, so the result is always one of the views currently
        // laid out.
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        } else {
            View closestChild = null;
            int containerCenter;
            if (layoutManager.getClipToPadding()) {
                int containerStart = helper.getStartAfterPadding();
                containerCenter = containerStart + helper.getTotalSpace() / 2;
            } else {
                containerCenter = helper.getEnd() / 2;
            }

            // Starting at Integer.MAX_VALUE lets the first child win; the strict comparison keeps
            // the lower child index when two children are equally close.
            int absClosest = Integer.MAX_VALUE;

            for(int i = 0; i < childCount; ++i) {
                View child = layoutManager.getChildAt(i);
                float childCenter;
                if (Objects.equals(helper, horizontalHelper)) {
                    childCenter = (int) (child.getX() + child.getWidth() / 2);
                } else {
                    childCenter = (int) (child.getY() + child.getHeight() / 2);
                }
                int absDistanceToCenter = Math.abs((int) (childCenter - containerCenter));
                if (absDistanceToCenter < absClosest) {
                    absClosest = absDistanceToCenter;
                    closestChild = child;
                }

            }

            return closestChild;
        }
    }

}
