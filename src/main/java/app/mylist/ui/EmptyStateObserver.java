/*
 * Handles an RxJava event for the podcast tab. It hides MyListPodcastFragment's playlist row and
 * entity row when their backing lists are absent or empty, then asks the fragment to load podcast
 * content again. The event's contents are not read, but the cast fails on any object that is not a
 * MyListFooterModel.
 */
package app.mylist.ui;

import android.view.View;
import com.fennolin.torletra.data.model.others.my_list.AudioBookAndPodcastEntity;
import com.fennolin.torletra.data.model.others.my_list.Playlist;

import java.util.ArrayList;

import app.mylist.events.MyListFooterModel;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;

public final class EmptyStateObserver implements Consumer {
    public final MyListPodcastFragment fragment;

    @Override
    public final void accept(Object obj) {
        MyListPodcastFragment myListPodcastFragment = this.fragment;
        MyListFooterModel myListFooterModel = (MyListFooterModel) obj;
        int i = MyListPodcastFragment.DEFAULT_ROW;
        Intrinsics.checkNotNullParameter(myListPodcastFragment, "this$0");
        ArrayList<Playlist> arrayList = myListPodcastFragment.playlists;
        // A null list counts as empty. INVISIBLE lets the row keep its layout
        // space. A non-empty list leaves the row as it is.
        if (arrayList != null) {
            Intrinsics.checkNotNull(arrayList);
            if (arrayList.isEmpty()) {
                myListPodcastFragment.getBinding().hList2.setVisibility(View.INVISIBLE);
            }
        } else {
            myListPodcastFragment.getBinding().hList2.setVisibility(View.INVISIBLE);
        }
        ArrayList<AudioBookAndPodcastEntity> arrayList2 = myListPodcastFragment.entities;
        if (arrayList2 != null) {
            Intrinsics.checkNotNull(arrayList2);
            if (arrayList2.isEmpty()) {
                myListPodcastFragment.getBinding().hList1.setVisibility(View.INVISIBLE);
            }
        } else {
            myListPodcastFragment.getBinding().hList1.setVisibility(View.INVISIBLE);
        }
        // Runs after both checks, whatever their outcome, through the static helper with a null
        // argument and flags 1. Rows hidden above are not made visible again here.
        MyListPodcastFragment.loadPodcastContent(myListPodcastFragment, null, 1);
    }

    public EmptyStateObserver(MyListPodcastFragment myListPodcastFragment) {
        this.fragment = myListPodcastFragment;
    }
}
