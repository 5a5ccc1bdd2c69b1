/*
 * Gives a grid row its focused look and keeps at most one row looking focused per adapter. On
 * gaining focus, it first resets the adapter's previous focusedHolder, then hides this row's
 * content layout, records the holder, highlights the row and sets elevation 1. On losing focus, it
 * resets the holder and sets elevation 0. The holder is recorded after the reset because
 * resetHolder clears focusedHolder; reversing the order would leave no holder recorded.
 */
package app.music.more.list.adapter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.FocusFixFrameLayout;

import app.store.more.fetch.ViewUtils;

import androidx.core.view.ViewCompat;

import kotlin.jvm.internal.Intrinsics;

public final class MusicRowFocusListener implements View.OnFocusChangeListener {
    public final MusicMoreListAdapter adapter;
    public final MusicMoreListAdapter.MusicMoreListViewHolder holder;

    public MusicRowFocusListener(MusicMoreListAdapter musicMoreListAdapter, MusicMoreListAdapter.MusicMoreListViewHolder musicMoreListViewHolder) {
        this.adapter = musicMoreListAdapter;
        this.holder = musicMoreListViewHolder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        MusicMoreListAdapter musicMoreListAdapter = this.adapter;
        MusicMoreListAdapter.MusicMoreListViewHolder musicMoreListViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(musicMoreListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(musicMoreListViewHolder, "$this_with");
        float focusValue = 0.0f;
        if (hasFocus) {
            // Only one row is shown as focused at a time
            MusicMoreListAdapter.MusicMoreListViewHolder musicMoreListViewHolder2 = musicMoreListAdapter.focusedHolder;
            // When the previous holder is this same holder, it is reset and then highlighted again
            // in the steps below.
            if (musicMoreListViewHolder2 != null) {
                musicMoreListAdapter.resetHolder(musicMoreListViewHolder2);
            }
            ConstraintLayout constraintLayout = musicMoreListViewHolder.binding.clMusicMoreListAdapterContent;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.clMusicMoreListAdapterContent");
            ViewUtils.hide(constraintLayout);
            musicMoreListAdapter.focusedHolder = musicMoreListViewHolder;
            FocusFixFrameLayout focusFixFrameLayout = musicMoreListViewHolder.binding.flMusicMoreListRow;
            Intrinsics.checkNotNullExpressionValue(focusFixFrameLayout, "binding.flMusicMoreListRow");
            ViewUtils.highlight(focusFixFrameLayout);
            focusValue = 1.0f;
        } else {
            musicMoreListAdapter.resetHolder(musicMoreListViewHolder);
        }
        ViewCompat.setElevation(musicMoreListViewHolder.binding.flMusicMoreListRow, focusValue);
    }
}
