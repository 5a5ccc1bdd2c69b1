/*
 * Gives fixed field access to a layout's root ConstraintLayout, action button, bold title and
 * progress bar; the constructor copies its arguments and does nothing else.
 */
package app.ui.binding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomButtonMedium;
import com.fennolin.torletra.components.view.CustomTextViewBold;

public final class ButtonProgressBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomButtonMedium actionButton;

  @NonNull
  public final CustomTextViewBold titleText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The captionText argument is not stored, so no field of this object reaches that view.
   */
  public ButtonProgressBinding(@NonNull ConstraintLayout r, @NonNull CustomButtonMedium actionButton, @NonNull CustomTextViewBold titleText,
      @NonNull CustomTextViewBold captionText, @NonNull ProgressBar progressBar) {
    this.rootLayout = r;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.progressBar = progressBar;
  }
}
