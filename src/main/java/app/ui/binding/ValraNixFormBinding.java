/*
 * Keeps references to a form's CustomValraNixButton, CustomValraNixEditText and ConstraintLayout
 * root, set once by the constructor.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fennolin.torletra.components.view.CustomValraNixButton;
import com.fennolin.torletra.components.view.CustomValraNixEditText;
import com.fennolin.torletra.components.view.CustomTextViewBold;

public final class ValraNixFormBinding {
   public final CustomValraNixButton button;
   public final CustomValraNixEditText editText;
   public final ConstraintLayout rootLayout;

   /**
    * The button comes before the edit text. The guideline and title arguments follow but are not
    * exposed as fields.
    */
   public ValraNixFormBinding(ConstraintLayout rootLayout, CustomValraNixButton button, CustomValraNixEditText editText, Guideline guideline, CustomTextViewBold titleText) {
      this.rootLayout = rootLayout;
      this.button = button;
      this.editText = editText;
   }
}
