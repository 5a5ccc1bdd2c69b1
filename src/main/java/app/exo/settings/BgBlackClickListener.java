/*
 * Click handler for one color option in the subtitle settings dialog. It marks the clicked view as
 * the chosen option through the dialog's selectColorOption, paired with the binding's tvBgBlack
 * view. It then reports a color pair and the dialog's SECOND_OPTION value to the dialog's
 * TabEventListener. The binding and listener fields are read at click time, so the dialog must
 * have set its binding before any click arrives.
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

public final class BgBlackClickListener implements View.OnClickListener {
    public final SubtitleSettingDialog fragment;

    public BgBlackClickListener(SubtitleSettingDialog subtitleSettingDialog) {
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
            CustomTextViewRegular customTextViewRegular = dialogSubtitleSettingBinding.tvBgBlack;
            Intrinsics.checkNotNullExpressionValue(customTextViewRegular, "binding.tvBgBlack");
            subtitleSettingDialog.selectColorOption(view, customTextViewRegular);
            TabEventListener tabEventListener = subtitleSettingDialog.listener;
            if (tabEventListener != null) {
                Resources resources = subtitleSettingDialog.getResources();
                // The first argument is the yellow color resource, resolved with no theme. The
                // second, -16777216, is 0xFF000000 as a packed ARGB int: full alpha and zero red,
                // green and blue.
                tabEventListener.onTabChanged(resources.getColor(R.color.yellow, null), -16777216, subtitleSettingDialog.SECOND_OPTION);
                return;
            }
            return;
        }
        // This line is reached only while the dialog's binding is null. The Kotlin helper throws
        // UninitializedPropertyAccessException, so the throw after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
