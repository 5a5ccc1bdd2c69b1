/*
 * Holds a FrameLayout, a horizontal grid and a text label from a row layout.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.leanback.widget.HorizontalGridView;

import com.fennolin.torletra.components.view.CustomTextViewRegular;

public final class FrameGridBinding {

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final HorizontalGridView gridView;

  @NonNull
  public final CustomTextViewRegular labelText;

  public FrameGridBinding(@NonNull FrameLayout rootLayout, @NonNull FrameLayout linearLayout,
      @NonNull HorizontalGridView gridView, @NonNull CustomTextViewRegular textView) {
    // frameLayout is the inner linearLayout argument; the root FrameLayout is not stored.
    this.frameLayout = linearLayout;
    this.gridView = gridView;
    this.labelText = textView;
  }
}
