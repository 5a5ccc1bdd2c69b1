/*
 * Moves the focus highlight among MusicArtistAdapter artist items. On gain it resets the holder
 * stored in the adapter's lastHolder, highlights this artist's circular image and menu frame,
 * stores this holder and lifts the frame to elevation 1. On loss it resets this holder and
 * flattens the frame to 0.
 */
package app.education.adapter;

import android.view.View;
import android.widget.FrameLayout;

import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.components.view.CircleImageView;

import java.util.concurrent.atomic.AtomicInteger;
import androidx.core.view.ViewCompat;

public final class MusicMenuArtistFocusListener implements View.OnFocusChangeListener {
    public final MusicArtistAdapter adapter;
    public final MusicArtistAdapter.ArtistViewHolder holder;

    public MusicMenuArtistFocusListener(MusicArtistAdapter adapter, MusicArtistAdapter.ArtistViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        FrameLayout row;
        float focusLevel;
        if (hasFocus) {
            MusicArtistAdapter.ArtistViewHolder previous = adapter.lastHolder;
            // Skips the reset when no item has been focused yet, since lastHolder starts unset.
            if (previous != null) {
                adapter.resetHolder(previous);
            }
            CircleImageView artistImage = holder.binding.artistImage;
            ViewUtils.highlight(artistImage);
            adapter.lastHolder = holder;
            FrameLayout artistRow = holder.binding.menuFrame;
            ViewUtils.highlight(artistRow);
            row = holder.binding.menuFrame;
            focusLevel = 1.0F;
        } else {
            adapter.resetHolder(holder);
            row = holder.binding.menuFrame;
            focusLevel = 0.0F;
        }
        ViewCompat.setElevation(row, focusLevel);
    }
}
