package app.exo.settings;

import f.f.a.b.g3.e1;
import f.f.a.b.i3.h_2;

/**
 * Only stores the four values given at construction. Every field is final and set once.
 */
public final class RefreshRunnable implements TrackSettingDialog.SelectionCallback {
    public final h_2 selector;
    public final h_2.d_2 override;
    public final int trackGroupIndex;
    public final e1 format;

    public RefreshRunnable(h_2 selector, h_2.d_2 override, int trackGroupIndex, e1 format) {
        this.selector = selector;
        this.override = override;
        this.trackGroupIndex = trackGroupIndex;
        this.format = format;
    }
}
