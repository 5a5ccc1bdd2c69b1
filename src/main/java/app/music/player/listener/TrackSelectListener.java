/*
 * Reacts to a pick in the side list. It tells the service to play that position, then hides the
 * list container and closes the end-side drawer that ExoListClickListener opened.
 */
package app.music.player.listener;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.fennolin.torletra.ui.music.player.view.activity.MusicPlayerActivity;
import com.fennolin.torletra.ui.music.player.view.interfaces.MusicAudioService;

import app.ui.binding.MusicPlayerBinding;
import app.music.player.favorite.MusicItemSelectListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * ExoListClickListener creates a new instance for each SideMusicAdapter it builds. The instance
 * keeps only the activity.
 */
public final class TrackSelectListener implements MusicItemSelectListener {
    public TrackSelectListener(final MusicPlayerActivity activity) { super(); this.activity = activity; }

    @Override
    public void onItemSelected(int position) {
        MusicAudioService service = this.activity.musicService;
        if (service == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mService");
            throw null;
        }
        // The position arrives from the adapter and is passed to playAt unchanged.
        service.playAt(position);
        MusicPlayerActivity activity = this.activity;
        MusicPlayerBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Playback is started before the UI is touched, so a missing binding throws only after
        // playAt has already run.
        binding.listContainer.setVisibility(View.GONE);
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.drawerLayout.closeDrawer(GravityCompat.END);
    }

    public final MusicPlayerActivity activity;
}
