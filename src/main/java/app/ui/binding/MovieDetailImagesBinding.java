/*
 * Wraps an already inflated image-card item, checking that its card and image exist. bind returns
 * a binding or throws, naming the first missing view.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.tv.nl.R;

public final class MovieDetailImagesBinding {
   public final CardView cardView;
   public final FocusFixFrameLayout focusFrame;
   public final AppCompatImageView imageView;

   public MovieDetailImagesBinding(FocusFixFrameLayout rootView, CardView cardView, FocusFixFrameLayout focusFrame, AppCompatImageView imageView) {
      this.cardView = cardView;
      this.focusFrame = focusFrame;
      this.imageView = imageView;
   }

   /**
    * The passed view must itself be a FocusFixFrameLayout, because it is used as both rootView and
    * focusFrame.
    */
   public static MovieDetailImagesBinding bind(View view) {
      int missingId = R.id.cvMovieDetailImages;
      CardView cardView = view.findViewById(R.id.cvMovieDetailImages);
      if (cardView != null) {
         // The cast runs only after the card is found. A root of another type therefore throws
         // ClassCastException rather than the missing-view error.
         FocusFixFrameLayout rootView = (FocusFixFrameLayout)view;
         AppCompatImageView imageView = view.findViewById(R.id.imgMovieDetailImages);
         if (imageView != null) {
            return new MovieDetailImagesBinding(rootView, cardView, rootView, imageView);
         }

         // missingId is updated after the failed lookup here rather than before it, with the same
         // result. A missing card reports cvMovieDetailImages, and a missing image reports
         // imgMovieDetailImages.
         missingId = R.id.imgMovieDetailImages;
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
