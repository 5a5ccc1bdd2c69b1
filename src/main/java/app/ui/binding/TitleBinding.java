/*
 * Keeps one title text view under two names, tvWidgetTitle and titleText, both pointing at the
 * same object.
 */
package app.ui.binding;

import androidx.annotation.NonNull;

import com.fennolin.torletra.components.view.CustomTextViewMedium;

public final class TitleBinding {
    /**
     * The same views under the names their callers use.
     */
    public final CustomTextViewMedium titleText;

  @NonNull
  public final CustomTextViewMedium tvWidgetTitle;

  public TitleBinding(@NonNull CustomTextViewMedium txtTitleWidget,
      @NonNull CustomTextViewMedium tvWidgetTitle) {
    // Both fields take tvWidgetTitle, not the first parameter.
    this.tvWidgetTitle = tvWidgetTitle;
    this.titleText = tvWidgetTitle;
  }
}
