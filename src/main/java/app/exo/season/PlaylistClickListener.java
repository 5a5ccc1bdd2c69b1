/*
 * Handles a click on the player's playlist control. It moves focus to the playlist button and logs
 * "exo_video_playlist_button" through FirebaseAnalytics. For a series it then opens the drawer
 * from the start edge, sets isDrawerOpen and calls controlsVisibility. For a non-series, only the
 * focus change and the logging happen.
 */
package app.exo.season;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.di.analytics.AnalyticsEvent;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.PlayerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistClickListener implements View.OnClickListener {
    public final PlayerActivity activity;

    public PlaylistClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PlayerActivity this$0 = this.activity;
        int i = PlayerActivity.DEFAULT_INDEX_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ImageView playlistView = this$0.exoPlaylist;
        if (playlistView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlaylist");
            throw null;
        }
        playlistView.requestFocus();
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(ViewUtils.context);
        AnalyticsEvent event = AnalyticsEvent.EXO_VIDEO_PLAYLIST_BUTTON;
        analytics.logEvent("exo_video_playlist_button", null);
        // isSeries must be set on the player model; checkNotNull throws if it is null.
        Boolean series = this$0.getViewModel().getPlayerModel().isSeries();
        Intrinsics.checkNotNull(series);
        if (series.booleanValue()) {
            PlayerBinding playerBinding = this$0.binding;
            if (playerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Gravity.START follows layout direction: the drawer opens from the left in
            // left-to-right layouts and from the right in right-to-left ones.
            playerBinding.drawerLayout.openDrawer(Gravity.START);
            // The flag is updated before controlsVisibility runs, so any read of isDrawerOpen
            // inside that call already sees the drawer as open.
            this$0.isDrawerOpen = true;
            this$0.controlsVisibility();
        }
    }
}
