/*
 * Holds a panel's root and content layouts, a Lottie animation and a RecyclerView; the constructor
 * does nothing but assign.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public final class RecyclerPanelBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RecyclerView listView;

  public RecyclerPanelBinding(@NonNull ConstraintLayout rootLayout, @NonNull FrameLayout frameLayout,
      @NonNull ConstraintLayout innerLayout, @NonNull ConstraintLayout card,
      @NonNull LottieAnimationView animationView, @NonNull RecyclerView listView) {
    this.rootLayout = rootLayout;
    // contentLayout is the innerLayout argument; frameLayout and card, the second and fourth
    // arguments, are not stored.
    this.contentLayout = innerLayout;
    this.animationView = animationView;
    this.listView = listView;
  }
}
