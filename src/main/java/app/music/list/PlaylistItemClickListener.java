/*
 * Handles a playback update for a playlist by opening EditDeleteFragment in the home container
 * with the playlist's name, id and the fragment's content type. It then closes the drawer and sets
 * showBookmarksOnResume on the fragment.
 */
package app.music.list;

import android.os.Bundle;
import android.view.Gravity;

import com.fennolin.torletra.tv.nl.R;

import app.ui.binding.MainPlayerBinding;
import playlist.edit.delete.EditDeleteFragment;
import app.music.player.favorite.PlaybackEventListener;

import kotlin.jvm.internal.Intrinsics;

final public class PlaylistItemClickListener implements PlaybackEventListener {

    public final MusicMiddleFragment fragment;
    public PlaylistItemClickListener(MusicMiddleFragment this$0) {
        this.fragment = this$0;
    }

    @Override
    public void onPlaybackUpdate(long Id, long position, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        // The bundle keys, spaces included, are the ones placed in the new fragment's arguments.
        bundle.putLong("playlist id", Id);
        bundle.putString("content type", fragment.contentType);
        fragment.hideAndAdd(EditDeleteFragment.newInstance(bundle), R.id.homeFragmentContainer);
        MainPlayerBinding mainPlayerBinding = fragment.binding;
        if (mainPlayerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Close the end-side drawer
        mainPlayerBinding.drawerLayout.closeDrawer(Gravity.END);
        // The flag is set after the new fragment is added and is not reset by this listener.
        fragment.showBookmarksOnResume = true;
    }
}
