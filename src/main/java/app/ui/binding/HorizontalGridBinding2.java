/*
 * Holds a frame, a leanback horizontal grid and a label. The root field is set from the root
 * argument, not from rootView, and rootView is not stored.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.leanback.widget.HorizontalGridView;

import com.fennolin.torletra.components.view.CustomTextViewRegular;

public final class HorizontalGridBinding2 {
    public final FrameLayout root;

    public final HorizontalGridView gridView;

    public final CustomTextViewRegular label;

    public HorizontalGridBinding2(FrameLayout rootView, FrameLayout root,
            HorizontalGridView gridView, CustomTextViewRegular label) {
        this.root = root;
        this.gridView = gridView;
        this.label = label;
    }
}
