/*
 * Shows up to ten Person entries as round artist tiles, adding a trailing "more" tile when the
 * input holds ten or more. The constructor builds its own list. onBindViewHolder sizes each image
 * to an eighth of the screen width and fills in either the name and portrait for positions 0 to 9
 * or the "more" look for position 10. It then attaches a focus listener and a PersonClickListener.
 * The item read at bind time reaches the click listener through a Ref, which stays empty for the
 * "more" tile.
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

import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.List;

public final class MusicArtistAdapter
        extends RecyclerView.Adapter<MusicArtistAdapter.ArtistViewHolder> {

    public final long artistId;
    public final String title;
    public ArtistViewHolder lastHolder;

    /**
     * When true, up-focus from every tile goes to rvMusicMenuTabs.
     */
    public final boolean hasTabs;

    public final ArrayList<Person> artists;
    public final PersonActionListener listener;

    public MusicArtistAdapter(long artistId, String title, List<Person> data,
                              PersonActionListener clickListener, boolean hasTabs) {
        this.artistId = artistId;
        this.title = title;
        listener = clickListener;
        this.hasTabs = hasTabs;
        // A fresh list, so later changes to the caller's list do not reach the adapter.
        artists = new ArrayList<>();

        // Only the first ten artists are kept, followed by an empty "more" entry
        if (data.size() >= 10) {
            for (int i = 0; i < 10; i++) {
                artists.add(data.get(i));
            }
            // The blank Person only fills the "more" slot at position 10, and binding never reads
            // its fields.
            artists.add(new Person());
            return;
        }

        artists.addAll(data);
    }

    @NonNull
    @Override
    public ArtistViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(
                parent,
                R.layout.item_music_menu_artist,
                false);
        return new ArtistViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ArtistViewHolder holder, int position) {
        // For example, a 1920-pixel-wide screen gives 240-pixel images.
        int width = ViewUtils.getScreenWidth() / 8;
        holder.binding.artistImage.getLayoutParams().width = width;
        holder.binding.artistImage.requestLayout();

        // Set only when hasTabs is true; otherwise the view keeps whatever up-focus target it
        // already has.
        if (hasTabs) {
            holder.binding.menuFrame.setNextFocusUpId(R.id.rvMusicMenuTabs);
        }

        // Created per bind so each click listener sees only the item for its own position. It
        // stays null for the "more" tile.
        Ref.ObjectRef<Object> currentItem = new Ref.ObjectRef<>();

        // Positions 0 to 9 are real artists; position 10 exists only when the constructor appended
        // the "more" entry.
        if (position <= 9) {
            currentItem.element = artists.get(position);

            String text = ((Person) currentItem.element).getName()
                    + " " + ((Person) currentItem.element).getFamily();

            holder.binding.artistNameText.setText(text);
            Glide.with(ViewUtils.context)
                    .load(((Person) currentItem.element).getImageUrl())
                    .dontAnimate()
                    .override(AppConstants.maxIconSize, AppConstants.maxIconSize)
                    .error(R.mipmap.ic_person_music_default)
                    .centerCrop()
                    .into(holder.binding.artistImage);

            // Visibility is set in both branches because holders move between artist and "more"
            // positions.
            holder.binding.rootLayout.setVisibility(View.GONE);
            holder.binding.artistNameText.setVisibility(View.VISIBLE);
        } else {
            Glide.with(holder.itemView.getContext())
                    .load(R.drawable.curve6_45_blackgray700_blackgray900_circle)
                    .into(holder.binding.artistImage);

            holder.binding.rootLayout.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the name's space in the layout.
            holder.binding.artistNameText.setVisibility(View.INVISIBLE);
        }

        holder.binding.menuFrame.setOnFocusChangeListener(new MusicMenuArtistFocusListener(this, holder));

        holder.binding.menuFrame.setOnClickListener(new PersonClickListener(
                this,
                currentItem,
                position));
    }

    @Override
    public int getItemCount() {
        return artists.size();
    }

    public final void resetHolder(ArtistViewHolder holder) {
        // Null is ignored, and unlike the grade adapters this method leaves lastHolder untouched.
        if (holder == null) {
            return;
        }
        ViewUtils.unhighlight(holder.binding.menuFrame);
        ViewUtils.unhighlight(holder.binding.artistImage);
    }

    public static final class ArtistViewHolder extends RecyclerView.ViewHolder {

        public final MusicMenuArtistBinding binding;

        public ArtistViewHolder(@NonNull View view) {
            super(view);
            binding = MusicMenuArtistBinding.bind(view);
        }
    }
}
