/*
 * Holds a focus-fixing frame, the horizontal grid named hgMoveList and a text view, each set once
 * by the constructor.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.leanback.widget.HorizontalGridView;

import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;

public final class FocusGridBinding {
  @NonNull
  public final FocusFixFrameLayout fflMoveHorizontalList;

  @NonNull
  public final HorizontalGridView hgMoveList;

  @NonNull
  public final CustomTextViewRegular tvMoveHorizontalList;

  /**
   * rootView and fflMoveHorizontalList share the type FocusFixFrameLayout, and only the second is
   * kept. The field is the root only if the caller passes the root in both places.
   */
  public FocusGridBinding(@NonNull FocusFixFrameLayout rootView,
      @NonNull FocusFixFrameLayout fflMoveHorizontalList, @NonNull HorizontalGridView hgMoveList,
      @NonNull CustomTextViewRegular tvMoveHorizontalList) {
    this.fflMoveHorizontalList = fflMoveHorizontalList;
    this.hgMoveList = hgMoveList;
    this.tvMoveHorizontalList = tvMoveHorizontalList;
  }
}
