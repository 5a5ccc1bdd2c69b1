/*
 * Switches the screen into playlist-editing mode when tapped. The header is hidden, the info
 * layout is shown, and firstList gets a new EditPlaylistAdapter over fragment.playlists before
 * taking focus. Row clicks in that adapter go to a PlaylistItemClickListener bound to the same
 * fragment, and fragment.pendingContentId is passed to the adapter as well.
 */
package app.music.list;

import android.view.View;

import com.fennolin.torletra.data.model.others.music.MusicPlayerMylist;

import app.music.player.mylist.EditPlaylistAdapter;
import app.ui.binding.MainPlayerBinding;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistClickListener implements View.OnClickListener {
    public final MusicMiddleFragment fragment;

    @Override
    public final void onClick(View view) {
        MusicMiddleFragment fragment = this.fragment;
        int initialMode = MusicMiddleFragment.INITIAL_MODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ArrayList<MusicPlayerMylist> playlistItems = fragment.playlists;
        // playlists is read first, so an unset list throws UninitializedPropertyAccessException
        // before any view changes visibility.
        if (playlistItems == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playlistItems");
            throw null;
        }
        MainPlayerBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.headerLayout.setVisibility(View.GONE);
        // A new adapter is built on every tap, so repeated taps replace the previous one instead
        // of reusing it.
        EditPlaylistAdapter editPlaylistAdapter = new EditPlaylistAdapter(playlistItems, new PlaylistItemClickListener(fragment), fragment.pendingContentId);
        MainPlayerBinding binding1 = fragment.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.infoLayout.setVisibility(View.VISIBLE);
        MainPlayerBinding binding2 = fragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.firstList.setAdapter(editPlaylistAdapter);
        MainPlayerBinding binding3 = fragment.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Calling requestFocus and then requestFocusFromTouch moves focus to the list whether or
        // not the device is in touch mode.
        binding3.firstList.requestFocus();
        MainPlayerBinding binding4 = fragment.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.firstList.requestFocusFromTouch();
    }

    public PlaylistClickListener(MusicMiddleFragment fragment) {
        this.fragment = fragment;
    }
}
