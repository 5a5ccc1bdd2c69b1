/*
 * Click handler for the tvStyleDef option. It marks the clicked view as the chosen color option
 * through selectColorOption. If a TabEventListener is attached, it reports a fixed color pair with
 * the option value 0.
 */
package app.exo.settings;

import android.view.View;

import app.movie.callback.TabEventListener;
import app.ui.binding.DialogSubtitleSettingBinding;

import com.fennolin.torletra.components.view.CustomTextViewRegular;

import kotlin.jvm.internal.Intrinsics;

public final class StyleDefClickListener implements View.OnClickListener {
    public final SubtitleSettingDialog fragment;

    public StyleDefClickListener(SubtitleSettingDialog subtitleSettingDialog) {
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
            CustomTextViewRegular customTextViewRegular = dialogSubtitleSettingBinding.tvStyleDef;
            Intrinsics.checkNotNullExpressionValue(customTextViewRegular, "binding.tvStyleDef");
            subtitleSettingDialog.selectColorOption(view, customTextViewRegular);
            TabEventListener tabEventListener = subtitleSettingDialog.listener;
            if (tabEventListener != null) {
                // These are literal ARGB ints. -1 is 0xFFFFFFFF and -16777216 is 0xFF000000, the
                // reverse of the pair the gray option sends. The last argument is the literal 0
                // rather than one of the dialog's option fields.
                tabEventListener.onTabChanged(-1, -16777216, 0);
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
