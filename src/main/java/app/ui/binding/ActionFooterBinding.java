/*
 * Holds direct, typed references to a footer's root layout and its action button, so calling code
 * can reach them without looking the views up again.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomButtonMedium;

public final class ActionFooterBinding {

    public final ConstraintLayout rootLayout;

    public final CustomButtonMedium actionButton;

    public ActionFooterBinding(
            ConstraintLayout rootLayout,
            CustomButtonMedium buttonAction,
            ConstraintLayout clActionLayout,
            LinearLayout llListCounter
    ) {
        this.rootLayout = rootLayout;
        // actionButton holds the argument passed as buttonAction.
        this.actionButton = buttonAction;
    }

}
