package app.ui.binding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.leanback.widget.VerticalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Holds the player screen's root, drawer, styled player view, channel name, data grid and two
 * play/pause animations.
 */
public final class PlayerDrawerBinding {
  @NonNull
  public final RelativeLayout rlPlayerDrawerRoot;

  @NonNull
  public final DrawerLayout drawerPlayer;

  @NonNull
  public final LottieAnimationView animDrawerPlayPause;

  @NonNull
  public final LottieAnimationView animDrawerPlayPause2;

  @NonNull
  public final StyledPlayerView epPlayerPlayer;

  @NonNull
  public final VerticalGridView vgDrawerPlayerData;

  @NonNull
  public final CustomTextViewMedium tvDrawerChannelName;

  /**
   * animDrawerPlayPause and animDrawerPlayPause2 are adjacent arguments of the same type. Their
   * order decides which field each lands in, and nothing checks it.
   */
  public PlayerDrawerBinding(@NonNull RelativeLayout rlPlayerDrawerRoot,
      @NonNull ConstraintLayout clPlayerDrawerContent, @NonNull DrawerLayout drawerPlayer,
      @NonNull ConstraintLayout clPlayerDrawerLike,
      @NonNull LottieAnimationView animDrawerPlayPause,
      @NonNull LottieAnimationView animDrawerPlayPause2, @NonNull StyledPlayerView epPlayerPlayer,
      @NonNull VerticalGridView vgDrawerPlayerData,
      @NonNull CustomTextViewMedium tvDrawerChannelName) {
    this.rlPlayerDrawerRoot = rlPlayerDrawerRoot;
    this.drawerPlayer = drawerPlayer;
    this.animDrawerPlayPause = animDrawerPlayPause;
    this.animDrawerPlayPause2 = animDrawerPlayPause2;
    this.epPlayerPlayer = epPlayerPlayer;
    this.vgDrawerPlayerData = vgDrawerPlayerData;
    this.tvDrawerChannelName = tvDrawerChannelName;
  }
}
