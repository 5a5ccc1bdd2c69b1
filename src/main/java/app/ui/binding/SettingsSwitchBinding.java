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

/**
 * Holds the switch settings section: the title, help button, question icon, switch and the list of
 * data beneath it.
 */
public final class SettingsSwitchBinding {
  @NonNull
  public final CustomButtonMedium btnSettingsSwitchHelp;

  @NonNull
  public final AppCompatImageView imgPleaseQuestion;

  @NonNull
  public final LinearLayout llSettingsSwitchListData;

  @NonNull
  public final RecyclerView rvSettingsSwitchData;

  @NonNull
  public final CustomSwitch swSettingShowListData;

  @NonNull
  public final CustomTextViewMedium tvSettingsSwitchTitle;

  /**
   * Several arguments of the same type sit next to each other. Keep positions aligned with the
   * caller, because a swap compiles and silently binds the wrong field.
   */
  public SettingsSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgwPleaseBack,
      @NonNull CustomButtonMedium btnSettingsSwitchHelp,
      @NonNull ConstraintLayout clSettingsSwitch,
      @NonNull CustomTextViewBold tFryYourStreaming,
      @NonNull CustomTextViewBold txtPleaseErrorText,
      @NonNull AppCompatImageView imgPleaseQuestion,
      @NonNull LinearLayout llSettingsSwitchListData,
      @NonNull RecyclerView rvSettingsSwitchData, @NonNull CustomSwitch swSettingShowListData,
      @NonNull CustomTextViewMedium tvSettingsSwitchTitle) {
    this.rootView = rootView;
    this.btnSettingsSwitchHelp = btnSettingsSwitchHelp;
    this.imgPleaseQuestion = imgPleaseQuestion;
    this.llSettingsSwitchListData = llSettingsSwitchListData;
    this.rvSettingsSwitchData = rvSettingsSwitchData;
    this.swSettingShowListData = swSettingShowListData;
    this.tvSettingsSwitchTitle = tvSettingsSwitchTitle;
  }

  @NonNull
  public final ConstraintLayout rootView;
}
