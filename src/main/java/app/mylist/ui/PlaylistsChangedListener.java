/*
 * RxJava consumer for MyListItemHolder events that refreshes the rows of MyListMusicFragment. It
 * does not read the event's content. It hides the playlist grid when playlists is null or empty,
 * hides the music grid when musicEntities is empty, and then calls setupRows.
 */
package app.mylist.ui;

import android.view.View;
import com.fennolin.torletra.data.model.others.my_list.Playlist;

import java.util.ArrayList;

import app.mylist.events.MyListItemHolder;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistsChangedListener implements Consumer {
    public final MyListMusicFragment fragment;

    @Override
    public final void accept(Object obj) {
        MyListMusicFragment myListMusicFragment = this.fragment;
        MyListItemHolder event = (MyListItemHolder) obj;
        final int zeroOffset = MyListMusicFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(myListMusicFragment, "this$0");
        ArrayList<Playlist> arrayList = myListMusicFragment.playlists;
        if (arrayList == null) {
            // A null playlist list and an empty one are treated the same.
            myListMusicFragment.getBinding().secondGrid.setVisibility(View.INVISIBLE);
        } else if (arrayList.isEmpty()) {
            myListMusicFragment.getBinding().secondGrid.setVisibility(View.INVISIBLE);
        }
        // An empty musicEntities list hides firstGrid. Nothing here makes either grid visible
        // again, so non-empty lists leave visibility as it was.
        if (myListMusicFragment.musicEntities.isEmpty()) {
            myListMusicFragment.getBinding().firstGrid.setVisibility(View.INVISIBLE);
        }
        // setupRows is called whatever the state of the lists, after any hiding above.
        MyListMusicFragment.setupRows(myListMusicFragment, null, 1);
    }

    public PlaylistsChangedListener(final MyListMusicFragment myListMusicFragment) {
        this.fragment = myListMusicFragment;
    }
}
