/*
 * Holds references to the many views of a player screen. They include a PlayerView, a drawer,
 * back, share, next and previous image buttons, cover, thumbnail and circular avatar images, two
 * loader animations, a progress bar, a vertical grid and two recycler lists. There is also a set
 * of title and sub texts in regular, medium and bold weights. The constructor receives every view
 * already looked up and stores those it exposes in final fields. Code driving the screen reads
 * these fields instead of searching the view tree again.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CircleImageView;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * All fields are final and set only in the constructor, so they refer to the views of one inflated
 * layout for the instance's lifetime.
 */
public final class MainPlayerBinding {
   public final ConstraintLayout contentLayout;
   public final LottieAnimationView emptyAnimation;
   public final LinearLayout infoLayout;
   public final AppCompatImageView backButton;
   public final LinearLayout bottomBar;
   public final AppCompatImageView coverImage;
   public final VerticalGridView gridView;
   public final RelativeLayout headerLayout;
   /**
    * The sub texts differ in declared text class: bold here, medium in mediumSubText and regular
    * in regularSubText. Check the type before reusing one for another purpose.
    */
   public final CustomTextViewBold boldSubText;
   public final CustomTextViewBold boldTitleText;
   public final ConstraintLayout controlsLayout;
   public final AppCompatImageView nextButton;
   public final AppCompatImageView previousButton;
   public final RelativeLayout root;
   public final ProgressBar progressBar;
   public final DrawerLayout drawerLayout;
   public final CircleImageView avatarImage;
   public final AppCompatImageView thumbImage;
   public final RecyclerView firstList;
   public final CustomTextViewMedium mediumSubText;
   public final CustomTextViewMedium mediumText;
   /**
    * loaderAnimation and emptyAnimation are separate Lottie views, and the constructor takes the
    * loader before the empty-state one.
    */
   public final LottieAnimationView loaderAnimation;
   public final CustomTextViewRegular regularSubText;
   public final CustomTextViewRegular regularText;
   public final AppCompatImageView shareButton;
   public final RecyclerView secondList;
   public final PlayerView playerView;
   public final LinearLayout topBar;
   public final CustomTextViewRegular titleText;
   public final CustomTextViewRegular subtitleText;

   /**
    * The constructor takes a long positional list in which many parameters share a type. There are
    * six ConstraintLayouts, of which contentLayout is the first and controlsLayout the fifth.
    * There are four LinearLayouts in the order topBar, bottomBar, then infoLayout later, and
    * several image and text views. A misplaced argument of the same type compiles and binds the
    * wrong view, so changes to the layout must keep this order in step.
    */
   public MainPlayerBinding(RelativeLayout root, AppCompatImageView backButton, AppCompatImageView shareButton, ConstraintLayout contentLayout, ConstraintLayout secondLayout, ConstraintLayout thirdLayout, ConstraintLayout fourthLayout, ConstraintLayout controlsLayout, ConstraintLayout sixthLayout, CardView cardView, DrawerLayout drawerLayout, PlayerView playerView, AppCompatImageView coverImage, AppCompatImageView thumbImage, FrameLayout frameLayout, CircleImageView avatarImage, AppCompatImageView nextButton, AppCompatImageView previousButton, LinearLayout topBar, LinearLayout bottomBar, LottieAnimationView loaderAnimation, LottieAnimationView emptyAnimation, ProgressBar progressBar, LinearLayout infoLayout, RelativeLayout headerLayout, VerticalGridView gridView, RecyclerView firstList, RecyclerView secondList, NestedScrollView scrollView, CustomTextViewRegular titleText, CustomTextViewRegular subtitleText, CustomTextViewBold boldTitleText, CustomTextViewMedium mediumText, CustomTextViewRegular regularText, CustomTextViewMedium mediumSubText, CustomTextViewBold boldSubText, CustomTextViewRegular regularSubText, View firstView, View secondView) {
      this.root = root;
      this.backButton = backButton;
      this.shareButton = shareButton;
      this.contentLayout = contentLayout;
      this.controlsLayout = controlsLayout;
      this.drawerLayout = drawerLayout;
      this.playerView = playerView;
      this.coverImage = coverImage;
      this.thumbImage = thumbImage;
      this.avatarImage = avatarImage;
      this.nextButton = nextButton;
      this.previousButton = previousButton;
      this.topBar = topBar;
      this.bottomBar = bottomBar;
      this.loaderAnimation = loaderAnimation;
      this.emptyAnimation = emptyAnimation;
      this.progressBar = progressBar;
      this.infoLayout = infoLayout;
      this.headerLayout = headerLayout;
      this.gridView = gridView;
      this.firstList = firstList;
      this.secondList = secondList;
      // The text arguments arrive as titleText, subtitleText, boldTitleText, mediumText,
      // regularText, mediumSubText, boldSubText, regularSubText. That order is interleaved by
      // weight and must be kept.
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.boldTitleText = boldTitleText;
      this.mediumText = mediumText;
      this.regularText = regularText;
      this.mediumSubText = mediumSubText;
      this.boldSubText = boldSubText;
      this.regularSubText = regularSubText;
   }
}
