/*
 * Click handler that closes the track settings dialog. It moves focus to the stored FrameLayout
 * and dismisses the dialog's inner dialog. It then tells the dialog's OptionListener, if one is
 * set, that the choice was cancelled.
 */
package app.exo.settings;

import android.view.View;
import android.widget.FrameLayout;

import java.util.Objects;

public final class DismissClickListener implements View.OnClickListener {
    public final TrackSettingDialog dialog;
    public final FrameLayout target;

    public DismissClickListener(TrackSettingDialog trackSettingDialog, FrameLayout frameLayout) {
        this.dialog = trackSettingDialog;
        this.target = frameLayout;
    }

    @Override
    public final void onClick(View view) {
        TrackSettingDialog trackSettingDialog = this.dialog;
        FrameLayout frameLayout = this.target;
        Objects.requireNonNull(trackSettingDialog);
        frameLayout.requestFocus();
        trackSettingDialog.dialog.dismiss();
        TrackSettingDialog.OptionListener callback = trackSettingDialog.optionListener;
        // When optionListener is null, no callback is made, but the dismissal has already
        // happened.
        if (callback != null) {
            callback.onCancel();
        }
    }
}
