/*
 * Click handler for one music row that forwards its item to the adapter's MusicContentCallback
 * through onContentLoaded.
 */
package app.music.more.list.adapter;

import android.view.View;

import com.fennolin.torletra.data.model.others.music.MusicContentResponse;

import kotlin.jvm.internal.Intrinsics;

public final class MusicItemClickListener implements View.OnClickListener {
    public final MusicMoreListAdapter adapter;
    public final MusicContentResponse item;

    /**
     * A new instance is built on every bind, so item is always the content currently shown in that
     * row.
     */
    public MusicItemClickListener(MusicMoreListAdapter musicMoreListAdapter, MusicContentResponse musicContentResponse) {
        this.adapter = musicMoreListAdapter;
        this.item = musicContentResponse;
    }

    @Override
    public final void onClick(View view) {
        MusicMoreListAdapter musicMoreListAdapter = this.adapter;
        MusicContentResponse musicContentResponse = this.item;
        // Both captured values must be non-null; a null throws before the callback is reached.
        Intrinsics.checkNotNullParameter(musicMoreListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(musicContentResponse, "$currentItem");
        musicMoreListAdapter.clickListener.onContentLoaded(musicContentResponse);
    }
}
