/*
 * Shows the items of one admin playlist as focusable cards in a RecyclerView, each with a title
 * and an image loaded through Glide. The adapter keeps the playlist id and name. Every bind
 * attaches a fresh focus listener that scales and highlights the card. It also attaches a click
 * listener that reports the bound item, with that playlist id and name, to the supplied
 * AdminPlaylistListener. The view holder looks up its views by hand and fails at once if the
 * inflated layout lacks any expected view.
 */
package app.music.adminplaylist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.data.model.others.music.AdminPlaylistContent;
import com.fennolin.torletra.tv.nl.R;

import app.music.section.callback.AdminPlaylistListener;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.CardImageBinding;

import java.util.ArrayList;
import com.bumptech.glide.Glide;

public final class AdminPlaylistAdapter extends RecyclerView.Adapter<AdminPlaylistAdapter.AdminPlaylistViewHolder> {

    /**
     * Backing list, stored by reference, so changes made to it by the caller show only after the
     * adapter is notified.
     */
    public final ArrayList<AdminPlaylistContent> items;
    public final AdminPlaylistListener clickListener;
    /**
     * Id and name of the playlist these items belong to, passed unchanged to the listener on every
     * item click.
     */
    public final long playlistId;
    public final String playlistName;

    public AdminPlaylistAdapter(long playlistId,
                                String playlistName,
                                @NonNull ArrayList<AdminPlaylistContent> data,
                                @NonNull AdminPlaylistListener clickListener) {
        this.playlistId = playlistId;
        this.playlistName = playlistName;
        this.items = data;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public AdminPlaylistViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = ViewUtils.inflate(parent, R.layout.item_music_more_admin_playlist, false);
        return new AdminPlaylistViewHolder(v);
    }

    @Override
    public void onBindViewHolder(AdminPlaylistViewHolder holder, int position) {
        AdminPlaylistContent currentItem = items.get(position);

        // This local shadows the playlistName field: it holds the item's own name, not the
        // playlist's.
        String playlistName = currentItem.getName();
        // A null or empty name both leave the title blank; only a non-null name also forces the
        // title visible.
        if (playlistName != null) {
            holder.binding.titleText.setVisibility(View.VISIBLE);
            if (playlistName.length() == 0) {
                holder.binding.titleText.setText("");
            } else {
                holder.binding.titleText.setText(playlistName);
            }
        } else {
            holder.binding.titleText.setText("");
        }

        // The same square placeholder shows while the image loads and when the URL fails to load.
        Glide.with(holder.binding.flMusicMoreAdminPlaylistRow.getContext())
                .load(currentItem.getImageUrl())
                .placeholder(R.drawable.ic_placeholder_square_recycler)
                .error(R.drawable.ic_placeholder_square_recycler)
                .into(holder.binding.imageView);

        //FOCUS
        holder.binding.flMusicMoreAdminPlaylistRow.setOnFocusChangeListener(new AdminPlaylistFocusListener(this, holder));

        // A new listener per bind captures this position's item, so a recycled holder reports the
        // item it currently shows.
        holder.binding.flMusicMoreAdminPlaylistRow.setOnClickListener(new AdminPlaylistClickListener(this, currentItem));
    }


    public static final class AdminPlaylistViewHolder extends RecyclerView.ViewHolder {
        public final CardImageBinding binding;

        public AdminPlaylistViewHolder(View itemView) {
            super(itemView);
            // id follows each lookup, so the exception below names the first view that is missing;
            // each lookup runs only if the previous view was found.
            int id = R.id.clMusicMoreAdminPlaylistImage;
            ConstraintLayout imageLayout = (ConstraintLayout) itemView.findViewById(R.id.clMusicMoreAdminPlaylistImage);
            if (imageLayout != null) {
                id = R.id.cvMusicMoreAdminPlaylist;
                CardView cardView = (CardView) itemView.findViewById(R.id.cvMusicMoreAdminPlaylist);
                if (cardView != null) {
                    FrameLayout rootView = (FrameLayout) itemView;
                    id = R.id.imgMusicMoreAdminPlaylist;
                    AppCompatImageView image = (AppCompatImageView) itemView.findViewById(R.id.imgMusicMoreAdminPlaylist);
                    if (image != null) {
                        id = R.id.txtMusicMenuAdminPlaylistName;
                        CustomTextViewRegular nameText = (CustomTextViewRegular) itemView.findViewById(R.id.txtMusicMenuAdminPlaylistName);
                        if (nameText != null) {
                            // The root FrameLayout is passed for two of the binding's parameters.
                            binding = new CardImageBinding(rootView, imageLayout, cardView, rootView, image, nameText);
                            return;
                        }
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

}
