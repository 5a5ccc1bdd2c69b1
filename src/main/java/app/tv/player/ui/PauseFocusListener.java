/*
 * Switches the pause button exoPause between its focused and unfocused look as its focus changes.
 * Gaining focus sets a white circle background and the focused pause icon; losing it sets a dark
 * gray circle and the default pause icon. Unlike the live, minimize and setting listeners, it
 * shows or hides no hint text.
 */
package app.tv.player.ui;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.tv.player.TvPlayerActivity;

import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.internal.Intrinsics;

public final class PauseFocusListener implements View.OnFocusChangeListener {
    public final TvPlayerActivity activity;

    public PauseFocusListener(TvPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        final TvPlayerActivity this$0 = this.activity;

        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (hasFocus) {
            ImageButton imageButton = this$0.exoPause;
            // exoPause is a late-initialized field; every read is checked, and an unset field
            // throws the uninitialized-property exception rather than a NullPointerException.
            if (imageButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoPause");
                throw null;
            }

            Resources resources = this$0.getResources();
            // A null theme is passed to getDrawable, so the drawable is loaded without theme
            // attributes.
            imageButton.setBackground(resources.getDrawable(R.drawable.circle_white, null));
            ImageButton imageButton2 = this$0.exoPause;
            if (imageButton2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoPause");
                throw null;
            }

            imageButton2.setImageResource(R.drawable.ic_pause_focused);
        } else {
            ImageButton imageButton3 = this$0.exoPause;
            if (imageButton3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoPause");
                throw null;
            }

            Resources resources2 = this$0.getResources();
            imageButton3.setBackground(resources2.getDrawable(R.drawable.circle_blackgray600, null));
            ImageButton imageButton4 = this$0.exoPause;
            if (imageButton4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoPause");
                throw null;
            }

            imageButton4.setImageResource(
                    R.drawable.ic_pause_def);
        }
    }

}
