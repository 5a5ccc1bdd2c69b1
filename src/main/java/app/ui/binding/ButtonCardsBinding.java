/*
 * Holds final references to the views of a screen that has a title text, one button and four cards
 * inside a container. It only receives views: the code that builds it must look up each one and
 * pass it to the single constructor, which sets every field once.
 */
package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomButtonMedium;
import com.fennolin.torletra.components.view.CustomTextViewBold;

public final class ButtonCardsBinding {
   public final CustomButtonMedium button;
   public final CardView cardFour;
   public final CardView cardOne;
   public final CardView cardThree;
   public final CardView cardTwo;
   public final RelativeLayout container;
   public final ConstraintLayout rootLayout;
   public final CustomTextViewBold titleText;

   /**
    * Arguments are matched by position and the four CardView parameters share a type, so passing
    * the cards in a different order still compiles but binds the wrong card to each field. The
    * root is the first argument, and a second ConstraintLayout comes later in the list.
    */
   public ButtonCardsBinding(ConstraintLayout rootLayout, CustomButtonMedium button, CardView cardOne, CardView cardTwo, CardView cardThree, CardView cardFour, ConstraintLayout innerLayout, AppCompatImageView imageView, RelativeLayout container, ScrollView scrollView, CustomTextViewBold titleText) {
      this.rootLayout = rootLayout;
      this.button = button;
      this.cardOne = cardOne;
      this.cardTwo = cardTwo;
      this.cardThree = cardThree;
      this.cardFour = cardFour;
      this.container = container;
      this.titleText = titleText;
   }
}
