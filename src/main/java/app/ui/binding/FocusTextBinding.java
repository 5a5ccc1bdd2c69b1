/*
 * Wraps a focus-aware frame and its medium text view; the root FocusFixFrameLayout argument is not
 * kept, and two alias fields repeat the stored frame and text.
 */
package app.ui.binding;

import androidx.annotation.NonNull;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;

public final class FocusTextBinding {
    /**
     * The same views under the names their callers use.
     */
    public final FocusFixFrameLayout flMovieSeasonRow;
    public final CustomTextViewMedium seasonTitle;


  @NonNull
  public final FocusFixFrameLayout frameLayout;

  @NonNull
  public final CustomTextViewMedium labelText;

  public FocusTextBinding(@NonNull FocusFixFrameLayout rootLayout,
      @NonNull FocusFixFrameLayout shapeLayout, @NonNull CustomTextViewMedium textView) {
    this.frameLayout = shapeLayout;
    this.labelText = textView;
    // Here frameLayout and labelText name the fields just set, so these lines must stay after
    // them; read earlier, the blank finals would fail to compile.
    this.flMovieSeasonRow = frameLayout;
    this.seasonTitle = labelText;
  }
}
