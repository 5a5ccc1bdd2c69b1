/*
 * Turns each Boolean value into the like button's clickability: true makes exoLike clickable and
 * false makes it unclickable.
 */
package app.music.player.listener;

import android.widget.ImageButton;

import androidx.lifecycle.Observer;

import com.fennolin.torletra.ui.music.player.view.activity.MusicPlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LikeButtonObserver implements Observer {
    public final MusicPlayerActivity activity;

    public LikeButtonObserver(MusicPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        MusicPlayerActivity activity = this.activity;
        // A non-Boolean value fails this cast and a null fails the check below, so both throw
        // rather than leaving the button unchanged.
        Boolean it = (Boolean) t;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "response");
        if (it.booleanValue()) {
            ImageButton imageButton = activity.exoLike;
            // If exoLike is unset, the call throws UninitializedPropertyAccessException instead of
            // skipping the update.
            if (imageButton != null) {
                imageButton.setClickable(true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("exoLike");
                throw null;
            }
        } else {
            ImageButton imageButton2 = activity.exoLike;
            if (imageButton2 != null) {
                imageButton2.setClickable(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("exoLike");
                throw null;
            }
        }
    }
}
