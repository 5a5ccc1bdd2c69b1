/*
 * Focus handler for the tvBgBlue option. Each focus change, gained or lost, is forwarded together
 * with the binding's tvBgBlue view to the dialog's highlightOption, so the styling rules live in
 * the dialog and not here.
 */
package app.exo.settings;

import android.view.View;

import app.ui.binding.DialogSubtitleSettingBinding;

import com.fennolin.torletra.components.view.CustomTextViewRegular;

import kotlin.jvm.internal.Intrinsics;

public final class BgBlueFocusListener implements View.OnFocusChangeListener {
    public final SubtitleSettingDialog fragment;

    public BgBlueFocusListener(SubtitleSettingDialog subtitleSettingDialog) {
        this.fragment = subtitleSettingDialog;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        SubtitleSettingDialog subtitleSettingDialog = this.fragment;
        int defaultIndex = SubtitleSettingDialog.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(subtitleSettingDialog, "this$0");
        Intrinsics.checkNotNullExpressionValue(view, "view");
        DialogSubtitleSettingBinding dialogSubtitleSettingBinding = subtitleSettingDialog.binding;
        if (dialogSubtitleSettingBinding != null) {
            CustomTextViewRegular customTextViewRegular = dialogSubtitleSettingBinding.tvBgBlue;
            Intrinsics.checkNotNullExpressionValue(customTextViewRegular, "binding.tvBgBlue");
            subtitleSettingDialog.highlightOption(view, customTextViewRegular, z);
            return;
        }
        // The dialog's binding must be set before focus can reach this view. Otherwise this throws
        // UninitializedPropertyAccessException and the next line is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
