/*
 * Holds two views of an action card, its container layout and its show-more button, as final
 * fields. Each field is the very object passed to the constructor, so changes made through it show
 * on screen.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomButtonMedium;
import com.fennolin.torletra.components.view.CustomTextViewRegular;

public final class ActionCardBinding {
  @NonNull
  public final ConstraintLayout clActionCardMore;

  @NonNull
  public final CustomButtonMedium btnActionCardShowMoreTop;

  public ActionCardBinding(@NonNull ConstraintLayout clActionCardMore,
      @NonNull CustomButtonMedium btnActionCardShowMoreTop,
      @NonNull AppCompatImageView imgActionCardMove,
      @NonNull CustomTextViewRegular txtActionCardTitle) {
    this.clActionCardMore = clActionCardMore;
    this.btnActionCardShowMoreTop = btnActionCardShowMoreTop;
  }
}
