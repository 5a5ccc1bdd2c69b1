/*
 * Click handler for the tvBgGray option. It marks the clicked view as the chosen color option
 * through the dialog's selectColorOption. When a TabEventListener is attached, it reports a fixed
 * color pair plus the dialog's FIRST_OPTION value. Unlike the yellow-based handlers, it reads no
 * color resources.
 */
package app.exo.settings;

import android.view.View;

import app.movie.callback.TabEventListener;
import app.ui.binding.DialogSubtitleSettingBinding;

import com.fennolin.torletra.components.view.CustomTextViewRegular;

import kotlin.jvm.internal.Intrinsics;

public final class BgGrayClickListener implements View.OnClickListener {
    public final SubtitleSettingDialog fragment;

    public BgGrayClickListener(SubtitleSettingDialog subtitleSettingDialog) {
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
            CustomTextViewRegular customTextViewRegular = dialogSubtitleSettingBinding.tvBgGray;
            Intrinsics.checkNotNullExpressionValue(customTextViewRegular, "binding.tvBgGray");
            subtitleSettingDialog.selectColorOption(view, customTextViewRegular);
            TabEventListener tabEventListener = subtitleSettingDialog.listener;
            if (tabEventListener != null) {
                // Both colors are literal ARGB ints. -16777216 is 0xFF000000, which is opaque with
                // zero RGB, and -1 is 0xFFFFFFFF, with every channel at full value.
                tabEventListener.onTabChanged(-16777216, -1, subtitleSettingDialog.FIRST_OPTION);
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
