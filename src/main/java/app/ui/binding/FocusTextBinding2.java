/*
 * Keeps a focus-fixing frame and its title text under the short names focusFrame and titleText.
 */
package app.ui.binding;

import androidx.annotation.NonNull;

import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;

public final class FocusTextBinding2 {
  @NonNull
  public final FocusFixFrameLayout focusFrame;

  @NonNull
  public final CustomTextViewRegular titleText;

  /**
   * focusFrame is set from fflMoveCategoryNewName, not from rootView, though both are
   * FocusFixFrameLayout.
   */
  public FocusTextBinding2(@NonNull FocusFixFrameLayout rootView,
      @NonNull FocusFixFrameLayout fflMoveCategoryNewName,
      @NonNull CustomTextViewRegular tvMoveCategoryNewName) {
    this.focusFrame = fflMoveCategoryNewName;
    this.titleText = tvMoveCategoryNewName;
  }
}
