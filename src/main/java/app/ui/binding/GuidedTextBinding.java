/*
 * Holds the views of the movie menu screen: root and content layouts, a header image, a Lottie
 * loader, a vertical grid of rows and two bold header texts. bind builds an instance from an
 * inflated root by looking each view up by id and passing the results to the constructor, which
 * keeps seven of the nine.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.leanback.widget.VerticalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.tv.nl.R;

public final class GuidedTextBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final VerticalGridView gridView;

  @NonNull
  public final CustomTextViewBold titleText;

  @NonNull
  public final CustomTextViewBold subtitleText;

  /**
   * cardContainer and verticalGuideline are accepted but not stored.
   */
  public GuidedTextBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout cardContainer,
      @NonNull Guideline verticalGuideline, @NonNull AppCompatImageView iconImage,
      @NonNull LottieAnimationView animationView, @NonNull VerticalGridView gridView,
      @NonNull CustomTextViewBold titleText, @NonNull CustomTextViewBold subtitleText) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.animationView = animationView;
    this.gridView = gridView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * fragment_movie_menu: the root, the content block (clMovieMenu), the header image block, the
   * header texts, the loader and the rows.
   */
  @NonNull
  public static GuidedTextBinding bind(@NonNull View rootView) {
    // rootView must be a ConstraintLayout and each found view must match its parameter type, or a
    // ClassCastException is thrown; an id absent from the layout yields null, which the
    // constructor stores as it is.
    return new GuidedTextBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.clMovieMenu),
        rootView.findViewById(R.id.clMovieMenuImage), rootView.findViewById(R.id.glMovieMenu),
        rootView.findViewById(R.id.imgMovieMenu), rootView.findViewById(R.id.loader),
        rootView.findViewById(R.id.rvMovieMenu), rootView.findViewById(R.id.txtMovieMenuTitle),
        rootView.findViewById(R.id.txtMovieMenuSubtitle));
  }
}
