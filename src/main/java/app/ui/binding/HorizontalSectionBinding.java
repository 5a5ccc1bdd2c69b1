/*
 * Holds typed references to a horizontal section: a frame, a horizontal grid and a bold title.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.leanback.widget.HorizontalGridView;

import com.fennolin.torletra.components.view.CustomTextViewBold;

public final class HorizontalSectionBinding {

    public final FrameLayout rootFrame;

    public final HorizontalGridView horizontalList;

    public final CustomTextViewBold titleText;

    public HorizontalSectionBinding(
            FrameLayout rootFrame,
            FrameLayout rootFrameContent,
            HorizontalGridView horizontalList,
            CustomTextViewBold titleText
    ) {
        // rootFrame is set from the rootFrameContent argument, not from the parameter that is also
        // named rootFrame.
        this.rootFrame = rootFrameContent;
        this.horizontalList = horizontalList;
        this.titleText = titleText;
    }

}
