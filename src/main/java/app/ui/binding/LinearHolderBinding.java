/*
 * Keeps the root LinearLayout of a row; the inner linearLayout argument is not stored.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class LinearHolderBinding {

  @NonNull
  public final LinearLayout rootRow;

  public LinearHolderBinding(@NonNull LinearLayout rootRow, @NonNull LinearLayout linearLayout) {
    this.rootRow = rootRow;
  }
}
