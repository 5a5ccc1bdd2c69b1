/*
 * Keeps final references to the views of a card panel: three ConstraintLayouts, a CardView, a
 * frame, an image and three text views, plus four alias fields that point at some of the same
 * views. The constructor stores its arguments first and then fills the aliases from them, so each
 * alias and its original field hold one object, and a change made through either name affects the
 * same view.
 */
package app.ui.binding;

import androidx.annotation.NonNull;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.CustomTextViewRegular;

public final class CardPanelBinding {
    /**
     * The same views under the names their callers use.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.cardview.widget.CardView cvMovieDetailEpisodeAdapter;
    public final androidx.constraintlayout.widget.ConstraintLayout clMovieDetailEpisodeAdapterFocused;
    public final android.widget.FrameLayout episodeFrame;


  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout topLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout innerLayout;

  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final android.widget.FrameLayout frameLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView;

  @NonNull
  public final CustomTextViewMedium titleText;

  @NonNull
  public final CustomTextViewMedium subtitleText;

  @NonNull
  public final CustomTextViewRegular bodyText;

  /**
   * The FrameLayout passed as rootLayout, contentLayout, guideline, both icons, previewText and
   * labelText are accepted without being stored.
   */
  public CardPanelBinding(@NonNull android.widget.FrameLayout rootLayout, @NonNull androidx.constraintlayout.widget.ConstraintLayout contentLayout, @NonNull androidx.constraintlayout.widget.ConstraintLayout topLayout, @NonNull androidx.constraintlayout.widget.ConstraintLayout bottomLayout,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout innerLayout,
      @NonNull androidx.cardview.widget.CardView cardView, @NonNull android.widget.FrameLayout frameLayout,
      @NonNull androidx.constraintlayout.widget.Guideline guideline, @NonNull androidx.appcompat.widget.AppCompatImageView imageView,
      @NonNull androidx.appcompat.widget.AppCompatImageView trailingIcon,
      @NonNull androidx.appcompat.widget.AppCompatImageView leadingIcon,
      @NonNull CustomTextViewMedium titleText, @NonNull CustomTextViewMedium subtitleText,
      @NonNull CustomTextViewRegular previewText, @NonNull CustomTextViewRegular bodyText,
      @NonNull CustomTextViewRegular labelText) {
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.innerLayout = innerLayout;
    this.cardView = cardView;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    // The rootLayout field receives the topLayout argument, not the FrameLayout passed as
    // rootLayout, so callers reading binding.rootLayout get the top ConstraintLayout.
    this.rootLayout = topLayout;
    // cvMovieDetailEpisodeAdapter, clMovieDetailEpisodeAdapterFocused and episodeFrame mirror
    // cardView, bottomLayout and frameLayout in that order.
    this.cvMovieDetailEpisodeAdapter = cardView;
    this.clMovieDetailEpisodeAdapterFocused = bottomLayout;
    this.episodeFrame = frameLayout;
  }
}
