/*
 * Handles the first press of the play control: it styles exoPause for its current focus, installs
 * the pause listeners on it and starts playback. After the click, exoPause carries
 * PauseClickListener2 and PauseFocusListener2, so later clicks and focus changes on it go to those
 * classes. When isPlayerReady is true, playback resumes through startPlayback; otherwise the
 * player model's URL is handed to playUrl.
 */
package app.exo.season;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;

public final class PauseButtonSetupClickListener implements View.OnClickListener {
    public final PlayerActivity activity;

    public PauseButtonSetupClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PlayerActivity activity = this.activity;
        int DEFAULT_INDEX = PlayerActivity.DEFAULT_INDEX_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ImageButton imageButton = activity.exoPause;
        if (imageButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPause");
            throw null;
        }
        // The styling follows whether exoPause holds focus at click time, because focus is only
        // moved to it further down.
        if (imageButton.hasFocus()) {
            ImageButton imageButton2 = activity.exoPause;
            if (imageButton2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoPause");
                throw null;
            }
            imageButton2.setBackground(activity.getResources().getDrawable(R.drawable.circle_white, null));
            ImageButton imageButton3 = activity.exoPause;
            if (imageButton3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoPause");
                throw null;
            }
            imageButton3.setImageResource(R.drawable.ic_pause_focused);
        } else {
            ImageButton imageButton4 = activity.exoPause;
            if (imageButton4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoPause");
                throw null;
            }
            imageButton4.setBackground(activity.getResources().getDrawable(R.drawable.circle_blackgray600, null));
            ImageButton imageButton5 = activity.exoPause;
            if (imageButton5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoPause");
                throw null;
            }
            imageButton5.setImageResource(R.drawable.ic_pause_def);
        }
        ImageButton imageButton6 = activity.exoPause;
        if (imageButton6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPause");
            throw null;
        }
        // If this listener was itself set on exoPause, this line replaces it, so it acts only once
        // for that button.
        imageButton6.setOnClickListener(new PauseClickListener2(activity));
        ImageButton imageButton7 = activity.exoPause;
        if (imageButton7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPause");
            throw null;
        }
        imageButton7.setOnFocusChangeListener(new PauseFocusListener2(activity));
        ImageButton imageButton8 = activity.exoPause;
        if (imageButton8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPause");
            throw null;
        }
        // The listeners are swapped before requestFocus, so any focus change this causes is
        // handled by PauseFocusListener2.
        imageButton8.requestFocus();
        // A ready player simply resumes. Otherwise a null URL makes checkNotNull throw before
        // playUrl is reached.
        if (activity.isPlayerReady) {
            activity.startPlayback();
            return;
        }
        String url = activity.getViewModel().getPlayerModel().getUrl();
        Intrinsics.checkNotNull(url);
        activity.playUrl(url);
    }
}
