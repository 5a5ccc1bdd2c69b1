/*
 * Checked-state handler for a radio button in the track settings dialog. A button that becomes
 * checked gets the dialog's focus border, white text and a white button tint, and then the
 * dialog's OptionListener, if set, is told a track was chosen. A button that becomes unchecked
 * loses its foreground and goes back to black_gray_500 text and tint.
 */
package app.exo.settings;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.fennolin.torletra.tv.nl.R;

import androidx.core.content.ContextCompat;

import java.util.Objects;

public final class RadioCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final RadioButton button;
    public final TrackSettingDialog owner;

    public RadioCheckedListener(TrackSettingDialog trackSettingDialog, RadioButton radioButton) {
        this.owner = trackSettingDialog;
        this.button = radioButton;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        TrackSettingDialog trackSettingDialog = this.owner;
        RadioButton radioButton = this.button;
        Objects.requireNonNull(trackSettingDialog);
        if (z) {
            trackSettingDialog.applyFocusBorder(radioButton);
            radioButton.setTextColor(trackSettingDialog.context.getResources().getColor(R.color.white, null));
            Context context = trackSettingDialog.context;
            // ColorStateList.valueOf gives one color for every state, so the tint does not vary
            // with pressed or focused states.
            radioButton.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white)));
            TrackSettingDialog.OptionListener callback = trackSettingDialog.optionListener;
            if (callback != null) {
                // The index passed is the literal 0 whichever button this listener belongs to.
                // Only a change to checked triggers the callback.
                callback.onTrackSelected(0);
            }
        } else {
            radioButton.setForeground(null);
            radioButton.setTextColor(trackSettingDialog.context.getResources().getColor(R.color.black_gray_500, null));
            Context context = trackSettingDialog.context;
            radioButton.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black_gray_500)));
        }
    }
}
