/*
 * Keeps only the root ConstraintLayout of a layout that also holds a horizontal grid, a vertical
 * grid and a text view; the constructor takes all four but stores the root alone.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;

import com.fennolin.torletra.components.view.CustomTextViewMedium;

public final class HolderBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  public HolderBinding(@NonNull ConstraintLayout rootLayout, @NonNull HorizontalGridView gridView,
      @NonNull VerticalGridView gridView1, @NonNull CustomTextViewMedium textView) {
    this.rootLayout = rootLayout;
  }
}
