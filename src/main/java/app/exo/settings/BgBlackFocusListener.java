/*
 * Focus handler for the tvBgBlack option in the subtitle settings dialog. On every focus change it
 * hands three things to the dialog's highlightOption, which does all the styling: the focused
 * view, the binding's tvBgBlack view and the new focus state.
 */
package app.exo.settings;

import android.view.View;

import app.ui.binding.DialogSubtitleSettingBinding;

import com.fennolin.torletra.components.view.CustomTextViewRegular;

import kotlin.jvm.internal.Intrinsics;

public final class BgBlackFocusListener implements View.OnFocusChangeListener {
    public final SubtitleSettingDialog fragment;

    public BgBlackFocusListener(SubtitleSettingDialog subtitleSettingDialog) {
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
            CustomTextViewRegular customTextViewRegular = dialogSubtitleSettingBinding.tvBgBlack;
            Intrinsics.checkNotNullExpressionValue(customTextViewRegular, "binding.tvBgBlack");
            subtitleSettingDialog.highlightOption(view, customTextViewRegular, z);
            return;
        }
        // This runs only when the dialog's binding is still null. The helper throws
        // UninitializedPropertyAccessException, so the throw after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
