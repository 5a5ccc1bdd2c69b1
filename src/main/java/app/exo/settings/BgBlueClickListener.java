/*
 * Click handler for the tvBgBlue option in the subtitle settings dialog. It marks the clicked view
 * as the chosen option through selectColorOption. Then, if a TabEventListener is attached, it
 * sends that listener two resolved colors and the dialog's THIRD_OPTION value. With no listener
 * attached, the selection is still shown but nothing is reported.
 */
package app.exo.settings;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import app.movie.callback.TabEventListener;
import app.ui.binding.DialogSubtitleSettingBinding;

import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.tv.nl.R;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;

public final class BgBlueClickListener implements View.OnClickListener {
    public final SubtitleSettingDialog fragment;

    public BgBlueClickListener(SubtitleSettingDialog subtitleSettingDialog) {
        this.fragment = subtitleSettingDialog;
    }

    @Override
    public final void onClick(View view) {
        SubtitleSettingDialog subtitleSettingDialog = this.fragment;
        int defaultIndex = SubtitleSettingDialog.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(subtitleSettingDialog, "this$0");
        Intrinsics.checkNotNullExpressionValue(view, "view");
        DialogSubtitleSettingBinding dialogSubtitleSettingBinding = subtitleSettingDialog.binding;
        if (dialogSubtitleSettingBinding != null) {
            CustomTextViewRegular customTextViewRegular = dialogSubtitleSettingBinding.tvBgBlue;
            Intrinsics.checkNotNullExpressionValue(customTextViewRegular, "binding.tvBgBlue");
            subtitleSettingDialog.selectColorOption(view, customTextViewRegular);
            TabEventListener tabEventListener = subtitleSettingDialog.listener;
            if (tabEventListener != null) {
                // Both colors come from resources: yellow for the first argument and blue_opaque
                // for the second. A null Theme means getColor resolves them without theme
                // attributes.
                int yellowColor = subtitleSettingDialog.getResources().getColor(R.color.yellow, null);
                Resources resources = subtitleSettingDialog.getResources();
                Resources.Theme theme = null;
                tabEventListener.onTabChanged(yellowColor, resources.getColor(R.color.blue_opaque, theme), subtitleSettingDialog.THIRD_OPTION);
                return;
            }
            return;
        }
        // A null binding means the view was never bound, and the helper throws before anything
        // else runs.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
