/*
 * Reacts to focus changes on one album row, using the adapter's selectedHolder to move the
 * highlight between rows. Gaining focus clears the previously selected row, shows this row's
 * details, records this row as selected, highlights it and raises its elevation; losing focus
 * clears this row and sets its elevation back to zero.
 */
package ui.music.morealbums.adapter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.FocusFixFrameLayout;

import androidx.core.view.ViewCompat;

import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumRowFocusListener implements View.OnFocusChangeListener {
    public final AlbumAdapter adapter;
    public final AlbumAdapter.AlbumViewHolder holder;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        AlbumAdapter adapter = this.adapter;
        AlbumAdapter.AlbumViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$this_with");
        if (hasFocus) {
            AlbumAdapter.AlbumViewHolder albumViewHolder = adapter.selectedHolder;
            if (albumViewHolder != null) {
                adapter.clearRowFocus(albumViewHolder);
            }
            ConstraintLayout constraintLayout = holder.binding.detailsLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.clMusicMoreAlbumSingle");
            ViewUtils.show(constraintLayout);
            // Recorded so that the next row to gain focus can clear this one.
            adapter.selectedHolder = holder;
            FocusFixFrameLayout focusFixFrameLayout = holder.binding.focusFrame;
            Intrinsics.checkNotNullExpressionValue(focusFixFrameLayout, "binding.frMusicMoreAlbumRow");
            ViewUtils.highlight(focusFixFrameLayout);
            FocusFixFrameLayout focusFixFrameLayout2 = holder.binding.focusFrame;
            // Elevation 1 draws the highlighted frame above neighbouring rows, which sit at
            // elevation 0.
            ViewCompat.setElevation(focusFixFrameLayout2, 1.0f);
            return;
        }
        // selectedHolder still points at this holder after focus leaves, so the next row to gain
        // focus clears it again.
        adapter.clearRowFocus(holder);
        FocusFixFrameLayout focusFixFrameLayout3 = holder.binding.focusFrame;
        ViewCompat.setElevation(focusFixFrameLayout3, 0.0f);
    }

    public AlbumRowFocusListener(AlbumAdapter adapter, AlbumAdapter.AlbumViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
