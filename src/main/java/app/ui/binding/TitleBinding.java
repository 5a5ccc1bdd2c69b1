package app.ui.binding;

import androidx.annotation.NonNull;

import com.fennolin.torletra.components.view.CustomTextViewMedium;

public final class TitleBinding {
  @NonNull
  public final CustomTextViewMedium tvWidgetTitle;

  /**
   * Both arguments are CustomTextViewMedium, and tvWidgetTitle is the second, so swapping them
   * compiles.
   */
  public TitleBinding(@NonNull CustomTextViewMedium txtTitleWidget,
      @NonNull CustomTextViewMedium tvWidgetTitle) {
    this.tvWidgetTitle = tvWidgetTitle;
  }
}
