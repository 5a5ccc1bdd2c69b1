/*
 * Keeps a root ConstraintLayout and six item ConstraintLayouts, each set once by the constructor
 * from its position in the argument list.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintGroupBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout firstItemLayout;
    public final ConstraintLayout secondItemLayout;
    public final ConstraintLayout thirdItemLayout;
    public final ConstraintLayout fourthItemLayout;
    public final ConstraintLayout fifthItemLayout;
    public final ConstraintLayout sixthItemLayout;

    public ConstraintGroupBinding( ConstraintLayout constraintLayout,  ConstraintLayout constraintLayout2,  ConstraintLayout constraintLayout3,  ConstraintLayout constraintLayout4,  ConstraintLayout constraintLayout5,  ConstraintLayout constraintLayout6,  ConstraintLayout constraintLayout7,  ConstraintLayout constraintLayout8, View view, View view2, View view3, View view4, View view5, View view6) {
        // The mapping is purely positional, so changing the order of arguments at a call site
        // shifts every item field.
        rootLayout = constraintLayout;
        // The item fields start at the third ConstraintLayout argument: constraintLayout3 to
        // constraintLayout8 fill first to sixth in order, so constraintLayout2 and the six plain
        // Views are not kept.
        firstItemLayout = constraintLayout3;
        secondItemLayout = constraintLayout4;
        thirdItemLayout = constraintLayout5;
        fourthItemLayout = constraintLayout6;
        fifthItemLayout = constraintLayout7;
        sixthItemLayout = constraintLayout8;
    }

}
