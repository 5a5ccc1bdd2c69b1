/*
 * Keeps a root layout, a CustomValraNixButton, two RecyclerViews and two bold titles, with every
 * constructor argument stored once in the field at the same position.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.components.view.CustomValraNixButton;
import com.fennolin.torletra.components.view.CustomTextViewBold;

public final class ValraNixButtonBinding {
    public final ConstraintLayout rootLayout;
    public final CustomValraNixButton valraNixButton;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final CustomTextViewBold firstTitle;
    public final CustomTextViewBold secondTitle;

    public ValraNixButtonBinding( ConstraintLayout constraintLayout, CustomValraNixButton customValraNixButton, RecyclerView recyclerView, RecyclerView recyclerView2, CustomTextViewBold customTextViewBold, CustomTextViewBold customTextViewBold2) {
        rootLayout = constraintLayout;
        valraNixButton = customValraNixButton;
        // firstList pairs by position with recyclerView and secondList with recyclerView2, as
        // firstTitle and secondTitle do with the two bold text arguments.
        firstList = recyclerView;
        secondList = recyclerView2;
        firstTitle = customTextViewBold;
        secondTitle = customTextViewBold2;
    }

}
