/*
 * Moves focus to the row view of the grid item at FIRST_POSITION, but only if that item's view
 * holder is currently bound. The fragment's binding must already be set or this throws. A missing
 * holder, item view or row leaves focus unchanged.
 */
package app.music.album.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.tv.nl.R;

import app.ui.binding.GridLoadingBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FocusRowRunnable implements Runnable {
    public final MusicMoreAlbumFragment fragment;

    public FocusRowRunnable(MusicMoreAlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        MusicMoreAlbumFragment fragment = this.fragment;
        int position = MusicMoreAlbumFragment.FIRST_POSITION;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        GridLoadingBinding gridLoadingBinding = fragment.binding;
        if (gridLoadingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView.ViewHolder holder = gridLoadingBinding.gridView.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            View view = holder.itemView;
            if (view != null) {
                View row = view.findViewById(R.id.frMusicMoreAlbumRow);
                if (row != null) {
                    // requestFocusFromTouch also leaves touch mode, so the row can show focus
                    // under key input.
                    row.requestFocusFromTouch();
                }
            }
        }
    }
}
