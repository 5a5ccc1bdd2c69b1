/*
 * Handles the playlist button on the music player. On every click it logs an analytics event; once
 * the activity reports it is ready, it opens the end-side drawer, shows the side list in place of
 * the controls and hint, titles the list from the service's content type string, and fills it with
 * the queue entries after the current one. A TrackSelectListener inside the new SideMusicAdapter
 * plays a chosen entry and closes the drawer. For music content, or when the activity was opened
 * from home or search, a PlaylistScrollListener is attached so that scrolling to the end asks the
 * service for another page. Each read of the activity's binding or musicService throws an
 * uninitialized-property exception if that field is still null.
 */
package app.music.player.listener;

import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.music.player.view.activity.MusicPlayerActivity;
import com.fennolin.torletra.ui.music.player.view.interfaces.MusicAudioService;
import com.google.android.exoplayer2.MediaItem;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ui.binding.MusicPlayerBinding;
import ui.music.sidelist.SideMusicAdapter;
import app.store.more.fetch.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Besides the activity, scrollListener is the only state kept between clicks, so the same instance
 * has to serve every click for the removal below to find the earlier listener.
 */
public final class ExoListClickListener implements View.OnClickListener {
    public final MusicPlayerActivity activity;
    private PlaylistScrollListener scrollListener;

    public ExoListClickListener(final MusicPlayerActivity activity) { super(); this.activity = activity; }

    @Override
    public final void onClick(View view) {
        MusicPlayerActivity a = this.activity;
        int requestCode = MusicPlayerActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(a, "this$0");
        // The event is logged on every click, even when isReady is false and nothing else happens.
        FirebaseAnalytics.getInstance(ViewUtils.context).logEvent("exo_audio_exo_list_button", null);
        if (a.isReady) {
            MusicPlayerBinding binding = a.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The drawer opens from the end edge. The controls and hint are hidden with GONE, so
            // they give up their space to the list container.
            binding.drawerLayout.openDrawer(GravityCompat.END);
            binding = a.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.listContainer.setVisibility(View.VISIBLE);
            binding = a.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.controlsLayout.setVisibility(View.GONE);
            binding = a.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.hintLayout.setVisibility(View.GONE);
            MusicAudioService musicService = a.musicService;
            if (musicService == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mService");
                throw null;
            }
            // Audiobooks and podcasts are titled as tracks, everything else as music
            int resId = R.string.music_side_list_track;
            // resId keeps the track title only when the type equals one of the four audiobook or
            // podcast strings. Any other value, including null, falls through to the music title.
            // The service field is read again and null-checked before each comparison.
            if (!Intrinsics.areEqual(musicService.getContentType(), "audiobook-content")) {
                musicService = a.musicService;
                if (musicService == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mService");
                    throw null;
                }
                if (!Intrinsics.areEqual(musicService.getContentType(), "audiobookparent-content")) {
                    musicService = a.musicService;
                    if (musicService == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mService");
                        throw null;
                    }
                    if (!Intrinsics.areEqual(musicService.getContentType(), "podcast-content")) {
                        musicService = a.musicService;
                        if (musicService == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mService");
                            throw null;
                        }
                        if (!Intrinsics.areEqual(musicService.getContentType(), "podcastparent-content")) {
                            resId = R.string.music_side_list_music;
                        }
                    }
                }
            }
            binding = a.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView sideListTitle = binding.sideListTitle;
            sideListTitle.setText(a.getString(resId));

            MusicAudioService service = a.musicService;
            if (service == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mService");
                throw null;
            }
            // Collect the tracks queued after the one now playing
            ArrayList tracks = new ArrayList<>();
            // The current item's mediaId is parsed as an integer and used as a position in
            // playbackQueue. A missing current item fails checkNotNull, and a non-numeric id
            // throws NumberFormatException.
            MediaItem currentItem = service.getPlayer().getCurrentMediaItem();
            Intrinsics.checkNotNull(currentItem);
            String currentId = currentItem.mediaId;
            Intrinsics.checkNotNullExpressionValue(currentId, "player.currentMediaItem!!.mediaId");
            // Copying starts one past the current position. With id "3" and a queue of 6, entries
            // 4 and 5 are added. If the current entry is the last one, the list is empty.
            int i = Integer.parseInt(currentId) + 1;
            int size = service.playbackQueue.size();
            for (; i < size; i++)
                tracks.add(service.playbackQueue.get(i));

            service = a.musicService;
            if (service == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mService");
                throw null;
            }
            MediaItem playingItem = service.getPlayer().getCurrentMediaItem();
            Intrinsics.checkNotNull(playingItem);
            String mediaId = playingItem.mediaId;
            Intrinsics.checkNotNullExpressionValue(mediaId, "mService.player.currentMediaItem!!.mediaId");
            // The same id is parsed again and passed to the adapter as the current position,
            // alongside the tracks that follow it.
            int index = Integer.parseInt(mediaId);
            TrackSelectListener listener = new TrackSelectListener(a);
            SideMusicAdapter adapter = new SideMusicAdapter(tracks, index, listener);
            // The adapter is stored on the activity, replacing any adapter from an earlier click.
            a.sideMusicAdapter = adapter;
            binding = a.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.sideList.setAdapter(adapter);

            binding = a.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The layout manager is read before setNumColumns. It is the same object that is later
            // set back on the list and handed to the scroll listener, so the end-of-list check
            // uses this list's counts.
            RecyclerView.LayoutManager lm = binding.sideList.getLayoutManager();
            binding = a.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.sideList.setNumColumns(1);
            service = a.musicService;
            if (service == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mService");
                throw null;
            }
            // Paging is attached only for music-content or when the activity came from home or
            // search. For other types no listener is added, and one added by an earlier qualifying
            // click stays attached.
            if (Intrinsics.areEqual(service.getContentType(), "music-content") || a.isFromHome || a.isFromSearch) {
                binding = a.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.sideList.setLayoutManager(lm);
                binding = a.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A new scroll listener is added on each qualifying click, and the earlier one
                // added here is removed first.
                if (scrollListener != null) {
                    binding.sideList.removeOnScrollListener(scrollListener);
                }
                // The new listener is bound to the manager read above and to this activity.
                scrollListener = new PlaylistScrollListener(lm, a);
                binding.sideList.addOnScrollListener(scrollListener);
            }

            binding = a.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.sideList.requestFocus();
            binding = a.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // requestFocusFromTouch leaves touch mode first if it is active, so the list can take
            // focus even after a touch click.
            binding.sideList.requestFocusFromTouch();
        }
    }
}
