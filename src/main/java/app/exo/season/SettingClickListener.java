/*
 * Handles a click on the settings button. It focuses the button, logs an analytics event, and then
 * either opens a quality dialog or shows a failure toast. The dialog lists each quality's track
 * label in list order, with the last chosen quality index preselected. When no qualities exist,
 * the toast reports that instead.
 */
package app.exo.season;

import android.view.View;
import android.widget.ImageButton;

import com.fennolin.torletra.data.model.others.exo.Quality;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import app.exo.settings.SettingsDialogFragment;
import app.snap.ToastMessages;
import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SettingClickListener implements View.OnClickListener {
  public final PlayerActivity activity;

  public SettingClickListener(PlayerActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    PlayerActivity this_ = activity;
    int i = PlayerActivity.DEFAULT_INDEX_VALUE;
    Intrinsics.checkNotNullParameter(this_, "this$0");
    ImageButton imageButton = this_.btnSetting;
    if (imageButton == null) {
      Intrinsics.throwUninitializedPropertyAccessException("btnSetting");
      throw null;
    }
    imageButton.requestFocus();
    FirebaseAnalytics.getInstance(ViewUtils.context).logEvent("exo_video_settings_button", null);
    ArrayList<Quality> arrayList = this_.qualities;
    // Null and empty quality lists both fall through to the toast.
    if (arrayList != null ? !arrayList.isEmpty() : false) {
      ArrayList<Quality> arrayList2 = this_.qualities;
      Intrinsics.checkNotNull(arrayList2);
      // Labels are built by index, so label i in the dialog matches qualities.get(i). For example,
      // three qualities give the dialog three labels in the same order.
      ArrayList<String> arrayList3 = new ArrayList<>();
      int size = arrayList2.size();
      for (int i2 = 0; i2 < size; i2++) {
        arrayList3.add(arrayList2.get(i2).getTrackQuality());
      }
      SettingsDialogFragment newInstance = SettingsDialogFragment.newInstance(arrayList3, this_.getResources().getString(R.string.exo_setting), 2,
          this_.getViewModel().getPlayerModel().getLastSelectedQualityIndex());
      this_.qualityDialog = newInstance;
      Intrinsics.checkNotNull(newInstance);
      newInstance.show(this_.getSupportFragmentManager(), "TAG");
      // The pause flag is set before controlsVisibility runs, so that refresh sees the pause
      // caused by the dialog.
      this_.isPausedByUser = true;
      this_.controlsVisibility();
      return;
    }
    // On this path no dialog opens and the pause flag stays as it was.
    ToastMessages.Toaster toaster = ToastMessages.helper;
    String string = this_.getResources().getString(R.string.exo_quality_not_exist);
    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026ng.exo_quality_not_exist)");
    ToastMessages.Toaster.showUnsuccessfulToastDefaults(toaster, string, null, null, null, null, 30);
  }
}
