/*
 * Holds references to a movie card's image, background image, animation, bold title, three regular
 * texts and a separator view, under a ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;

public final class MovieCardBinding {
   public final LottieAnimationView animation;
   public final AppCompatImageView backgroundImage;
   public final AppCompatImageView image;
   public final CustomTextViewRegular primaryText;
   public final CustomTextViewRegular secondaryText;
   public final View separator;
   public final CustomTextViewRegular tertiaryText;
   public final CustomTextViewBold titleText;
   public final ConstraintLayout rootLayout;

   /**
    * The rootLayout field comes from the fourth argument, the second ConstraintLayout, not from
    * rootView or the first ConstraintLayout. primaryText, secondaryText and tertiaryText share a
    * type and must be passed in that order. The separator is a plain View and comes last.
    */
   public MovieCardBinding(FocusFixFrameLayout rootView, CardView cardView, ConstraintLayout innerLayout, ConstraintLayout rootLayout, FocusFixFrameLayout movieFrameLayout, AppCompatImageView image, AppCompatImageView backgroundImage, LottieAnimationView animation, CustomTextViewRegular primaryText, CustomTextViewRegular secondaryText, CustomTextViewRegular tertiaryText, CustomTextViewBold titleText, View separator) {
      this.image = image;
      this.backgroundImage = backgroundImage;
      this.animation = animation;
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
      this.tertiaryText = tertiaryText;
      this.titleText = titleText;
      this.separator = separator;
      this.rootLayout = rootLayout;
   }
}
