/*
 * Bundles a grid screen's vertical grid, loader animation and a regular-weight description text
 * under a ConstraintLayout root.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewRegular;

public final class GridTextBinding2 {
   public final CustomTextViewRegular descText;
   public final VerticalGridView gridView;
   public final LottieAnimationView loader;
   public final ConstraintLayout rootLayout;

   /**
    * The parameter order matches VerticalGridBinding, but the last argument here is a
    * CustomTextViewRegular description, not a bold title.
    */
   public GridTextBinding2(ConstraintLayout rootLayout, LottieAnimationView loader, VerticalGridView gridView, CustomTextViewRegular descText) {
      this.rootLayout = rootLayout;
      this.loader = loader;
      this.gridView = gridView;
      this.descText = descText;
   }
}
