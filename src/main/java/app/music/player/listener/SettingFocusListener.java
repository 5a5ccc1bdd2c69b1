/*
 * Restyles the settings button when its focus changes. On focus the container gets a white curved
 * background, the text turns dark blue-gray and the icon switches to its focused image. On losing
 * focus they return to a dark gray background, white text and the default icon. Each view is
 * reached through the activity's binding, which is read and null-checked before every change.
 */
package app.music.player.listener;

import android.view.View;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.music.player.view.activity.MusicPlayerActivity;

import app.ui.binding.MusicPlayerBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SettingFocusListener implements View.OnFocusChangeListener {
    public final MusicPlayerActivity activity;

    public SettingFocusListener(final MusicPlayerActivity activity) { super(); this.activity = activity; }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        MusicPlayerActivity a = this.activity;
        int requestCode = MusicPlayerActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(a, "this$0");
        // Both branches set container background, text color and icon together, so the button
        // never keeps part of the other state.
        if (hasFocus) {
            MusicPlayerBinding binding = a.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.settingContainer.setBackgroundResource(R.drawable.curve6_white);
            binding = a.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A null theme resolves the color resource without applying theme attributes.
            binding.settingText.setTextColor(a.getResources().getColor(R.color.blue_gray_900, null));
            binding = a.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.settingIcon.setImageResource(R.drawable.ic_setting_focused);
        }
        else {
            MusicPlayerBinding binding = a.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.settingContainer.setBackgroundResource(R.drawable.curve6_blackgray600);
            binding = a.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // White text on the dark gray background is the unfocused pairing that mirrors the
            // dark text on white above.
            binding.settingText.setTextColor(a.getResources().getColor(R.color.white, null));
            binding = a.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.settingIcon.setImageResource(R.drawable.ic_setting_def);
        }
    }
}
