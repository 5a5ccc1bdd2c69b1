/*
 * Keeps final references to five views of a progress card whose root is a FrameLayout: the content
 * and footer layouts, a frame container, an image and a bold label. Its fields and argument order
 * match CardOverlayBinding, except that the last argument is a regular progress text.
 */
package app.ui.binding;

import androidx.annotation.NonNull;

import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewRegular;

public final class ProgressCardBinding {

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

  @NonNull
  public final android.widget.FrameLayout frameContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView;

  @NonNull
  public final CustomTextViewBold labelText;

  /**
   * rootLayout, innerLayout, cardView, guideline, trailingIcon, leadingIcon and progressText are
   * accepted but not stored, so the progress text must be reached through the layout.
   */
  public ProgressCardBinding(@NonNull android.widget.FrameLayout rootLayout, @NonNull androidx.constraintlayout.widget.ConstraintLayout contentLayout, @NonNull androidx.constraintlayout.widget.ConstraintLayout innerLayout, @NonNull androidx.constraintlayout.widget.ConstraintLayout footerLayout, @NonNull androidx.cardview.widget.CardView cardView,
      @NonNull android.widget.FrameLayout frameContainer, @NonNull androidx.constraintlayout.widget.Guideline guideline, @NonNull androidx.appcompat.widget.AppCompatImageView imageView,
      @NonNull androidx.appcompat.widget.AppCompatImageView trailingIcon,
      @NonNull androidx.appcompat.widget.AppCompatImageView leadingIcon,
      @NonNull CustomTextViewBold labelText,
      @NonNull CustomTextViewRegular progressText) {
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.frameContainer = frameContainer;
    this.imageView = imageView;
    this.labelText = labelText;
  }
}
