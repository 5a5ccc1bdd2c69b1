/*
 * Focus handler for the tvStyleDef option. On every change it hands the focused view, the
 * binding's tvStyleDef view and the focus flag to the dialog's highlightOption.
 */
package app.exo.settings;

import android.view.View;

import app.ui.binding.DialogSubtitleSettingBinding;

import com.fennolin.torletra.components.view.CustomTextViewRegular;

import kotlin.jvm.internal.Intrinsics;

public final class StyleDefFocusListener implements View.OnFocusChangeListener {
    public final SubtitleSettingDialog fragment;

    public StyleDefFocusListener(SubtitleSettingDialog subtitleSettingDialog) {
        this.fragment = subtitleSettingDialog;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        SubtitleSettingDialog subtitleSettingDialog = this.fragment;
        int defaultIndex = SubtitleSettingDialog.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(subtitleSettingDialog, "this$0");
        Intrinsics.checkNotNullExpressionValue(view, "view");
        DialogSubtitleSettingBinding dialogSubtitleSettingBinding = subtitleSettingDialog.binding;
        // The binding is looked up on each event, so it need only be set by the time focus first
        // reaches this view.
        if (dialogSubtitleSettingBinding != null) {
            CustomTextViewRegular customTextViewRegular = dialogSubtitleSettingBinding.tvStyleDef;
            Intrinsics.checkNotNullExpressionValue(customTextViewRegular, "binding.tvStyleDef");
            subtitleSettingDialog.highlightOption(view, customTextViewRegular, z);
            return;
        }
        // With no binding, the helper throws UninitializedPropertyAccessException and the throw
        // below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
