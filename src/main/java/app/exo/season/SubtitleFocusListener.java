/*
 * Restyles the player's subtitle button when focus moves onto or off it. Gaining focus gives
 * exoSubtitle a white circle background and the focused subtitle icon, and shows the hint text.
 * Losing focus restores the gray circle background and the default icon, and makes the hint
 * INVISIBLE. Each view is read from the activity at call time, and a null view throws an
 * uninitialized-property exception naming it.
 */
package app.exo.season;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SubtitleFocusListener implements View.OnFocusChangeListener {

    public final PlayerActivity activity;

    public SubtitleFocusListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        PlayerActivity activity = this.activity;
        int i = PlayerActivity.DEFAULT_INDEX_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (focused) {
            ImageView subtitleButton = activity.exoSubtitle;
            if (subtitleButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoSubtitle");
                throw null;
            }
            // getDrawable with a null theme resolves the drawable without applying theme
            // attributes.
            subtitleButton.setBackground(activity.getResources().getDrawable(R.drawable.circle_white, null));
            AppCompatImageView exoSubtitle = activity.exoSubtitle;
            if (exoSubtitle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoSubtitle");
                throw null;
            }
            exoSubtitle.setImageResource(R.drawable.ic_subtitle_focused);
            TextView tvHintSubtitle = activity.hintSubtitleText;
            if (tvHintSubtitle != null) {
                // The hint is shown only on focus; the early return keeps the unfocused branch
                // from running.
                tvHintSubtitle.setVisibility(View.VISIBLE);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvHintSubtitle");
                throw null;
            }
        }
        ImageView subtitleButton2 = activity.exoSubtitle;
        if (subtitleButton2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoSubtitle");
            throw null;
        }
        subtitleButton2.setBackground(activity.getResources().getDrawable(R.drawable.circle_blackgray600, null));
        AppCompatImageView exoSubtitle2 = activity.exoSubtitle;
        if (exoSubtitle2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoSubtitle");
            throw null;
        }
        exoSubtitle2.setImageResource(R.drawable.ic_subtitle_def);
        TextView tvHintSubtitle2 = activity.hintSubtitleText;
        if (tvHintSubtitle2 != null) {
            // INVISIBLE rather than GONE keeps the hint's space in the layout, so the surrounding
            // views don't shift as focus moves.
            tvHintSubtitle2.setVisibility(View.INVISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvHintSubtitle");
            throw null;
        }
    }

}
