/*
 * Keeps final references to the views of a focusable card: root and content layouts, two
 * CardViews, a FocusFixFrameLayout, an image and four text views. The constructor receives
 * seventeen views and stores ten; the rest remain reachable only through the layout.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;

public final class FocusCardBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView secondCardView;

  @NonNull
  public final FocusFixFrameLayout focusFrame;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final CustomTextViewMedium titleText;

  @NonNull
  public final CustomTextViewMedium subtitleText;

  @NonNull
  public final CustomTextViewRegular bodyText;

  @NonNull
  public final CustomTextViewMedium footnoteText;

  /**
   * The outer frameLayout, card, innerLayout, both icons and previewText are not stored.
   */
  public FocusCardBinding(@NonNull FocusFixFrameLayout frameLayout, @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout card,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout innerLayout,
      @NonNull CardView cardView, @NonNull CardView secondCardView, @NonNull CardView thirdCardView,
      @NonNull FocusFixFrameLayout focusFrame, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView trailingIcon, @NonNull AppCompatImageView leadingIcon,
      @NonNull CustomTextViewMedium titleText, @NonNull CustomTextViewMedium subtitleText,
      @NonNull CustomTextViewRegular previewText, @NonNull CustomTextViewRegular bodyText,
      @NonNull CustomTextViewMedium footnoteText) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    // Fields are shifted against the arguments: cardView holds the secondCardView argument and
    // secondCardView holds thirdCardView, while the first CardView argument is not kept. Callers
    // reading cardView therefore get the second card passed in.
    this.cardView = secondCardView;
    this.secondCardView = thirdCardView;
    this.focusFrame = focusFrame;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.footnoteText = footnoteText;
  }
}
