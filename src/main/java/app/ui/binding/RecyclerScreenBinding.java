/*
 * Holds typed references to a screen's root, a RecyclerView list and a bold title.
 */
package app.ui.binding;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.components.view.CustomTextViewBold;

public final class RecyclerScreenBinding {

    public final RelativeLayout rootLayout;
    public final RecyclerView  recyclerList;
    public final CustomTextViewBold titleText;

    /**
     * Each argument is stored unchanged in the field of the same name.
     */
    public RecyclerScreenBinding(
            final RelativeLayout rootLayout,
            final RecyclerView recyclerList,
            final CustomTextViewBold titleText) {
        this.rootLayout   = rootLayout;
        this.recyclerList = recyclerList;
        this.titleText    = titleText;
    }

}
