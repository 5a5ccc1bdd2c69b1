/*
 * Shows Person entries as focusable artist tiles: onCreateViewHolder inflates the artist item
 * layout, and onBindViewHolder writes the full name, loads the portrait through Glide and attaches
 * a fresh focus listener and a shared click listener to the row's frame. resetHolder removes the
 * highlight from a row's frame and image.
 */
package app.education.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MusicMenuArtistBinding;
import app.di.AppConstants;
import app.education.callback.PersonActionListener;
import app.store.more.fetch.ViewUtils;

import com.bumptech.glide.Glide;
import com.fennolin.torletra.data.model.others.movie.Person;
import com.fennolin.torletra.tv.nl.R;

import java.util.ArrayList;

public final class ArtistListAdapter
        extends RecyclerView.Adapter<ArtistListAdapter.ArtistListViewHolder> {

    public final ArrayList<Person> artists;
    public final PersonActionListener listener;

    public ArtistListViewHolder lastHolder;

    /**
     * Stores only data and clickListener; artistId and title are not kept.
     */
    public ArtistListAdapter(long artistId, String title, ArrayList<Person> data,
                             PersonActionListener clickListener) {
        artists = data;
        listener = clickListener;
    }

    @NonNull
    @Override
    public ArtistListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(
                parent,
                R.layout.item_music_menu_artist,
                false);
        return new ArtistListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ArtistListViewHolder holder, int position) {
        Person model = artists.get(position);

        // Given name "Ann" and family name "Lee" give "Ann Lee"; a null part appears as the text
        // null.
        String text = model.getName() + " " + model.getFamily();
        holder.binding.artistNameText.setText(text);
        // The image is decoded at a square maxIconSize and center-cropped, with no fade-in, and
        // the default person icon is shown if loading fails.
        Glide.with(ViewUtils.context)
                .load(model.getImageUrl())
                .dontAnimate()
                .override(AppConstants.maxIconSize, AppConstants.maxIconSize)
                .error(R.mipmap.ic_person_music_default)
                .centerCrop()
                .into(holder.binding.artistImage);

        // A new listener is made on each bind, so it refers to the holder now showing this
        // position.
        holder.binding.menuFrame.setOnFocusChangeListener(new MusicMenuArtistRowFocusListener(this, holder));

        holder.binding.menuFrame.setOnClickListener(EmptyArtistClickListener.INSTANCE);
    }

    @Override
    public int getItemCount() {
        return artists.size();
    }

    public final void resetHolder(ArtistListViewHolder holder) {
        // Null is ignored.
        if (holder == null) {
            return;
        }
        ViewUtils.unhighlight(holder.binding.menuFrame);
        ViewUtils.unhighlight(holder.binding.artistImage);
    }

    public static final class ArtistListViewHolder extends RecyclerView.ViewHolder {

        public final MusicMenuArtistBinding binding;

        public ArtistListViewHolder(@NonNull View view) {
            super(view);
            binding = MusicMenuArtistBinding.bind(view);
        }
    }
}
