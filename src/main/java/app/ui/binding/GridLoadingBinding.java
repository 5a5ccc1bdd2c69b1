/*
 * Bundles a titled screen's vertical grid and loader animation under a ConstraintLayout root, set
 * once by the constructor.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewBold;

public final class GridLoadingBinding {
   public final VerticalGridView gridView;
   public final LottieAnimationView loader;
   public final ConstraintLayout rootLayout;
   public final CustomTextViewBold titleText;

   /**
    * The loader is passed before the grid, and the title comes last.
    */
   public GridLoadingBinding(ConstraintLayout rootLayout, LottieAnimationView loader, VerticalGridView gridView, CustomTextViewBold titleText) {
      this.rootLayout = rootLayout;
      this.loader = loader;
      this.gridView = gridView;
      this.titleText = titleText;
   }
}
