/*
 * Keeps only the regular text view of a small layout; the root ConstraintLayout argument is not
 * stored, so this object gives no access to it.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomTextViewRegular;

public final class SingleTextBinding {

  @NonNull
  public final CustomTextViewRegular labelText;

  public SingleTextBinding(@NonNull ConstraintLayout rootLayout, @NonNull CustomTextViewRegular textView) {
    this.labelText = textView;
  }
}
