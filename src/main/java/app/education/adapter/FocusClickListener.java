/*
 * Handles a click on a music content row by moving focus to its content layout and making that
 * holder the adapter's selected one. Any previously selected holder is reset first, then
 * focusHolder is applied to the clicked one and its content layout is raised to elevation 1 so it
 * draws above neighbouring rows.
 */
package app.education.adapter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.view.ViewCompat;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicInteger;

public final class FocusClickListener implements View.OnClickListener {
    public final MusicContentAdapter adapter;
    public final MusicContentAdapter.MusicContentViewHolder holder;
    public FocusClickListener(MusicContentAdapter.MusicContentViewHolder musicViewHolder, MusicContentAdapter musicAdapter) {
        this.holder = musicViewHolder;
        this.adapter = musicAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MusicContentAdapter.MusicContentViewHolder musicViewHolder = this.holder;
        MusicContentAdapter musicAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(musicViewHolder, "$this_with");
        Intrinsics.checkNotNullParameter(musicAdapter, "this$0");
        musicViewHolder.binding.contentLayout.requestFocus();
        MusicContentAdapter.MusicContentViewHolder selectedHolder = musicAdapter.selectedHolder;
        // Null when nothing has been selected yet, in which case there is nothing to reset.
        if (selectedHolder != null) {
            musicAdapter.resetHolder(selectedHolder);
        }
        musicAdapter.focusHolder(musicViewHolder);
        ConstraintLayout constraintLayout = musicViewHolder.binding.contentLayout;
        ViewCompat.setElevation(constraintLayout, 1.0f);
    }
}
