/*
 * Restyles the playlist button on the player controls as it gains or loses focus. Focused, it gets
 * the circle_white background, the focused playlist icon and a visible hint text. Unfocused, it
 * gets the circle_blackgray600 background, the default icon and an invisible hint. Each access to
 * exoPlaylist or tvHintList throws if the activity has not initialized that view.
 */
package app.tv.player.ui;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.tv.player.TvPlayerActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.res.ResourcesCompat;

public final class PlaylistFocusListener implements View.OnFocusChangeListener {
    public final TvPlayerActivity activity;

    public PlaylistFocusListener(TvPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        TvPlayerActivity host = activity;
        int unsetFlag = TvPlayerActivity.UNSET_FLAG;
        Intrinsics.checkNotNullParameter(host, "this$0");
        // textView and visibility are assigned in both branches and applied by a single
        // setVisibility call after the if.
        TextView textView;
        int visibility;
        if (hasFocus) {
            // The view passed in is not used; styling always targets the activity's exoPlaylist.
            ImageView imageView = host.exoPlaylist;
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoPlaylist");
                throw null;
            }
            Resources resources = host.getResources();
            // A null theme loads the drawable without resolving theme attributes; each branch sets
            // both background and icon, so the button never shows a mismatched pair.
            imageView.setBackground(resources.getDrawable(R.drawable.circle_white, null));
            AppCompatImageView appCompatImageView = host.exoPlaylist;
            if (appCompatImageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoPlaylist");
                throw null;
            }
            appCompatImageView.setImageResource(R.drawable.ic_series_playlist_focused);
            TextView textView2 = host.tvHintList;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvHintList");
                throw null;
            }
            textView = textView2;
            visibility = View.VISIBLE;
        } else {
            ImageView imageView2 = host.exoPlaylist;
            if (imageView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoPlaylist");
                throw null;
            }
            Resources resources = host.getResources();
            imageView2.setBackground(resources.getDrawable(R.drawable.circle_blackgray600, null));
            AppCompatImageView appCompatImageView2 = host.exoPlaylist;
            if (appCompatImageView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoPlaylist");
                throw null;
            }
            appCompatImageView2.setImageResource(R.drawable.ic_series_playlist_def);
            TextView textView3 = host.tvHintList;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvHintList");
                throw null;
            }
            textView = textView3;
            visibility = View.INVISIBLE;
        }
        // INVISIBLE keeps the hint's space in the
        // layout, so nearby views do not shift as focus moves.
        textView.setVisibility(visibility);
    }
}
