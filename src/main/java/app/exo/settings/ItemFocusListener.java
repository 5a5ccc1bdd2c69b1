/*
 * Focus handler for the font-size option views in the subtitle settings dialog. The view the
 * dialog records as selectedFontSizeView only has the ViewUtils highlight or unhighlight applied.
 * Any other view is also given the gradient background and white text, on both focus gain and
 * focus loss. Every view this listener is attached to must be a CustomTextViewRegular, because the
 * non-selected path casts it.
 */
package app.exo.settings;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.tv.nl.R;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ItemFocusListener implements View.OnFocusChangeListener {
    public final SubtitleSettingDialog fragment;

    public ItemFocusListener(SubtitleSettingDialog subtitleSettingDialog) {
        this.fragment = subtitleSettingDialog;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        SubtitleSettingDialog subtitleSettingDialog = this.fragment;
        int defaultIndex = SubtitleSettingDialog.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(subtitleSettingDialog, "this$0");
        // Intrinsics.areEqual is equals with null handled, so a null selectedFontSizeView sends
        // every view into this branch.
        if (!Intrinsics.areEqual(subtitleSettingDialog.selectedFontSizeView, view)) {
            if (z) {
                Resources resources = subtitleSettingDialog.getResources();
                view.setBackground(resources.getDrawable(R.drawable.bg_curve_with_gradient_bluegray, null));
                Intrinsics.checkNotNullExpressionValue(view, "view");
                ViewUtils.highlight(view);
                ((CustomTextViewRegular) view).setTextColor(subtitleSettingDialog.getResources().getColor(R.color.white, null));
                ViewUtils.highlight(view);
                return;
            }
            Intrinsics.checkNotNullExpressionValue(view, "view");
            ViewUtils.unhighlight(view);
            Resources resources2 = subtitleSettingDialog.getResources();
            view.setBackground(resources2.getDrawable(R.drawable.bg_curve_with_gradient_bluegray, null));
            ((CustomTextViewRegular) view).setTextColor(subtitleSettingDialog.getResources().getColor(R.color.white, null));
            ViewUtils.unhighlight(view);
        } else {
            // For the selected view only the highlight state follows focus, so its background and
            // text color are left as they were set elsewhere.
            Intrinsics.checkNotNullExpressionValue(view, "view");
            if (z) {
                ViewUtils.highlight(view);
            } else {
                ViewUtils.unhighlight(view);
            }
        }
    }
}
