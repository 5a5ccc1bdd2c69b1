/*
 * Handles the create-list button: it logs an analytics event, hides the list panel, closes the
 * end-side drawer and opens a NewPlaylistFragment whose arguments carry the music service's
 * current content type.
 */
package app.music.player.listener;

import android.os.Bundle;
import android.view.View;
import androidx.core.view.GravityCompat;

import com.fennolin.torletra.ui.music.player.view.activity.MusicPlayerActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.store.more.fetch.ViewUtils;
import music.newlist.ui.NewPlaylistFragment;

public final class CreateMyListClickListener implements View.OnClickListener {
    public final MusicPlayerActivity activity;

    public CreateMyListClickListener(MusicPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(ViewUtils.context);
        // Passing a null Bundle logs the event with no parameters.
        instance.logEvent("exo_audio_create_my_list_button", null);
        // The list panel is hidden before the
        // new-playlist fragment is shown.
        activity.binding.myListPanel.setVisibility(View.GONE);
        activity.binding.drawerLayout.closeDrawer(GravityCompat.END);
        Bundle bundle = new Bundle();
        // The content type is read at click time, and musicService must already be set, or this
        // call throws a NullPointerException.
        bundle.putString("contentType", activity.musicService.getContentType());
        activity.showFragment(NewPlaylistFragment.newInstance(bundle));
    }
}
