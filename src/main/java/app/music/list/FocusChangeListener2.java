/*
 * Changes how one music row looks as focus enters and leaves it, using state it shares with the
 * adapter. selectedPosition picks out one row, playing says whether playback is running, and
 * selectedHolder records the row that last gained focus. Gaining focus highlights the row, hides
 * its tertiaryText and animation and shows a play or pause circle. Losing focus either restores
 * the row at selectedPosition to its resting look or resets whatever row selectedHolder still
 * points at. position is captured at construction, so each listener answers only for that index.
 */
package app.music.list;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.tv.nl.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

// Switches the focus highlight and the play, pause and number views of a music item when its focus changes.
public final class FocusChangeListener2 implements View.OnFocusChangeListener {

    /**
     * Captures the row's index, the adapter whose shared fields are read and written, and the
     * holder whose views are changed.
     */
    public FocusChangeListener2(int i, MusicListAdapter musicListAdapter, MusicListAdapter.MusicViewHolder musicViewHolder) {
        this.position = i;
        this.adapter = musicListAdapter;
        this.holder = musicViewHolder;
    }

    public final int position;
    public final MusicListAdapter adapter;
    public final MusicListAdapter.MusicViewHolder holder;

    @Override
    public final void onFocusChange(View view, boolean z) {
        int i = position;
        MusicListAdapter musicListAdapter = adapter;
        MusicListAdapter.MusicViewHolder musicViewHolder = holder;
        Intrinsics.checkNotNullParameter(musicListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(musicViewHolder, "$holder");
        if (z) {
            // Only the row at selectedPosition can show the pause circle; every other row that
            // gains focus shows play, whatever the value of playing.
            if (i == musicListAdapter.selectedPosition) {
                ConstraintLayout constraintLayout = musicViewHolder.binding.rootLayout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.rootLayout");
                ViewUtils.highlight(constraintLayout);
                // INVISIBLE keeps the view's space, so
                // the row does not shift as icons swap.
                musicViewHolder.binding.tertiaryText.setVisibility(View.INVISIBLE);
                musicViewHolder.binding.animation.setVisibility(View.INVISIBLE);
                if (musicListAdapter.playing) {
                    musicViewHolder.binding.backgroundImage.setImageDrawable(ContextCompat.getDrawable(ViewUtils.context, R.drawable.ic_pause_circle));
                } else {
                    musicViewHolder.binding.backgroundImage.setImageDrawable(ContextCompat.getDrawable(ViewUtils.context, R.drawable.ic_play_circule));
                }
                musicViewHolder.binding.backgroundImage.setVisibility(View.VISIBLE);
                // Recorded so that a focus loss on a non-selected row can reset this holder later.
                musicListAdapter.selectedHolder = musicViewHolder;
                return;
            }
            ConstraintLayout constraintLayout2 = musicViewHolder.binding.rootLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.rootLayout");
            ViewUtils.highlight(constraintLayout2);
            musicViewHolder.binding.animation.setVisibility(View.INVISIBLE);
            musicViewHolder.binding.tertiaryText.setVisibility(View.INVISIBLE);
            musicViewHolder.binding.backgroundImage.setImageDrawable(ContextCompat.getDrawable(ViewUtils.context, R.drawable.ic_play_circule));
            musicViewHolder.binding.backgroundImage.setVisibility(View.VISIBLE);
            musicListAdapter.selectedHolder = musicViewHolder;
        } else if (i == musicListAdapter.selectedPosition) {
            ConstraintLayout constraintLayout3 = musicViewHolder.binding.rootLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout3, "binding.rootLayout");
            ViewUtils.unhighlight(constraintLayout3);
            musicViewHolder.binding.tertiaryText.setVisibility(View.INVISIBLE);
            musicViewHolder.binding.backgroundImage.setVisibility(View.INVISIBLE);
            // The animation is made visible first and hidden again below when not playing; with
            // playing true, the animation stays and tertiaryText stays hidden.
            musicViewHolder.binding.animation.setVisibility(View.VISIBLE);
            if (!musicListAdapter.playing) {
                musicViewHolder.binding.animation.setVisibility(View.INVISIBLE);
                musicViewHolder.binding.tertiaryText.setVisibility(View.VISIBLE);
            }
            musicListAdapter.selectedHolder = null;
        } else {
            // A non-selected row losing focus resets the holder stored in selectedHolder, which
            // need not be this row's holder, and does nothing when selectedHolder is null.
            MusicListAdapter.MusicViewHolder musicViewHolder2 = musicListAdapter.selectedHolder;
            if (musicViewHolder2 != null) {
                ConstraintLayout constraintLayout4 = musicViewHolder2.binding.rootLayout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout4, "binding.rootLayout");
                ViewUtils.unhighlight(constraintLayout4);
                musicViewHolder2.binding.animation.setVisibility(View.INVISIBLE);
                musicViewHolder2.binding.backgroundImage.setVisibility(View.INVISIBLE);
                // tertiaryText is shown here whatever the value of playing, because the animation
                // is kept only for the selected row.
                musicViewHolder2.binding.tertiaryText.setVisibility(View.VISIBLE);
                musicListAdapter.selectedHolder = null;
            }
        }
    }
}
