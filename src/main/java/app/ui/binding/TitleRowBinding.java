/*
 * Holds three icons, four bold texts and a regular body text of a title row as final fields. The
 * root ConstraintLayout argument is not stored, so the row itself is not reachable from this
 * object; every other argument is copied to the field of the same name.
 */
package app.ui.binding;

import androidx.annotation.NonNull;

import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewRegular;

public final class TitleRowBinding {

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView leftIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView centerIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView rightIcon;

  @NonNull
  public final CustomTextViewBold titleText;

  @NonNull
  public final CustomTextViewBold subtitleText;

  @NonNull
  public final CustomTextViewBold captionText;

  @NonNull
  public final CustomTextViewBold actionText;

  @NonNull
  public final CustomTextViewRegular bodyText;

  /**
   * After the three icons come titleText, subtitleText, captionText and actionText, all
   * CustomTextViewBold, so swapping two of them compiles and binds the wrong view.
   */
  public TitleRowBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout, @NonNull androidx.appcompat.widget.AppCompatImageView leftIcon, @NonNull androidx.appcompat.widget.AppCompatImageView centerIcon, @NonNull androidx.appcompat.widget.AppCompatImageView rightIcon,
      @NonNull CustomTextViewBold titleText, @NonNull CustomTextViewBold subtitleText,
      @NonNull CustomTextViewBold captionText, @NonNull CustomTextViewBold actionText,
      @NonNull CustomTextViewRegular bodyText) {
    this.leftIcon = leftIcon;
    this.centerIcon = centerIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.actionText = actionText;
    this.bodyText = bodyText;
  }
}
