/*
 * Switches the audio-track button between its focused and unfocused look as focus moves. On focus,
 * exoAudioTrack gets a white circle background and the focused audio icon, and hintAudioText is
 * shown. On losing focus, the button goes back to the gray circle and the default icon, and the
 * hint is hidden. All three views are read from the PlayerActivity field on every call, so the
 * listener must only fire after the activity has assigned them.
 */
package app.exo.season;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;

public final class AudioTrackFocusListener implements View.OnFocusChangeListener {
    public final PlayerActivity activity;

    public AudioTrackFocusListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        PlayerActivity activity = this.activity;
        int DEFAULT_INDEX = PlayerActivity.DEFAULT_INDEX_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (hasFocus) {
            ImageView imageView = activity.exoAudioTrack;
            // A null view means the activity's lateinit property was never assigned. Intrinsics
            // then throws UninitializedPropertyAccessException naming it, and the following throw
            // is never reached.
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoAudioTrack");
                throw null;
            }
            // The background is set before the icon, and both drawables are loaded with no theme.
            imageView.setBackground(activity.getResources().getDrawable(R.drawable.circle_white, null));
            AppCompatImageView appCompatImageView = activity.exoAudioTrack;
            if (appCompatImageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoAudioTrack");
                throw null;
            }
            appCompatImageView.setImageResource(R.drawable.ic_exo_audio_focused);
            TextView textView = activity.hintAudioText;
            if (textView != null) {
                // The hint appears with focus.
                textView.setVisibility(View.VISIBLE);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvHintAudio");
                throw null;
            }
        }
        // Reached only when focus is lost, because the focused branch either returns or throws in
        // every case.
        ImageView imageView2 = activity.exoAudioTrack;
        if (imageView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoAudioTrack");
            throw null;
        }
        imageView2.setBackground(activity.getResources().getDrawable(R.drawable.circle_blackgray600, null));
        AppCompatImageView appCompatImageView2 = activity.exoAudioTrack;
        if (appCompatImageView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoAudioTrack");
            throw null;
        }
        appCompatImageView2.setImageResource(R.drawable.ic_exo_audio_def);
        TextView textView2 = activity.hintAudioText;
        if (textView2 != null) {
            // INVISIBLE, so the hidden hint keeps its layout space instead of collapsing
            // as with GONE.
            textView2.setVisibility(View.INVISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvHintAudio");
            throw null;
        }
    }
}
