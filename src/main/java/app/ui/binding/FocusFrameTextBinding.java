/*
 * Keeps references to an item's focus frame, image and two text views, so code that fills the item
 * can reach them directly.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;

public final class FocusFrameTextBinding {
   public final FocusFixFrameLayout focusFrame;
   public final AppCompatImageView imageView;
   public final CustomTextViewMedium subtitleText;
   public final CustomTextViewMedium titleText;

   /**
    * titleText and subtitleText have the same type, so the compiler will not catch a swap. Pass
    * the title before the subtitle, as declared.
    */
   public FocusFrameTextBinding(FocusFixFrameLayout rootView, ConstraintLayout contentLayout, FocusFixFrameLayout focusFrame, AppCompatImageView imageView, CustomTextViewMedium titleText, CustomTextViewMedium subtitleText) {
      this.focusFrame = focusFrame;
      this.imageView = imageView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }
}
