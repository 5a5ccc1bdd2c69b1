/*
 * Holds the views of a list screen with an empty state: a root ConstraintLayout, a move image, an
 * empty-list animation and text, a content layout and the horizontal grid vgCategoryInner.
 */
package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.HorizontalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewBold;

public final class LottieListBinding {
  @NonNull
  public final AppCompatImageView imgItemMove;

  @NonNull
  public final LottieAnimationView animListEmpty;

  @NonNull
  public final RelativeLayout rlLottieListContent;

  @NonNull
  public final HorizontalGridView vgCategoryInner;

  @NonNull
  public final CustomTextViewBold txtListEmpty;

  /**
   * Two ConstraintLayouts and two AppCompatImageViews arrive side by side. Their order at the call
   * site decides which views become rootView and imgItemMove.
   */
  public LottieListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clListEmpty, @NonNull AppCompatImageView imgItemMove,
      @NonNull AppCompatImageView imgListEmpty, @NonNull LottieAnimationView animListEmpty,
      @NonNull RelativeLayout rlLottieListContent,
      @NonNull HorizontalGridView vgCategoryInner, @NonNull ScrollView vvDrawerGridListTextEmpty,
      @NonNull CustomTextViewBold txtListEmpty) {
    this.rootView = rootView;
    this.imgItemMove = imgItemMove;
    this.animListEmpty = animListEmpty;
    this.rlLottieListContent = rlLottieListContent;
    this.vgCategoryInner = vgCategoryInner;
    this.txtListEmpty = txtListEmpty;
  }

  /**
   * Final and declared after the constructor, which assigns it first.
   */
  @NonNull
  public final ConstraintLayout rootView;
}
