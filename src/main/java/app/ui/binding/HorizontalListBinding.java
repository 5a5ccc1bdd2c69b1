/*
 * Holds typed references to a titled horizontal list: its frame, the grid and the title text.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.leanback.widget.HorizontalGridView;

import com.fennolin.torletra.components.view.CustomTextViewRegular;

public final class HorizontalListBinding {

    public final FrameLayout rootLayout;

    public final HorizontalGridView horizontalList;

    public final CustomTextViewRegular titleText;

    public HorizontalListBinding(
            FrameLayout rootView,
            FrameLayout rootLayout,
            HorizontalGridView horizontalList,
            CustomTextViewRegular titleText
    ) {
        // rootLayout takes the second FrameLayout argument, rootLayout, not the first one,
        // rootView. The two share a type, so their order at a call site matters.
        this.rootLayout = rootLayout;
        this.horizontalList = horizontalList;
        this.titleText = titleText;
    }

}
