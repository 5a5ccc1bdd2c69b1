/*
 * Holds typed references to a menu with one button and four cell layouts. Callers reach each cell
 * through its own field.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomValraNixButton;

public final class KidsMenuBinding {

    public final ConstraintLayout rootLayout;
    /** btnKidsChooseAge */
    public final CustomValraNixButton button;

    public final ConstraintLayout firstCell;

    public final ConstraintLayout secondCell;

    public final ConstraintLayout thirdCell;

    public final ConstraintLayout fourthCell;

    /**
     * The constructor takes seven ConstraintLayouts, so the cells are told apart only by position.
     * The second through fifth arguments become firstCell through fourthCell.
     */
    public KidsMenuBinding(
            ConstraintLayout rootView,
            CustomValraNixButton buttonKidModeSeasonsMovie,
            ConstraintLayout clBankGroupFirstCell,
            ConstraintLayout clCellBankSecondCell,
            ConstraintLayout clCellBankThirdCell,
            ConstraintLayout clCellBankFourthCell,
            ConstraintLayout rootLayout,
            CardView root,
            View view1,
            View view2,
            View view3,
            View view4
    ) {
        // rootLayout takes the first argument, rootView, not the later parameter that is also
        // named rootLayout.
        this.rootLayout = rootView;
        // button takes the argument passed as buttonKidModeSeasonsMovie.
        this.button = buttonKidModeSeasonsMovie;
        this.firstCell = clBankGroupFirstCell;
        this.secondCell = clCellBankSecondCell;
        this.thirdCell = clCellBankThirdCell;
        this.fourthCell = clCellBankFourthCell;
    }

}
