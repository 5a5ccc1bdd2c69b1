/*
 * Handles the edit-list button: it logs an analytics event and, once the activity's playlists are
 * loaded, switches the drawer to the edit panel. That panel's recycler is filled with an
 * EditPlaylistAdapter over those playlists and the current content id, and focus moves into it.
 * Choosing an entry goes through a PlaylistSelectCallbackImpl tied to the same activity.
 */
package app.music.player.listener;

import android.view.View;

import com.fennolin.torletra.data.model.others.music.MusicPlayerMylist;
import com.fennolin.torletra.ui.music.player.view.activity.MusicPlayerActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.music.player.mylist.EditPlaylistAdapter;
import app.store.more.fetch.ViewUtils;

import java.util.ArrayList;

public final class EditMyListClickListener implements View.OnClickListener {
    public final MusicPlayerActivity activity;

    public EditMyListClickListener(MusicPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(ViewUtils.context);
        instance.logEvent("exo_audio_edit_my_list_button", null);
        ArrayList<MusicPlayerMylist> myLists = activity.myLists;
        // While the lists are still null, the click only logs the event and the drawer stays as it
        // is.
        if (myLists != null) {
            // The list and main panels are removed so only the edit panel takes
            // the drawer space.
            activity.binding.myListPanel.setVisibility(View.GONE);
            EditPlaylistAdapter adapter = new EditPlaylistAdapter(myLists, new PlaylistSelectCallbackImpl(activity), activity.currentContentId);
            activity.binding.drawerMainPanel.setVisibility(View.GONE);
            activity.binding.editListPanel.setVisibility(View.VISIBLE);
            activity.binding.editListRecycler.setAdapter(adapter);
            activity.binding.editListRecycler.requestFocus();
            activity.binding.editListRecycler.requestFocusFromTouch();
        }
    }
}
