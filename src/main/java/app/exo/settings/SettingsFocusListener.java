/*
 * Focus handler that forwards every focus change to the dialog's highlightOption together with the
 * binding's tvBgGray view. It is built like the other option focus listeners but is tied to that
 * gray option view.
 */
package app.exo.settings;

import android.view.View;

import app.ui.binding.DialogSubtitleSettingBinding;

import com.fennolin.torletra.components.view.CustomTextViewRegular;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsFocusListener implements View.OnFocusChangeListener {
    public final SubtitleSettingDialog fragment;

    public SettingsFocusListener(SubtitleSettingDialog subtitleSettingDialog) {
        this.fragment = subtitleSettingDialog;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        SubtitleSettingDialog subtitleSettingDialog = this.fragment;
        int defaultIndex = SubtitleSettingDialog.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(subtitleSettingDialog, "this$0");
        Intrinsics.checkNotNullExpressionValue(view, "view");
        DialogSubtitleSettingBinding dialogSubtitleSettingBinding = subtitleSettingDialog.binding;
        // The binding is read at each focus event rather than at construction, so this listener
        // can be created before the dialog assigns its binding.
        if (dialogSubtitleSettingBinding != null) {
            CustomTextViewRegular customTextViewRegular = dialogSubtitleSettingBinding.tvBgGray;
            Intrinsics.checkNotNullExpressionValue(customTextViewRegular, "binding.tvBgGray");
            subtitleSettingDialog.highlightOption(view, customTextViewRegular, z);
            return;
        }
        // This runs only with a null binding. The helper throws, so highlightOption is never
        // called without its option view.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
