package app.education.adapter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.view.ViewCompat;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicInteger;

public final class FocusClickListener implements View.OnClickListener {
    public final MusicAdapter adapter;
    public final MusicAdapter.MusicViewHolder holder;
    public FocusClickListener(MusicAdapter.MusicViewHolder musicViewHolder, MusicAdapter musicAdapter) {
        this.holder = musicViewHolder;
        this.adapter = musicAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MusicAdapter.MusicViewHolder musicViewHolder = this.holder;
        MusicAdapter musicAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(musicViewHolder, "$this_with");
        Intrinsics.checkNotNullParameter(musicAdapter, "this$0");
        // Focus is requested first, then any selected holder is reset before this one is focused.
        // That way a click on the already selected row leaves it focused rather than reset.
        musicViewHolder.binding.rootLayout.requestFocus();
        MusicAdapter.MusicViewHolder selectedHolder = musicAdapter.selectedHolder;
        if (selectedHolder != null) {
            musicAdapter.resetHolder(selectedHolder);
        }
        musicAdapter.focusHolder(musicViewHolder);
        ConstraintLayout constraintLayout = musicViewHolder.binding.rootLayout;
        ViewCompat.setElevation(constraintLayout, 1.0f);
    }
}
