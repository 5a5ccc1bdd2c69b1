/*
 * Restyles the pause button when its focus changes. Focused, it gets a white circle background and
 * the focused pause icon; unfocused, it gets a gray circle and the default icon. exoPause is read
 * from PlayerActivity at each step, and a null value throws UninitializedPropertyAccessException,
 * so the listener must only be attached after the activity assigns the button.
 */
package app.exo.season;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;

public final class PauseButtonFocusListener implements View.OnFocusChangeListener {
    public final PlayerActivity activity;

    public PauseButtonFocusListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        PlayerActivity activity = this.activity;
        int DEFAULT_INDEX = PlayerActivity.DEFAULT_INDEX_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (hasFocus) {
            ImageButton imageButton = activity.exoPause;
            if (imageButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoPause");
                throw null;
            }
            // The background is set before the icon, and the branch returns so the unfocused
            // styling below cannot overwrite it.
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
        // Unfocused path, using the same two drawables PauseFocusListener2 uses for this state.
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
