/*
 * Focus handler for one frame row in the track settings dialog. When the frame gains focus it gets
 * the dialog's focus border, and its label turns white with the focused arrow and settings icons.
 * When focus is lost, the frame's foreground is cleared and the label returns to the
 * black_gray_500 color and the default icons. The frame and label are fixed at construction, so
 * each listener instance styles exactly one row.
 */
package app.exo.settings;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.tv.nl.R;

import androidx.core.content.res.ResourcesCompat;

import java.util.Objects;

public final class FrameFocusListener implements View.OnFocusChangeListener {
    public final TrackSettingDialog owner;
    public final FrameLayout frame;
    public final CustomTextViewBold label;

    public FrameFocusListener(TrackSettingDialog trackSettingDialog, FrameLayout frameLayout, CustomTextViewBold customTextViewBold) {
        this.owner = trackSettingDialog;
        this.frame = frameLayout;
        this.label = customTextViewBold;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        TrackSettingDialog trackSettingDialog = this.owner;
        View frameView = this.frame;
        CustomTextViewBold customTextViewBold = this.label;
        Objects.requireNonNull(trackSettingDialog);
        int startIcon;
        int endIcon;
        if (z) {
            trackSettingDialog.applyFocusBorder(frameView);
            Resources resources = trackSettingDialog.context.getResources();
            customTextViewBold.setTextColor(resources.getColor(R.color.white, null));
            startIcon = R.drawable.ic_arrow_white_to_left;
            endIcon = R.drawable.ic_menu_settings_focused;
        } else {
            frameView.setForeground(null);
            Resources resources = trackSettingDialog.context.getResources();
            customTextViewBold.setTextColor(resources.getColor(R.color.black_gray_500, null));
            startIcon = R.drawable.ic_arrow_gray_to_left;
            endIcon = R.drawable.ic_settings_def_small;
        }
        // Only the start and end drawables are set. Passing 0 for top and bottom removes any
        // drawable there, and intrinsic bounds keep each icon at its own size.
        customTextViewBold.setCompoundDrawablesWithIntrinsicBounds(startIcon, 0, endIcon, 0);
    }
}
