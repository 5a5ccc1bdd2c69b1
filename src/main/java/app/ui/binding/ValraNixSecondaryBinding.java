/*
 * Keeps references to a screen's CustomValraNixButton, CustomValraNixSecondaryButton and
 * CustomValraNixEditText under a ConstraintLayout root. The constructor sets each field once.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fennolin.torletra.components.view.CustomValraNixButton;
import com.fennolin.torletra.components.view.CustomValraNixEditText;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.kids.CustomValraNixSecondaryButton;

public final class ValraNixSecondaryBinding {
   public final CustomValraNixButton button;
   public final CustomValraNixEditText editText;
   public final CustomValraNixSecondaryButton secondaryButton;
   public final ConstraintLayout rootLayout;

   /**
    * The order differs from the form and input bindings: the secondary button sits between the
    * button and the edit text. Code that adapts calls from those bindings must move the edit text
    * argument one place later.
    */
   public ValraNixSecondaryBinding(ConstraintLayout rootLayout, CustomValraNixButton button, CustomValraNixSecondaryButton secondaryButton, CustomValraNixEditText editText, Guideline guideline, CustomTextViewBold titleText) {
      this.rootLayout = rootLayout;
      this.button = button;
      this.secondaryButton = secondaryButton;
      this.editText = editText;
   }
}
