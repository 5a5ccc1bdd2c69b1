/*
 * Applies a Boolean playback state from LiveData to the track list and the player header. True
 * calls the adapter's refreshPlayback and shows the cover image in place of the thumbnail. False
 * clears the playing flag, stops and hides the remembered row's animation, and switches the header
 * back to the thumbnail. The value must be non-null, because it is unboxed.
 */
package app.music.list;

import android.view.View;

import com.fennolin.torletra.tv.nl.R;

import app.store.more.fetch.ViewUtils;
import app.ui.binding.MainPlayerBinding;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

public final class PlaybackResponseObserver implements Observer {
    public final MusicMiddleFragment fragment;

    public PlaybackResponseObserver(MusicMiddleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MusicMiddleFragment fragment = this.fragment;
        Boolean response = (Boolean) obj;
        if (response) {
            MusicListAdapter adapter = fragment.adapter;
            adapter.refreshPlayback();
            MainPlayerBinding binding = fragment.binding;
            binding.coverImage.setVisibility(View.VISIBLE);
            binding.thumbImage.setVisibility(View.GONE);
        } else {
            MusicListAdapter adapter = fragment.adapter;
            adapter.playing = false;
            // Only the remembered row is updated here; a row bound later reads the cleared flag
            // and cancels its own animation.
            MusicListAdapter.MusicViewHolder holder = adapter.playingHolder;
            if (holder != null) {
                holder.binding.animation.cancelAnimation();
                holder.binding.animation.setVisibility(View.INVISIBLE);
                // The selected row keeps its number hidden, since its icon image stays visible and
                // switches to the play icon below; other rows show their number again.
                if (adapter.selectedHolder != null && adapter.selectedHolder.equals(holder)) {
                    holder.binding.tertiaryText.setVisibility(View.INVISIBLE);
                } else {
                    holder.binding.tertiaryText.setVisibility(View.VISIBLE);
                }
                holder.binding.backgroundImage.setImageDrawable(ContextCompat.getDrawable(ViewUtils.context, R.drawable.ic_play_circule));
            }
            MainPlayerBinding binding = fragment.binding;
            binding.coverImage.setVisibility(View.GONE);
            binding.thumbImage.setVisibility(View.VISIBLE);
        }
    }
}
