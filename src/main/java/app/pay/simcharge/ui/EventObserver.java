package app.pay.simcharge.ui;

/**
 * Every event reloads the profile image; the event object itself is ignored.
 */
public final class EventObserver implements h.a.a.d.b {
    public final VelnoVioSimChargeFragment fragment;

    public EventObserver(VelnoVioSimChargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        VelnoVioSimChargeFragment fragment = this.fragment;

        fragment.loadProfileImage();
    }
}
