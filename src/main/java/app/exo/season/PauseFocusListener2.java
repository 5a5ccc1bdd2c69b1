/*
 * Restyles exoPause as focus moves onto and off it, using the same drawables as
 * PauseButtonFocusListener: a white circle with the focused pause icon when focused, and a gray
 * circle with the default icon otherwise. PauseButtonSetupClickListener installs it on exoPause
 * just before requesting focus, so every later focus change on the button lands here.
 */
package app.exo.season;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;

public final class PauseFocusListener2 implements View.OnFocusChangeListener {
    public final PlayerActivity activity;

    public PauseFocusListener2(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        PlayerActivity activity = this.activity;
        int DEFAULT_INDEX = PlayerActivity.DEFAULT_INDEX_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The focused branch returns, so the unfocused styling below runs only when hasFocus is
        // false.
        if (hasFocus) {
            ImageButton imageButton = activity.exoPause;
            if (imageButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoPause");
                throw null;
            }
            imageButton.setBackground(activity.getResources().getDrawable(R.drawable.circle_white, null));
            ImageButton imageButton2 = activity.exoPause;
            if (imageButton2 != null) {
                imageButton2.setImageResource(R.drawable.ic_pause_focused);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("exoPause");
                throw null;
            }
        }
        // Every read of exoPause is null-checked, and a null throws
        // UninitializedPropertyAccessException naming exoPause.
        ImageButton imageButton3 = activity.exoPause;
        if (imageButton3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPause");
            throw null;
        }
        imageButton3.setBackground(activity.getResources().getDrawable(R.drawable.circle_blackgray600, null));
        ImageButton imageButton4 = activity.exoPause;
        if (imageButton4 != null) {
            imageButton4.setImageResource(R.drawable.ic_pause_def);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("exoPause");
            throw null;
        }
    }
}
