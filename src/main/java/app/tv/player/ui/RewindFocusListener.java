/*
 * Restyles the rewind button exoRew when its focus changes, so a remote-control user can see which
 * control is selected. On focus it gets a white circle background and the focused rewind icon; on
 * losing focus it gets a dark gray circle and the default icon. Each branch only chooses the icon,
 * and one shared setImageResource call at the end applies it.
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

public final class RewindFocusListener implements View.OnFocusChangeListener {
    public final TvPlayerActivity activity;

    public RewindFocusListener(TvPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        final TvPlayerActivity this$0 = this.activity;

        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final ImageButton button;
        final int res;

        if (hasFocus) {
            ImageButton imageButton = this$0.exoRew;
            // exoRew is a late-initialized field of the activity; if the listener fires before it
            // is assigned, the uninitialized-property exception is thrown.
            if (imageButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoRew");
                throw null;
            }

            Resources resources = this$0.getResources();
            // getDrawable with a null theme loads the drawable without theme attributes.
            imageButton.setBackground(resources.getDrawable(R.drawable.circle_white, null));
            button =
                    this$0.exoRew;

            if (button == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoRew");
                throw null;
            }

            res = R.drawable.ic_exo_rewind_focused;
        } else {
            ImageButton imageButton2 = this$0.exoRew;
            if (imageButton2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoRew");
                throw null;
            }

            Resources resources2 = this$0.getResources();
            imageButton2.setBackground(resources2.getDrawable(R.drawable.circle_blackgray600, null));
            button =
                    this$0.exoRew;

            if (button == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoRew");
                throw null;
            }

            res = R.drawable.ic_exo_rewind_def;
        }

        button.setImageResource(res);
    }

}
