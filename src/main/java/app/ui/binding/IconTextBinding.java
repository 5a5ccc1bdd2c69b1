/*
 * Holds a root ConstraintLayout and its icon image; the constructor stores the imageView argument
 * as iconImage.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconTextBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  public IconTextBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView imageView) {
    this.rootLayout = rootLayout;
    this.iconImage = imageView;
  }
}
