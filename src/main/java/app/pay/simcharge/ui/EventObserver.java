/*
 * Acts as an RxJava Consumer whose accept ignores the emitted value and, for each emission, has
 * the held fragment call loadProfileImage.
 */
package app.pay.simcharge.ui;

import io.reactivex.rxjava3.functions.Consumer;

public final class EventObserver implements Consumer {
    public final VelnoVioSimChargeFragment fragment;

    public EventObserver(VelnoVioSimChargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        VelnoVioSimChargeFragment fragment = this.fragment;

        fragment.loadProfileImage();
    }
}
