/*
 * Holds a screen's root and content layouts, an icon, a Lottie animation, a vertical grid and a
 * RecyclerView as final fields. The constructor copies six of its eight arguments.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public final class GridRecyclerBinding {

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
  public final RecyclerView listView;

  public GridRecyclerBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout frameLayout, @NonNull ConstraintLayout containerLayout,
      @NonNull ConstraintLayout innerLayout, @NonNull AppCompatImageView iconImage,
      @NonNull LottieAnimationView animationView, @NonNull VerticalGridView gridView,
      @NonNull RecyclerView listView) {
    this.rootLayout = rootLayout;
    // contentLayout receives the third ConstraintLayout argument, containerLayout; frameLayout and
    // innerLayout are not stored.
    this.contentLayout = containerLayout;
    this.iconImage = iconImage;
    this.animationView = animationView;
    this.gridView = gridView;
    this.listView = listView;
  }
}
