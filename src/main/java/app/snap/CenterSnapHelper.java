package app.snap;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import e.v.b.m_2;
import e.v.b.o_2;
import e.v.b.p;
import e.v.b.q;

/**
 * Snap helper that brings the child closest to the centre of the list into the centre,
 * except while the first or last item is fully visible.
 */
public final class CenterSnapHelper extends m_2 {

    @Nullable
    public q horizontalHelper;

    @Nullable
    public q verticalHelper;

    @Nullable
    public RecyclerView recyclerView;

    /**
     * Rebuilt whenever the cached helper's a field no longer points at this layout manager, so a
     * swapped layout manager never reuses an old helper.
     */
    private q getHorizontalHelper(@NonNull androidx.recyclerview.widget.RecyclerView.m_2 layoutManager) {
        if (horizontalHelper == null || horizontalHelper.a != layoutManager)
            horizontalHelper = new o_2(layoutManager);

        return horizontalHelper;
    }

    private q getVerticalHelper(@NonNull androidx.recyclerview.widget.RecyclerView.m_2 layoutManager) {
        if (verticalHelper == null || verticalHelper.a != layoutManager)
            verticalHelper = new p(layoutManager);

        return verticalHelper;
    }

    @NonNull
    @Override
    public int[] a(@NonNull androidx.recyclerview.widget.RecyclerView.m_2 layoutManager,
                                      @NonNull View targetView) {
        // out[0] is the x offset from the horizontal helper and out[1] the y offset from the
        // vertical one; each stays 0 when its check fails.
        int[] out = new int[2];
        if (layoutManager.g()) {
            out[0] = distanceToCenter(layoutManager, targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.h()) {
            out[1] = distanceToCenter(layoutManager, targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }

        return out;
    }

    public void g(@Nullable RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            // Only a non-null view gets scrollListener, which snaps once scrolling goes idle.
            recyclerView.h(scrollListener);
        }
    }

    public boolean snapPending;

    @Nullable
    @Override
    public View c(androidx.recyclerview.widget.RecyclerView.m_2 layoutManager) {
        q helper;
        if (layoutManager == null) {
            return null;
        }

        if (layoutManager.h()) {
            // The cast requires a LinearLayoutManager; any other type throws ClassCastException.
            if(isNotAtListEnds((LinearLayoutManager) layoutManager)) {
                helper = getVerticalHelper(layoutManager);
            }else{
                return null;
            }
        } else if (layoutManager.g()) {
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

    public final RecyclerView.q scrollListener = new RecyclerView.q() {
        @Override
        public void a(RecyclerView recyclerView, int newState) {
            // Any non-idle state marks a snap as pending, and the next idle state snaps once. An
            // idle event with no prior movement does nothing.
            if ((newState == RecyclerView.SCROLL_STATE_IDLE) && snapPending) {
                androidx.recyclerview.widget.RecyclerView.m_2 layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    View targetView = CenterSnapHelper.this.c(recyclerView.getLayoutManager());
                    if (targetView != null) {
                        int[] snap =
                                CenterSnapHelper.this.a(recyclerView.getLayoutManager(), targetView);
                        recyclerView.l0(snap[0], snap[1]);
                    }
                }
                // Cleared even when no target was found, so only new scrolling brings another
                // attempt.
                snapPending = false;
            } else {
                snapPending = true;
            }
        }
    };

    /**
     * False when the front view is at position 0 or the back view is at N() - 1. With N() of 0, a
     * missing view gives NO_POSITION (-1), which also returns false.
     */
    public final boolean isNotAtListEnds(LinearLayoutManager layout) {
        View firstItem = layout.v1(0, layout.B(), true, false);
        int pos = firstItem == null ? RecyclerView.NO_POSITION : layout.V(firstItem);
        if (pos == 0)
            return false;

        View lastItem = layout.v1(layout.B() - 1, -1, true, false);
        pos = lastItem == null ? RecyclerView.NO_POSITION : layout.V(lastItem);
        if (pos == layout.N() - 1)
            return false;

        return true;
    }

    public final int distanceToCenter(@NonNull androidx.recyclerview.widget.RecyclerView.m_2 layoutManager,
                                       @NonNull View targetView,
                                       q helper) {
        float childCenter;
        if (Objects.equals(helper, horizontalHelper)) {
            // The (int) cast truncates: x 10.7 and width 101 give 10.7 + 50 = 60.7, stored as 60.
            childCenter = (int) (targetView.getX() + targetView.getWidth() / 2);
        } else {
            childCenter = (int) (targetView.getY() + targetView.getHeight() / 2);
        }
        int containerCenter;
        if (layoutManager.D()) {
            int containerStart = helper.k();
            // With k() 16 and l() 300 the center is 16 + 150 = 166.
            containerCenter = containerStart + helper.l() / 2;
        } else {
            containerCenter = helper.f() / 2;
        }

        // Positive when the child center lies beyond the container center: 200 against 166 gives
        // 34.
        return (int) (childCenter - containerCenter);
    }

    @Nullable
    public final View findCenterView(@NonNull androidx.recyclerview.widget.RecyclerView.m_2 layoutManager, q helper) {
        int childCount = layoutManager.B();
        if (childCount == 0) {
            return null;
        } else {
            View closestChild = null;
            int containerCenter;
            if (layoutManager.D()) {
                int containerStart = helper.k();
                containerCenter = containerStart + helper.l() / 2;
            } else {
                containerCenter = helper.f() / 2;
            }

            int absClosest = Integer.MAX_VALUE;

            for(int i = 0; i < childCount; ++i) {
                View child = layoutManager.A(i);
                float childCenter;
                if (Objects.equals(helper, horizontalHelper)) {
                    childCenter = (int) (child.getX() + child.getWidth() / 2);
                } else {
                    childCenter = (int) (child.getY() + child.getHeight() / 2);
                }
                int absDistanceToCenter = Math.abs((int) (childCenter - containerCenter));
                // Only strictly smaller distances win, so on a tie the earlier child stays.
                if (absDistanceToCenter < absClosest) {
                    absClosest = absDistanceToCenter;
                    closestChild = child;
                }

            }

            return closestChild;
        }
    }

}
