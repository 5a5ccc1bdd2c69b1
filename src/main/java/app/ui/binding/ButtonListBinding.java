/*
 * Gives direct access to a screen's two buttons and five row layouts, with a FrameLayout as root.
 * The constructor sets every field once from views the caller has already found.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.fennolin.torletra.components.view.CustomButtonMedium;
import com.fennolin.torletra.components.view.CustomTextViewRegular;

public final class ButtonListBinding {
   public final CustomButtonMedium firstButton;
   public final LinearLayout firstRow;
   public final LinearLayout fifthRow;
   public final LinearLayout fourthRow;
   public final CustomButtonMedium secondButton;
   public final LinearLayout secondRow;
   public final LinearLayout thirdRow;
   public final FrameLayout rootLayout;

   /**
    * Both buttons share a type, and so do the five LinearLayout rows, so the compiler cannot catch
    * swapped arguments. Keep the declared order: the first button, then the second, then the rows
    * from first to fifth.
    */
   public ButtonListBinding(FrameLayout rootLayout, CustomButtonMedium firstButton, CustomButtonMedium secondButton, LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow, LinearLayout fourthRow, LinearLayout fifthRow, CustomTextViewRegular titleText) {
      this.rootLayout = rootLayout;
      this.firstButton = firstButton;
      this.secondButton = secondButton;
      this.firstRow = firstRow;
      this.secondRow = secondRow;
      this.thirdRow = thirdRow;
      this.fourthRow = fourthRow;
      this.fifthRow = fifthRow;
   }
}
