/*
 * Applies the same focus pattern to ArtistListAdapter items. Gaining focus resets the adapter's
 * recorded lastHolder, highlights this holder's artist image and menu frame, records the holder
 * and sets the frame's elevation to 1. Losing focus resets this holder and sets the elevation to
 * 0.
 */
package app.education.adapter;

import android.view.View;
import android.widget.FrameLayout;

import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.components.view.CircleImageView;

import java.util.concurrent.atomic.AtomicInteger;
import androidx.core.view.ViewCompat;

public final class MusicMenuArtistRowFocusListener implements View.OnFocusChangeListener {
    public final ArtistListAdapter adapter;
    public final ArtistListAdapter.ArtistListViewHolder holder;

    public MusicMenuArtistRowFocusListener(ArtistListAdapter adapter, ArtistListAdapter.ArtistListViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        FrameLayout row;
        float focusLevel;
        if (hasFocus) {
            ArtistListAdapter.ArtistListViewHolder previous = adapter.lastHolder;
            if (previous != null) {
                adapter.resetHolder(previous);
            }
            CircleImageView artistImage = holder.binding.artistImage;
            ViewUtils.highlight(artistImage);
            // The holder is recorded after the previous one is reset, so the next focus gain
            // elsewhere can find and reset it.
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
