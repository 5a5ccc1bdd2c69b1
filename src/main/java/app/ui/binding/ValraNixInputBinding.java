/*
 * Keeps references to an input screen's CustomValraNixButton, CustomValraNixEditText and
 * ConstraintLayout root, set once by the constructor.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fennolin.torletra.components.view.CustomValraNixButton;
import com.fennolin.torletra.components.view.CustomValraNixEditText;
import com.fennolin.torletra.components.view.CustomTextViewBold;

public final class ValraNixInputBinding {
   public final CustomValraNixButton button;
   public final CustomValraNixEditText editText;
   public final ConstraintLayout rootLayout;

   /**
    * The parameter list is the same as ValraNixFormBinding, but the two classes are distinct types
    * and cannot stand in for each other.
    */
   public ValraNixInputBinding(ConstraintLayout rootLayout, CustomValraNixButton button, CustomValraNixEditText editText, Guideline guideline, CustomTextViewBold titleText) {
      this.rootLayout = rootLayout;
      this.button = button;
      this.editText = editText;
   }
}
