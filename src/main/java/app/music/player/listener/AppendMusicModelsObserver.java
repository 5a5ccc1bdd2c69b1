/*
 * Appends a batch of music items, delivered as an observed value, to the activity's side list
 * adapter. onChanged builds a fresh list holding the adapter's current items followed by the new
 * ones, swaps it into the adapter, and notifies only the inserted range, so existing rows are not
 * redrawn.
 */
package app.music.player.listener;

import com.fennolin.torletra.data.model.others.music.MusicContentParcelable;
import com.fennolin.torletra.ui.music.player.view.activity.MusicPlayerActivity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import ui.music.sidelist.SideMusicAdapter;

import java.util.ArrayList;

public final class AppendMusicModelsObserver implements Observer {
    public final MusicPlayerActivity activity;

    public AppendMusicModelsObserver(MusicPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object models) {
        MusicPlayerActivity this$0 = this.activity;
        ArrayList<MusicContentParcelable> newItems = (ArrayList<MusicContentParcelable>) models;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        SideMusicAdapter adapter = this$0.sideMusicAdapter;
        // adapter is lateinit; nothing to append to before it is set up
        if(adapter != null) {
            ArrayList<MusicContentParcelable> merged = new ArrayList<>();
            merged.addAll(adapter.items);
            merged.addAll(newItems);
            SideMusicAdapter current = this$0.sideMusicAdapter;
            int addedCount = newItems.size();
            // oldSize is read before the swap, so it is the first inserted index: 5 existing rows
            // plus 3 new ones notifies 3 inserts starting at index 5.
            int oldSize = current.items.size();
            current.items = merged;
            current.notifyItemRangeInserted(oldSize, addedCount);
        }
    }
}
