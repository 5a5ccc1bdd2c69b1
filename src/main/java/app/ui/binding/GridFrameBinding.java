/*
 * Keeps a frame root and its leanback vertical grid; the second frame argument is accepted but not
 * stored.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.leanback.widget.VerticalGridView;

public final class GridFrameBinding {
    public final FrameLayout rootView;

    public final VerticalGridView gridView;

    public GridFrameBinding(FrameLayout rootView, FrameLayout root, VerticalGridView gridView) {
        this.rootView = rootView;
        this.gridView = gridView;
    }
}
