/*
 * Keeps a root ConstraintLayout and its single button as final fields, each set once by the
 * constructor.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomButtonMedium;

public final class ButtonLayoutBinding {
  @NonNull
  public final CustomButtonMedium btnBoxOne;

  public ButtonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButtonMedium btnBoxOne) {
    this.rootView = rootView;
    this.btnBoxOne = btnBoxOne;
  }

  /**
   * Placed below the constructor, yet as a final field it must still be set there before the
   * constructor returns.
   */
  @NonNull
  public final ConstraintLayout rootView;
}
