/*
 * RxJava Consumer that reloads the profile image of VelnoVioAddBillFragment each time it receives
 * an event.
 */
package app.velnovio.addbill;

import app.di.BusEvent;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class BusEventHandler implements Consumer {
    public final VelnoVioAddBillFragment fragment;

    @Override
    public final void accept(Object obj) {
        VelnoVioAddBillFragment velnoVioAddBillFragment = this.fragment;
        // The cast throws ClassCastException for anything that is not a BusEvent. The event's
        // contents are not read, so every event triggers the same reload.
        BusEvent event = (BusEvent) obj;
        int i = VelnoVioAddBillFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(velnoVioAddBillFragment, "this$0");
        velnoVioAddBillFragment.loadProfileImage();
    }

    public BusEventHandler(VelnoVioAddBillFragment velnoVioAddBillFragment) {
        this.fragment = velnoVioAddBillFragment;
    }
}
