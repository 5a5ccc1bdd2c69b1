/*
 * Runnable that scrolls the bill-type horizontal scroll view of VelnoVioAddBillFragment all the
 * way to its right end.
 */
package app.velnovio.addbill;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollDownRunnable implements Runnable {
    public final VelnoVioAddBillFragment fragment;

    @Override
    public final void run() {
        // The binding is looked up when run executes, not when the runnable is built.
        VelnoVioAddBillFragment fragment = this.fragment;
        int i = VelnoVioAddBillFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // 66 is View.FOCUS_RIGHT
        fragment.getBinding().hscvVelnoVioAddBillBillType.fullScroll(66);
    }

    public ScrollDownRunnable(VelnoVioAddBillFragment velnoVioAddBillFragment) {
        this.fragment = velnoVioAddBillFragment;
    }
}
