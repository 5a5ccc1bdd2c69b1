/*
 * Handles the next button by giving exoNext focus and asking the activity to play the next
 * episode, but only when the player model marks the content as a series. isSeries is a Boolean
 * object: null throws from checkNotNull before unboxing, and false leaves playback alone.
 */
package app.exo.season;

import android.view.View;
import android.widget.ImageView;

import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NextClickListener implements View.OnClickListener {
    public final PlayerActivity activity;

    public NextClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PlayerActivity activity = this.activity;
        int DEFAULT_INDEX = PlayerActivity.DEFAULT_INDEX_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ImageView imageView = activity.exoNext;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoNext");
            throw null;
        }
        imageView.requestFocus();
        Boolean isSeries = activity.getViewModel().getPlayerModel().isSeries();
        Intrinsics.checkNotNull(isSeries);
        if (isSeries) {
            activity.playNextEpisode();
        }
    }
}
