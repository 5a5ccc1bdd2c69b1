/*
 * Gives the settings button btnSetting its focused or unfocused look and shows the hint text
 * tvHintQuality only while the button holds focus. With focus it gets the white circle background,
 * the focused settings icon and a visible hint; without focus, the dark gray circle, the default
 * settings icon and an invisible hint. The hint view and its visibility are chosen per branch and
 * applied once at the end.
 */
package app.tv.player.ui;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.tv.player.TvPlayerActivity;

import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.internal.Intrinsics;

public final class SettingFocusListener implements View.OnFocusChangeListener {
    public final TvPlayerActivity activity;

    public SettingFocusListener(TvPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        final TvPlayerActivity this$0 = this.activity;

        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final View view;
        final int visibility;

        if (hasFocus) {
            AppCompatImageButton appCompatImageButton =
                    this$0.btnSetting;
            // btnSetting is late-initialized; the button is re-read and checked before each use,
            // so a focus event before setup throws the uninitialized-property exception.
            if (appCompatImageButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnSetting");
                throw null;
            }

            Resources resources = this$0.getResources();
            // getDrawable is given a null theme, so the circle drawable is loaded without applying
            // a theme.
            appCompatImageButton.setBackground(resources.getDrawable(R.drawable.circle_white, null));
            AppCompatImageButton appCompatImageButton2 =
                    this$0.btnSetting;
            if (appCompatImageButton2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnSetting");
                throw null;
            }

            appCompatImageButton2.setImageResource(R.drawable.ic_setting_focused);
            view =
                    this$0.tvHintQuality;

            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvHintQuality");
                throw null;
            }
            visibility = View.VISIBLE;
        } else {
            AppCompatImageButton appCompatImageButton3 =
                    this$0.btnSetting;
            if (appCompatImageButton3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnSetting");
                throw null;
            }

            Resources resources2 = this$0.getResources();
            appCompatImageButton3.setBackground(resources2.getDrawable(R.drawable.circle_blackgray600, null));
            AppCompatImageButton appCompatImageButton4 =
                    this$0.btnSetting;
            if (appCompatImageButton4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnSetting");
                throw null;
            }

            appCompatImageButton4.setImageResource(R.drawable.ic_setting_def);
            view =
                    this$0.tvHintQuality;

            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvHintQuality");
                throw null;
            }
            // INVISIBLE keeps the hint's layout space, so neighbouring views stay in place as
            // focus moves between buttons.
            visibility = View.INVISIBLE;
        }

        // view cannot be null here: both branches throw before reaching this line if tvHintQuality
        // is unset.
        view.setVisibility(visibility);
    }

}
