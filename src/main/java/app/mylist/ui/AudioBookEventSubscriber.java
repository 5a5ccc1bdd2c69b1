/*
 * Handles each MyListRefreshEvent from the bus for MyListAudioBookFragment. It hides each section
 * label whose backing list is null or empty, then reloads content with the refresh flag set. The
 * event object is only cast, never read.
 */
package app.mylist.ui;

import android.view.View;
import java.util.ArrayList;

import com.fennolin.torletra.data.model.others.my_list.AudioBookAndPodcastEntity;
import com.fennolin.torletra.data.model.others.my_list.Playlist;

import app.mylist.events.MyListRefreshEvent;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;

public final class AudioBookEventSubscriber implements Consumer {
    public final MyListAudioBookFragment fragment;

    public AudioBookEventSubscriber(MyListAudioBookFragment myListAudioBookFragment) {
        this.fragment = myListAudioBookFragment;
    }

    @Override
    public final void accept(Object obj) {
        MyListAudioBookFragment fragment = this.fragment;
        // The cast throws ClassCastException if anything other than a MyListRefreshEvent is passed
        // in.
        MyListRefreshEvent it = (MyListRefreshEvent) obj;
        int i = MyListAudioBookFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        ArrayList<Playlist> playlists = fragment.playlists;
        // A null list and an empty list both hide the label; a non-empty list leaves its
        // visibility unchanged.
        if (playlists != null && playlists.isEmpty()) {
            fragment.getBinding().secondLabel.setVisibility(View.INVISIBLE);
        } else if (fragment.playlists == null) {
            fragment.getBinding().secondLabel.setVisibility(View.INVISIBLE);
        }
        ArrayList<AudioBookAndPodcastEntity> audioBooks = fragment.audioBooks;
        if (audioBooks != null && audioBooks.isEmpty()) {
            fragment.getBinding().firstLabel.setVisibility(View.INVISIBLE);
        } else if (fragment.audioBooks == null) {
            fragment.getBinding().firstLabel.setVisibility(View.INVISIBLE);
        }
        // Flag 1 makes refreshContent rebuild the playlist row with an empty adapter before it
        // requests new data.
        MyListAudioBookFragment.refreshContent(fragment, null, 1);
    }
}
