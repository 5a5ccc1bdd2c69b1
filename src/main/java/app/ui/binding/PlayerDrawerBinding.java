/*
 * Builds the binding for the TV player screen. inflate inflates the layout, looks up the children
 * by id and hands them to the constructor. The constructor keeps the root, the drawer, two
 * animations, the player view, a vertical grid and a channel-name text under short names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.leanback.widget.VerticalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.tv.nl.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class PlayerDrawerBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LottieAnimationView animationOne;

  @NonNull
  public final LottieAnimationView animationTwo;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final VerticalGridView verticalGrid;

  @NonNull
  public final CustomTextViewMedium titleText;

  public PlayerDrawerBinding(@NonNull RelativeLayout rlPlayerDrawerRoot,
      @NonNull ConstraintLayout clPlayerDrawerContent, @NonNull DrawerLayout drawerPlayer,
      @NonNull ConstraintLayout clPlayerDrawerLike,
      @NonNull LottieAnimationView animDrawerPlayPause,
      @NonNull LottieAnimationView animDrawerPlayPause2, @NonNull StyledPlayerView epPlayerPlayer,
      @NonNull VerticalGridView vgDrawerPlayerData,
      @NonNull CustomTextViewMedium tvDrawerChannelName) {
    // The fields are renamed from the ids; for example, playerView is epPlayerPlayer and titleText
    // is tvDrawerChannelName.
    this.root = rlPlayerDrawerRoot;
    this.drawerLayout = drawerPlayer;
    this.animationOne = animDrawerPlayPause;
    this.animationTwo = animDrawerPlayPause2;
    this.playerView = epPlayerPlayer;
    this.verticalGrid = vgDrawerPlayerData;
    this.titleText = tvDrawerChannelName;
  }

  /**
   * activity_tv_player: the player with its controls, and the start drawer with the channels of
   * the row.
   */
  @NonNull
  public static PlayerDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false returns the layout's root unattached,
    // with no parent to resolve its layout params against, so the caller must set it as content
    // itself. The cast requires that root to be a RelativeLayout.
    RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.activity_tv_player, null, false);
    // Each findViewById result takes its type from the matching constructor parameter. No result
    // is checked, so a missing id passes null into a @NonNull parameter, and a view of the wrong
    // type throws ClassCastException.
    return new PlayerDrawerBinding(root, root.findViewById(R.id.clPlayerDrawerContent),
        root.findViewById(R.id.drawerPlayer), root.findViewById(R.id.clPlayerDrawerLike),
        root.findViewById(R.id.animDrawerPlayPause), root.findViewById(R.id.animDrawerPlayPause2),
        root.findViewById(R.id.epPlayerPlayer), root.findViewById(R.id.vgDrawerPlayerData),
        root.findViewById(R.id.tvDrawerChannelName));
  }
}
