/*
 * Holds references to an image card's card view, focus frame, main image and medium-weight title
 * text. The constructor fills them once from views the caller has already found.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;

public final class ImageCardBinding {
   public final CardView cardView;
   public final FocusFixFrameLayout focusFrame;
   public final AppCompatImageView imageView;
   public final CustomTextViewMedium titleText;

   /**
    * Two FocusFixFrameLayout, two ConstraintLayout and two AppCompatImageView parameters appear in
    * the list. focusFrame is the second FocusFixFrameLayout and imageView the first image
    * argument, so the arguments must follow the declared order.
    */
   public ImageCardBinding(FocusFixFrameLayout rootView, ConstraintLayout outerLayout, ConstraintLayout innerLayout, CardView cardView, FocusFixFrameLayout focusFrame, Guideline guideline, AppCompatImageView imageView, AppCompatImageView secondImage, CustomTextViewRegular subtitleText, CustomTextViewMedium titleText) {
      this.cardView = cardView;
      this.focusFrame = focusFrame;
      this.imageView = imageView;
      this.titleText = titleText;
   }
}
