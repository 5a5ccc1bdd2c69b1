/*
 * Binds a numbered track list to cards that show the title, first artist, duration and cover art,
 * and marks the track at selectedPosition with a playback indicator. playingHolder is the holder
 * last bound at that row. When it equals selectedHolder, the indicator is a pause icon instead of
 * the Lottie animation. The playing flag decides whether the animation runs. refreshPlayback
 * updates the indicator in place when playback starts, and PlaybackResponseObserver applies the
 * stopped state directly on playingHolder. Each bind attaches new focus and click listeners that
 * carry the row's position and holder.
 */
package app.music.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.data.model.others.music.MusicContentParcelable;
import com.fennolin.torletra.data.model.others.music.PersonParcelable;
import com.fennolin.torletra.tv.nl.R;

import app.store.more.fetch.ViewUtils;
import app.ui.binding.MovieCardBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;

public final class MusicListAdapter extends RecyclerView.Adapter<MusicListAdapter.MusicViewHolder> {

    /**
     * Track list, stored by reference and not final, so it can be replaced; the adapter must be
     * notified after the list changes or is swapped.
     */
    public ArrayList<MusicContentParcelable> items;
    public final ItemClickListener2 clickListener;
    /**
     * Adapter position of the track that gets the playback indicator. The constructor sets -1,
     * which matches no row, so no indicator shows at first.
     */
    public int selectedPosition;
    /**
     * Whether playback is running. It is read at bind time to start or cancel the animation, set
     * true by refreshPlayback and set false by PlaybackResponseObserver.
     */
    public boolean playing;
    /**
     * The last holder bound at selectedPosition, or null if that row has not been bound yet or its
     * holder has since been bound to another row.
     */
    public MusicViewHolder playingHolder;
    /**
     * Compared against the holder being bound: when they are equal, the selected row shows a pause
     * icon instead of the animation.
     */
    public MusicViewHolder selectedHolder;

    public MusicListAdapter(@NonNull ArrayList<MusicContentParcelable> data,
                            @NonNull ItemClickListener2 clickListener) {
        this.items = data;
        this.clickListener = clickListener;
        selectedPosition = -1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public MusicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = ViewUtils.inflate(parent, R.layout.item_music_list, false);
        return new MusicViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MusicViewHolder holder, int position) {
        MusicContentParcelable currentItem = items.get(position);

        // Row numbers are one-based: position 0 shows 1.
        holder.binding.tertiaryText.setText(String.valueOf(position + 1));

        // INVISIBLE keeps the separator's space, so the first row lays out like the others while
        // hiding the line.
        if (position == 0) {
            holder.binding.separator.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.separator.setVisibility(View.VISIBLE);
        }

        List<PersonParcelable> artists = currentItem.getAgents();
        // Only the first agent's name is shown. A null or empty agent list blanks the artist text,
        // so a recycled holder never keeps the previous row's artist.
        if (artists != null) {
            if (artists.isEmpty()) {
                holder.binding.primaryText.setText("");
            } else {
                String artist = artists.get(0).getName();
                holder.binding.primaryText.setText(artist);
            }
        } else {
            holder.binding.primaryText.setText("");
        }

        String musicTitle = currentItem.getName();
        // A null title also clears the text, so recycled holders show no stale title.
        if (musicTitle != null) {
            holder.binding.titleText.setText(musicTitle);
        } else {
            holder.binding.titleText.setText("");
        }

        // Duration is given in minutes and shown as hours:minutes
        Number duration = currentItem.getDuration();
        if (duration != null) {
            // For 135 minutes, toHours gives 2 and the remainder is 135 - 120 = 15, shown as "
            // 2:15". For 45 minutes it shows " 0:45", because %2d pads the hour to two characters.
            // Zero, like null, clears the text.
            int time = duration.intValue();
            if (time == 0) {
                holder.binding.secondaryText.setText("");
            } else {
                holder.binding.secondaryText.setText(String.format("%2d:%02d",
                        TimeUnit.MINUTES.toHours(time), time - TimeUnit.HOURS.toMinutes(TimeUnit.MINUTES.toHours(time))));
            }
        }
        if (duration == null) {
            holder.binding.secondaryText.setText("");
        }

        String imageUrl = currentItem.getImageUrl();
        if (imageUrl != null) {
            Glide.with(holder.binding.rootLayout.getContext())
                    .load(imageUrl)
                    .dontAnimate()
                    .placeholder(R.drawable.ic_placeholder_recycler)
                    .error(R.drawable.ic_placeholder_recycler)
                    .into(holder.binding.image);
        } else {
            // Clearing the Glide request first stops a pending load for the holder's previous row
            // from overwriting the placeholder set next.
            Glide.with(holder.binding.rootLayout.getContext()).clear(holder.binding.image);
            holder.binding.image.setImageResource(R.drawable.ic_placeholder_recycler);
        }

        // Playback indicator for the item at the selected position
        if (position == selectedPosition) {
            // The row number is hidden whichever indicator is shown.
            holder.binding.tertiaryText.setVisibility(View.INVISIBLE);
            // A holder equal to selectedHolder shows the static pause icon. Any other holder at
            // this position shows the animation, which runs only while playing is true.
            if (holder.equals(selectedHolder)) {
                holder.binding.animation.setVisibility(View.INVISIBLE);
                holder.binding.backgroundImage.setImageDrawable(ContextCompat.getDrawable(ViewUtils.context, R.drawable.ic_pause_circle));
                holder.binding.backgroundImage.setVisibility(View.VISIBLE);
            } else {
                holder.binding.animation.setVisibility(View.VISIBLE);
                holder.binding.backgroundImage.setVisibility(View.INVISIBLE);
                if (playing) {
                    holder.binding.animation.playAnimation();
                } else {
                    holder.binding.animation.cancelAnimation();
                }
            }
            // Remembered so that refreshPlayback and PlaybackResponseObserver can update this row
            // without a rebind.
            playingHolder = holder;
        } else {
            // Other rows reset both indicators and show their number again, because the holder may
            // have shown the indicator for an earlier position.
            holder.binding.backgroundImage.setVisibility(View.INVISIBLE);
            holder.binding.animation.setVisibility(View.INVISIBLE);
            holder.binding.tertiaryText.setVisibility(View.VISIBLE);
            // If this holder has been recycled away from the selected position, the reference is
            // dropped so that playback updates cannot change an unrelated row.
            if (holder == playingHolder) {
                playingHolder = null;
            }
        }

        // Listeners are recreated on every bind so they carry the current position and holder, not
        // those of the holder's previous row.
        holder.binding.rootLayout.setOnFocusChangeListener(new FocusChangeListener2(position, this, holder));

        holder.binding.rootLayout.setOnClickListener(new ItemClickListener(this, position, holder));
    }

    public static final class MusicViewHolder extends RecyclerView.ViewHolder {
        public final MovieCardBinding binding;

        public MusicViewHolder(View itemView) {
            super(itemView);
            // id follows each lookup, so the exception below names the first view that is missing.
            // All eleven lookups must succeed before the binding is built.
            int id = R.id.cardViewItemMusic;
            CardView cardView = (CardView) itemView.findViewById(R.id.cardViewItemMusic);
            if (cardView != null) {
                id = R.id.clMusicItem;
                ConstraintLayout itemLayout = (ConstraintLayout) itemView.findViewById(R.id.clMusicItem);
                if (itemLayout != null) {
                    id = R.id.clMusicItemFocus;
                    ConstraintLayout focusLayout = (ConstraintLayout) itemView.findViewById(R.id.clMusicItemFocus);
                    if (focusLayout != null) {
                        FocusFixFrameLayout rootView = (FocusFixFrameLayout) itemView;
                        id = R.id.imgItemMusic;
                        AppCompatImageView image = (AppCompatImageView) itemView.findViewById(R.id.imgItemMusic);
                        if (image != null) {
                            id = R.id.imgItemMusicStatus;
                            AppCompatImageView statusImage = (AppCompatImageView) itemView.findViewById(R.id.imgItemMusicStatus);
                            if (statusImage != null) {
                                id = R.id.musicPlayAnimationView;
                                LottieAnimationView animation = (LottieAnimationView) itemView.findViewById(R.id.musicPlayAnimationView);
                                if (animation != null) {
                                    id = R.id.txtImageArtist;
                                    CustomTextViewRegular artistText = (CustomTextViewRegular) itemView.findViewById(R.id.txtImageArtist);
                                    if (artistText != null) {
                                        id = R.id.txtImageDuration;
                                        CustomTextViewRegular durationText = (CustomTextViewRegular) itemView.findViewById(R.id.txtImageDuration);
                                        if (durationText != null) {
                                            id = R.id.txtItemMusicCount;
                                            CustomTextViewRegular countText = (CustomTextViewRegular) itemView.findViewById(R.id.txtItemMusicCount);
                                            if (countText != null) {
                                                id = R.id.txtItemMusicName;
                                                CustomTextViewBold nameText = (CustomTextViewBold) itemView.findViewById(R.id.txtItemMusicName);
                                                if (nameText != null) {
                                                    id = R.id.viewMusicItem;
                                                    View separator = itemView.findViewById(R.id.viewMusicItem);
                                                    if (separator != null) {
                                                        // The root FocusFixFrameLayout is passed for two of
                                                        // the binding's parameters.
                                                        binding = new MovieCardBinding(rootView, cardView, itemLayout, focusLayout, rootView, image,
                                                                statusImage, animation, artistText, durationText, countText, nameText, separator);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Sets playing and updates the remembered row in place. If that row's holder equals
     * selectedHolder, it gets the pause icon with the animation hidden; otherwise it gets the
     * visible, running animation. With no remembered holder only the flag changes, and the next
     * bind of the selected position applies it.
     */
    public final void refreshPlayback() {
        playing = true;

        if (playingHolder != null) {
            if (selectedHolder != null && selectedHolder.equals(playingHolder)) {
                playingHolder.binding.animation.playAnimation();
                playingHolder.binding.animation.setVisibility(View.INVISIBLE);
                playingHolder.binding.tertiaryText.setVisibility(View.INVISIBLE);
                playingHolder.binding.backgroundImage.setImageDrawable(ContextCompat.getDrawable(ViewUtils.context, R.drawable.ic_pause_circle));
                playingHolder.binding.backgroundImage.setVisibility(View.VISIBLE);
            } else {
                playingHolder.binding.animation.playAnimation();
                playingHolder.binding.animation.setVisibility(View.VISIBLE);
                playingHolder.binding.tertiaryText.setVisibility(View.INVISIBLE);
                playingHolder.binding.backgroundImage.setVisibility(View.INVISIBLE);
            }
        }
    }

}
