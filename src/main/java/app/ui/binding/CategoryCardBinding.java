/*
 * Gathers the views of a category card into final fields: the card, its image frame and image, the
 * genre and more texts, and a profile layout. Several of them are exposed a second time under
 * generic names. Both names of a pair point at one view object, so a change made through either
 * shows on the same widget.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.CustomTextViewRegular;

public final class CategoryCardBinding {
    /**
     * The same views under the names their callers use.
     */
    public final FrameLayout rootLayout;
    public final CardView cvMoviePersonRelatedContentAdapter;
    public final FrameLayout flMoviePersonRelatedContentAdapterRow;
    public final AppCompatImageView imageView;
    public final CustomTextViewMedium descriptionText;
    public final CustomTextViewMedium subtitleText;
    public final CustomTextViewRegular titleText;

  @NonNull
  public final CardView cvCategoryCard;

  @NonNull
  public final FrameLayout flCategoryCardImage;

  @NonNull
  public final AppCompatImageView imgCategoryCard;

  @NonNull
  public final CustomTextViewMedium txtCategoryCardGenre;

  @NonNull
  public final CustomTextViewRegular txtCategoryCardMore;

  @NonNull
  public final CustomTextViewMedium txtCategoryCardMoreText;

  public CategoryCardBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clCategoryCardDetail,
      @NonNull ConstraintLayout clCategoryCardMore, @NonNull ConstraintLayout clProfileAppUiLayout,
      @NonNull ConstraintLayout clProfileProfileHistoriesLastText,
      @NonNull CardView cvCategoryCard, @NonNull FrameLayout flCategoryCardImage,
      @NonNull Guideline glCategoryCard, @NonNull AppCompatImageView imgCategoryCard,
      @NonNull AppCompatImageView imgCategoryCardMore,
      @NonNull CustomTextViewMedium txtCategoryCardGenre,
      @NonNull CustomTextViewRegular txtCategoryCardMore,
      @NonNull CustomTextViewRegular txtCategoryCardSubtitle,
      @NonNull CustomTextViewMedium txtCategoryCardMoreText) {
    this.clProfileAppUiLayout = clProfileAppUiLayout;
    this.cvCategoryCard = cvCategoryCard;
    this.flCategoryCardImage = flCategoryCardImage;
    this.imgCategoryCard = imgCategoryCard;
    this.txtCategoryCardGenre = txtCategoryCardGenre;
    this.txtCategoryCardMore = txtCategoryCardMore;
    this.txtCategoryCardMoreText = txtCategoryCardMoreText;
    // rootLayout is the only field that keeps rootView. The alias lines copy references and never
    // create views, so imageView and imgCategoryCard are one object.
    this.rootLayout = rootView;
    this.cvMoviePersonRelatedContentAdapter = cvCategoryCard;
    this.flMoviePersonRelatedContentAdapterRow = flCategoryCardImage;
    this.imageView = imgCategoryCard;
    // The generic names do not follow the id names: descriptionText is txtCategoryCardMoreText,
    // subtitleText is txtCategoryCardGenre and titleText is txtCategoryCardMore. A caller setting
    // titleText therefore changes the view with id txtCategoryCardMore.
    this.descriptionText = txtCategoryCardMoreText;
    this.subtitleText = txtCategoryCardGenre;
    this.titleText = txtCategoryCardMore;
  }

  /**
   * Declared last, but as a final field it is still set by the constructor before it returns.
   */
  @NonNull
  public final ConstraintLayout clProfileAppUiLayout;
}
