/*
 * Holds a root layout, a Lottie animation, a vertical grid and a text label, plus three alias
 * fields that hold the same root, grid and label.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewRegular;

public final class LottieGridPanelBinding {
    /**
     * The same views under the names their callers use.
     */
    public final ConstraintLayout root;
    public final VerticalGridView rvCategory;
    public final CustomTextViewRegular txtCategory;


  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final VerticalGridView gridView;

  @NonNull
  public final CustomTextViewRegular labelText;

  public LottieGridPanelBinding(@NonNull ConstraintLayout r, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull VerticalGridView gridView, @NonNull CustomTextViewRegular textView) {
    this.rootLayout = r;
    this.animationView = lottieAnimationView;
    this.gridView = gridView;
    this.labelText = textView;
    // rootLayout and labelText here are the fields set above, since the parameters are named r and
    // textView, while gridView is the parameter holding the same view; these lines must follow the
    // field assignments.
    this.root = rootLayout;
    this.rvCategory = gridView;
    this.txtCategory = labelText;
  }
}
