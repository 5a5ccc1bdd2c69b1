/*
 * Holds a settings screen's root, an action button, an icon, a list container with its
 * RecyclerView, a switch and a title. getRoot returns the root.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.components.view.CustomButtonMedium;
import com.fennolin.torletra.components.view.CustomSwitch;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewMedium;

public final class SettingsSwitchBinding {
  @NonNull
  public final CustomButtonMedium actionButton;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final CustomSwitch switchView;

  @NonNull
  public final CustomTextViewMedium titleText;

  /**
   * The two AppCompatImageView parameters sit apart, imgwPleaseBack second and iconImage seventh.
   * Their positions decide which image the iconImage field receives.
   */
  public SettingsSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgwPleaseBack,
      @NonNull CustomButtonMedium actionButton,
      @NonNull ConstraintLayout clSettingsSwitch,
      @NonNull CustomTextViewBold tFryYourStreaming,
      @NonNull CustomTextViewBold txtPleaseErrorText,
      @NonNull AppCompatImageView iconImage,
      @NonNull LinearLayout listContainer,
      @NonNull RecyclerView recyclerList, @NonNull CustomSwitch switchView,
      @NonNull CustomTextViewMedium titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.listContainer = listContainer;
    this.recyclerList = recyclerList;
    this.switchView = switchView;
    this.titleText = titleText;
  }

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Returns the same object stored in rootView, so the field and this method can be used
   * interchangeably.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
