/*
 * Sets whether the player's two list buttons, exoList and exoMyList, accept clicks, switching both
 * together on each Boolean value.
 */
package app.music.player.listener;

import android.widget.ImageButton;

import androidx.lifecycle.Observer;

import com.fennolin.torletra.ui.music.player.view.activity.MusicPlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ListButtonsObserver implements Observer {
    public final MusicPlayerActivity activity;

    public ListButtonsObserver(MusicPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        MusicPlayerActivity activity = this.activity;
        // The value must be a non-null Boolean; a null fails the check below with an exception.
        Boolean it = (Boolean) t;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "response");
        // The branches touch the buttons in opposite order: true sets exoList first and false sets
        // exoMyList first. If the second field is unset, the first has already changed when the
        // exception is thrown. For example, false with exoList unset leaves exoMyList disabled and
        // exoList untouched.
        if (it.booleanValue()) {
            ImageButton imageButton = activity.exoList;
            if (imageButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoList");
                throw null;
            }
            imageButton.setClickable(true);
            ImageButton imageButton2 = activity.exoMyList;
            if (imageButton2 != null) {
                imageButton2.setClickable(true);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("exoMyList");
                throw null;
            }
        } else {
            ImageButton imageButton3 = activity.exoMyList;
            if (imageButton3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoMyList");
                throw null;
            }
            imageButton3.setClickable(false);
            ImageButton imageButton4 = activity.exoList;
            if (imageButton4 != null) {
                imageButton4.setClickable(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("exoList");
                throw null;
            }
        }
    }
}
