/*
 * Runnable that focuses the first grid item of a MusicMoreListFragment. A missing binding throws.
 * If position 0 has no bound holder, or that holder lacks the flMusicMenuUsualContentRow view,
 * nothing happens, for example when the grid is still empty.
 */
package app.music.more.list.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.tv.nl.R;

import app.ui.binding.ListScreenBinding2;

import kotlin.jvm.internal.Intrinsics;

public final class FirstRowFocusTask implements Runnable {
    public final MusicMoreListFragment fragment;

    public FirstRowFocusTask(MusicMoreListFragment musicMoreListFragment) {
        this.fragment = musicMoreListFragment;
    }

    @Override
    public final void run() {
        MusicMoreListFragment musicMoreListFragment = this.fragment;
        int rowIndex = MusicMoreListFragment.firstRowIndex;
        Intrinsics.checkNotNullParameter(musicMoreListFragment, "this$0");
        ListScreenBinding2 listScreenBinding = musicMoreListFragment.binding;
        if (listScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Moves focus to the row of the first item in the list
        RecyclerView.ViewHolder firstHolder = listScreenBinding.verticalList.findViewHolderForAdapterPosition(0);
        if (firstHolder != null) {
            View view = firstHolder.itemView;
            if (view != null) {
                View findViewById = view.findViewById(R.id.flMusicMenuUsualContentRow);
                if (findViewById != null) {
                    // requestFocusFromTouch also leaves touch mode, so the focus highlight appears
                    // even after touch input.
                    findViewById.requestFocusFromTouch();
                }
            }
        }
    }
}
