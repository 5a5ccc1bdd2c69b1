/*
 * RecyclerView adapter that lists playlists by title for editing. Each view holder wraps the
 * inflated root frame and its title view in a FocusTextBinding2. Binding a row attaches two
 * listeners: one recolors the title on focus changes, and one reports the row's playlist id, the
 * adapter's ownerId and the title to the PlaybackEventListener.
 */
package app.music.player.mylist;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.data.model.others.music.MusicPlayerMylist;
import com.fennolin.torletra.tv.nl.R;

import app.music.player.favorite.PlaybackEventListener;

import app.store.more.fetch.ViewUtils;

import app.ui.binding.FocusTextBinding2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class EditPlaylistAdapter extends RecyclerView.Adapter<EditPlaylistAdapter.EditPlaylistViewHolder> {
    /**
     * Public and mutable. getItemCount, onBindViewHolder and the click listeners all read it at
     * call time, so replacing it needs a matching notify call.
     */
    public ArrayList<MusicPlayerMylist> items;
    public final PlaybackEventListener clickListener;
    /**
     * Not tied to any row; each click passes it along unchanged.
     */
    public final long ownerId;

    public static final class EditPlaylistViewHolder extends RecyclerView.ViewHolder {
        public final FocusTextBinding2 binding;

        public EditPlaylistViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // The root view itself is the focus frame. A layout whose root is not a
            // FocusFixFrameLayout fails here with ClassCastException.
            FocusFixFrameLayout layout = (FocusFixFrameLayout) itemView;
            CustomTextViewRegular regular = (CustomTextViewRegular) itemView.findViewById(R.id.txtMusicEditPlaylist);
            // A missing title view fails when the holder is created, and the message names the
            // resource, rather than failing later at bind time.
            if (regular == null) {
                String resourceName = itemView.getResources().getResourceName(R.id.txtMusicEditPlaylist);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            FocusTextBinding2 bind = new FocusTextBinding2(layout, layout, regular);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
            binding = bind;
        }
    }

    public EditPlaylistAdapter(ArrayList<MusicPlayerMylist> data, PlaybackEventListener clickListener, long ownerId) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        items = data;
        this.clickListener = clickListener;
        this.ownerId = ownerId;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public EditPlaylistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The row is inflated with attachToRoot false because RecyclerView adds the view itself.
        return new EditPlaylistViewHolder(ViewUtils.inflate(parent, R.layout.item_edit_playlist, false));
    }

    @Override
    public void onBindViewHolder(EditPlaylistViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.binding.titleText.setText(items.get(position).getTitle());
        // New listeners are created on each bind, replacing those left from the holder's previous
        // position when the view is recycled.
        holder.binding.focusFrame.setOnFocusChangeListener(new EditPlaylistNameFocusListener(this, holder));
        // The click listener captures this bind-time position, so rows must be rebound after items
        // move for clicks to report the right playlist.
        holder.binding.focusFrame.setOnClickListener(new EditPlaylistItemClickListener(holder, this, position));
    }
}
