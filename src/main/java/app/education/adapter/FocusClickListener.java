package app.education.adapter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import e.h.j.w;
import k.o.b.Intrinsics;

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
        Intrinsics.e(musicViewHolder, "$this_with");
        Intrinsics.e(musicAdapter, "this$0");
        // Focus is requested first, then any selected holder is reset before this one is focused.
        // That way a click on the already selected row leaves it focused rather than reset.
        musicViewHolder.binding.rootLayout.requestFocus();
        MusicAdapter.MusicViewHolder selectedHolder = musicAdapter.selectedHolder;
        if (selectedHolder != null) {
            musicAdapter.resetHolder(selectedHolder);
        }
        musicAdapter.focusHolder(musicViewHolder);
        ConstraintLayout constraintLayout = musicViewHolder.binding.rootLayout;
        AtomicInteger atomicInteger = w.a_4;
        w.i_2.s(constraintLayout, 1.0f);
    }
}
