/*
 * Keeps only the root ConstraintLayout; the icon image and FrameLayout arguments are accepted but
 * not stored.
 */
package app.ui.binding;

import androidx.annotation.NonNull;

public final class SimpleFrameBinding {

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public SimpleFrameBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout, @NonNull androidx.appcompat.widget.AppCompatImageView iconImage,
      @NonNull android.widget.FrameLayout frameLayout) {
    this.rootLayout = rootLayout;
  }
}
