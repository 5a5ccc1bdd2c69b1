/*
 * Keeps a frame, its horizontal grid and a title text. Each is stored under an id-based name and
 * again under a generic alias that points at the same view.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.leanback.widget.HorizontalGridView;

import com.fennolin.torletra.components.view.CustomTextViewRegular;

public final class HorizontalGridBinding {
    /**
     * The same views under the names their callers use.
     */
    public final FrameLayout contentFrame;
    public final HorizontalGridView horizontalGrid;
    public final CustomTextViewRegular titleText;

  @NonNull
  public final FrameLayout flHorizontalFocus;

  @NonNull
  public final HorizontalGridView hgHorizontalFocus;

  @NonNull
  public final CustomTextViewRegular tvHorizontalFocus;

  /**
   * rootView is not stored. contentFrame takes flHorizontalFocus, so it is the root only when the
   * caller passes the same frame for both arguments.
   */
  public HorizontalGridBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flHorizontalFocus, @NonNull HorizontalGridView hgHorizontalFocus,
      @NonNull CustomTextViewRegular tvHorizontalFocus) {
    this.flHorizontalFocus = flHorizontalFocus;
    this.hgHorizontalFocus = hgHorizontalFocus;
    this.tvHorizontalFocus = tvHorizontalFocus;
    this.contentFrame = flHorizontalFocus;
    this.horizontalGrid = hgHorizontalFocus;
    this.titleText = tvHorizontalFocus;
  }
}
