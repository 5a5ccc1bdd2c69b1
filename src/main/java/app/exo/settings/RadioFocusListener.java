/*
 * Focus handler for a radio button in the track settings dialog. Gaining focus applies the
 * dialog's focus border to the focused view, and losing focus clears that view's foreground. In
 * both cases the stored radio button's text and button tint are set from one color resource: white
 * when focused and black_gray_500 otherwise.
 */
package app.exo.settings;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;
import android.widget.RadioButton;

import com.fennolin.torletra.tv.nl.R;

import androidx.core.content.ContextCompat;

import java.util.Objects;

public final class RadioFocusListener implements View.OnFocusChangeListener {
    public final RadioButton button;
    public final TrackSettingDialog owner;

    public RadioFocusListener(TrackSettingDialog trackSettingDialog, RadioButton radioButton) {
        this.owner = trackSettingDialog;
        this.button = radioButton;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        TrackSettingDialog trackSettingDialog = this.owner;
        RadioButton radioButton = this.button;
        Objects.requireNonNull(trackSettingDialog);
        Resources resources;
        int colorRes;
        if (z) {
            trackSettingDialog.applyFocusBorder(view);
            resources = trackSettingDialog.context.getResources();
            colorRes = R.color.white;
        } else {
            view.setForeground(null);
            resources = trackSettingDialog.context.getResources();
            colorRes = R.color.black_gray_500;
        }
        // The branches only pick the color resource, so text and tint always change together. The
        // border goes on the view passed in, which need not be the stored button.
        radioButton.setTextColor(resources.getColor(colorRes, null));
        Context context = trackSettingDialog.context;
        radioButton.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)));
    }
}
