/*
 * Restyles the playlist button when its focus changes. On focus it gets the curve6_white
 * background, blue_gray_900 text and the blue list icon. On losing focus it gets the
 * curve6_blackgray600 background, white text and the white icon.
 */
package app.music.player.listener;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.music.player.view.activity.MusicPlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistFocusListener implements View.OnFocusChangeListener {
    public final MusicPlayerActivity activity;

    public PlaylistFocusListener(MusicPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        MusicPlayerActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Both branches set the same three views, so each state fully overwrites the other.
        if(focused) {
            this$0.getBinding().playlistFrame.setBackgroundResource(R.drawable.curve6_white);
            // ResourcesCompat.getColor with a null theme resolves the color on API levels before
            // 23 as well as later ones.
            this$0.getBinding().playlistText.setTextColor(ResourcesCompat.getColor(this$0.getResources(), R.color.blue_gray_900, null));
            this$0.getBinding().playlistIcon.setImageResource(R.drawable.ic_newlist_blue);
        }
        else {
            this$0.getBinding().playlistFrame.setBackgroundResource(R.drawable.curve6_blackgray600);
            this$0.getBinding().playlistText.setTextColor(ResourcesCompat.getColor(this$0.getResources(), R.color.white, null));
            this$0.getBinding().playlistIcon.setImageResource(R.drawable.ic_newlist_white);
        }
    }
}
