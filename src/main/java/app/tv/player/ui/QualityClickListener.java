/*
 * Opens the quality settings dialog for the current stream, or shows a toast when there is nothing
 * to choose. The labels come from each Quality's getTrackQuality, in list order, and the dialog
 * gets the view model's last selected quality index as its preselected entry. Once the dialog is
 * shown, dialogOpen is set and the controller visibility is refreshed.
 */
package app.tv.player.ui;

import android.view.View;

import com.fennolin.torletra.data.model.others.exo.Quality;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.tv.player.TvPlayerActivity;

import app.exo.settings.SettingsDialogFragment;
import app.store.more.fetch.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class QualityClickListener implements View.OnClickListener {
    public final TvPlayerActivity activity;

    public QualityClickListener(TvPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        final TvPlayerActivity this$0 = this.activity;

        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null and an empty qualities list both fall through to the toast below.
        if (this$0.qualities != null) {
            ArrayList<Quality> qualities = this$0.qualities;
            Intrinsics.checkNotNull(qualities);

            if (!qualities.isEmpty()) {
                ArrayList<Quality> qualities2 = this$0.qualities;
                Intrinsics.checkNotNull(qualities2);

                ArrayList<String> arrayList = new ArrayList<>();
                int i = 0;

                // Labels keep the list's order, so index n in the dialog matches qualities.get(n).
                for (int length = qualities2.size(); i < length; i++) {
                    arrayList.add(qualities2.get(i)
                            .getTrackQuality());
                }

                this$0.qualityDialog =
                        SettingsDialogFragment.newInstance(arrayList,
                                this$0.getResources()
                                        .getString(R.string.exo_setting), 2, this$0.getViewModel()
                                        .getOrCreatePlayerModel().getLastSelectedQualityIndex());
                SettingsDialogFragment settingsDialogFragment =
                        this$0.qualityDialog;
                Intrinsics.checkNotNull(settingsDialogFragment);

                settingsDialogFragment.show(this$0.getSupportFragmentManager(), "TAG");
                // dialogOpen is set before updateControllerVisibility so the update takes the open
                // dialog into account.
                this$0.dialogOpen = true;
                this$0.updateControllerVisibility();

                // The early return keeps the toast for the case with no qualities.
                return;
            }
        }

        ViewUtils.showToast(this$0.getResources()
                .getString(R.string.middle_channel_live_quality_not_exist));
    }

}
