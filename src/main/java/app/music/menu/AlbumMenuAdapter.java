/*
 * Supplies a RecyclerView with a row of album cards: at most ten albums, then one "more" card. The
 * constructor copies the source list into items. onCreateViewHolder inflates the card layout, and
 * AlbumViewHolder gathers its child views into a CardItemBinding2 or throws. onBindViewHolder sets
 * each card to an eighth of the screen width and fills in either album text and image or the
 * "more" layout. It then attaches focus and click listeners that are given this adapter. hideViews
 * takes the highlight off a holder's container and content views.
 */
package app.music.menu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.data.model.others.movie.Person;
import com.fennolin.torletra.data.model.others.music.AlbumContent;
import com.fennolin.torletra.data.model.remote.response.Sections;
import com.fennolin.torletra.tv.nl.R;

import app.music.section.callback.AlbumSectionListener;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.CardItemBinding2;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Ref;

public final class AlbumMenuAdapter extends RecyclerView.Adapter {
    public final AlbumSectionListener clickListener;
    public final Sections section;
    /**
     * Entries in display order. When the source had ten or more, index 10 holds a blank
     * AlbumContent for the "more" card, so the size is either the source size (under ten) or 11.
     */
    public final ArrayList<AlbumContent> items;
    public AlbumViewHolder holder;
    /**
     * When true, pressing up from any card moves focus to the view with id rvMusicMenuTabs.
     */
    public final boolean focusUpToTabs;

    /**
     * Only the first ten entries of data are read. A list of exactly ten still gets the extra
     * card, so ten albums give 11 items.
     */
    public AlbumMenuAdapter(Sections sectionInfo, List<? extends AlbumContent> data,
                     AlbumSectionListener clickListener, boolean focusUpToTabs) {
        this.section = sectionInfo;
        this.clickListener = clickListener;
        this.focusUpToTabs = focusUpToTabs;
        this.items = new ArrayList<>();

        // At most ten items are shown; an empty item is appended for the "more" card
        if (data.size() >= 10) {
            for (int i = 0; i < 10; i++) {
                items.add(data.get(i));
            }
            items.add(new AlbumContent());
        } else {
            items.addAll(data);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AlbumViewHolder albumHolder = (AlbumViewHolder) holder;
        if (focusUpToTabs) {
            albumHolder.binding.frameContainer.setNextFocusUpId(R.id.rvMusicMenuTabs);
        }

        // Integer eighth of the screen width: a 1920-pixel screen gives 240 pixels. requestLayout
        // applies the new width to a recycled view.
        int flMusicMenuAlbumRowWidthInt = ViewUtils.getScreenWidth() / 8;
        CardItemBinding2 cardItemBinding = albumHolder.binding;
        cardItemBinding.frameContainer.getLayoutParams().width = flMusicMenuAlbumRowWidthInt;
        albumHolder.binding.frameContainer.requestLayout();

        // Handed to the click listener. For the "more" card it stays null, so the listener gets a
        // null element with position 10.
        Ref.ObjectRef<AlbumContent> positionItem = new Ref.ObjectRef<>();

        if (position <= 9) {
            positionItem.element = items.get(position);
            // Visibility is set on every bind because a holder can be reused for either an album
            // card or the "more" card.
            albumHolder.binding.actionLayout.setVisibility(View.GONE);
            albumHolder.binding.primaryText.setVisibility(View.VISIBLE);
            albumHolder.binding.secondaryText.setVisibility(View.VISIBLE);

            List<Person> itemAgents = ((AlbumContent) positionItem.element).getAgents();
            // The artist line is written only for a non-null agents list: an empty list blanks it,
            // otherwise the first agent's name is shown.
            if (itemAgents != null) {
                albumHolder.binding.primaryText.setVisibility(View.VISIBLE);
                if (itemAgents.isEmpty()) {
                    albumHolder.binding.primaryText.setText("");
                } else {
                    albumHolder.binding.primaryText.setText(itemAgents.get(0).getName());
                }
            }

            // The secondary line shows getNameFa, and an empty name is written as empty text.
            String itemNamePer = ((AlbumContent) positionItem.element).getNameFa();
            if (itemNamePer != null) {
                boolean isNameEmpty;
                albumHolder.binding.secondaryText.setVisibility(View.VISIBLE);
                if (itemNamePer.length() != 0) {
                    isNameEmpty = false;
                } else {
                    isNameEmpty = true;
                }

                if (isNameEmpty) {
                    albumHolder.binding.secondaryText.setText("");
                } else {
                    albumHolder.binding.secondaryText.setText(itemNamePer);
                }
            }

            // Shows the square placeholder while the image URL loads and also when loading fails.
            Glide.with(albumHolder.itemView.getContext()).load(((AlbumContent) positionItem.element).getImageUrl()).placeholder(R.drawable.ic_placeholder_square_recycler).error(R.drawable.ic_placeholder_square_recycler). into (albumHolder.binding.imageView);
        } else {
            // "More" card: a fixed drawable replaces the image, the action layout appears and both
            // text lines are hidden.
            Glide.with(albumHolder.itemView.getContext()).load(R.drawable.curve12_45_blackgray700_blackgray900).into(albumHolder.binding.imageView);
            albumHolder.binding.actionLayout.setVisibility(View.VISIBLE);
            albumHolder.binding.primaryText.setVisibility(View.GONE);
            albumHolder.binding.secondaryText.setVisibility(View.GONE);
        }

        // Both listeners are replaced on every bind, so a recycled view carries the item and
        // position of its current binding.
        albumHolder.binding.frameContainer.setOnFocusChangeListener(new AlbumFocusListener(this, albumHolder));
        albumHolder.binding.frameContainer.setOnClickListener(new AlbumClickListener(this, positionItem, position));
    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent; RecyclerView adds the view itself.
        return new AlbumViewHolder(ViewUtils.inflate(parent, R.layout.item_music_menu_album, false));
    }

    /**
     * A null holder is ignored. Otherwise ViewUtils.unhighlight runs on both the container and the
     * content layout.
     */
    public final void hideViews(AlbumViewHolder holder) {

        if (holder == null) {
            return;
        }

        ViewUtils.unhighlight(holder.binding.frameContainer);

        ViewUtils.unhighlight(holder.binding.contentLayout);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the card's views in a CardItemBinding2 that is built by looking up each child of
     * itemView.
     */
    public static final class AlbumViewHolder extends RecyclerView.ViewHolder {
        public final CardItemBinding2 binding;

        public AlbumViewHolder(View itemView) {
            super(itemView);
            // Views are looked up one by one so that a missing one can be reported by its id
            int missingId = R.id.clMusicMenuAlbumImage;
            ConstraintLayout albumImageLayout = (ConstraintLayout) itemView.findViewById(R.id.clMusicMenuAlbumImage);
            if (albumImageLayout != null) {
                missingId = R.id.clMusicMenuAlbumSingle;
                ConstraintLayout albumSingleLayout = (ConstraintLayout) itemView.findViewById(R.id.clMusicMenuAlbumSingle);
                if (albumSingleLayout != null) {
                    missingId = R.id.clMusicMenuSingleMore;
                    ConstraintLayout singleMoreLayout = (ConstraintLayout) itemView.findViewById(R.id.clMusicMenuSingleMore);
                    if (singleMoreLayout != null) {
                        // The root must be a FrameLayout, or the cast throws. It fills two
                        // argument slots of the binding.
                        FrameLayout rowFrame = (FrameLayout) itemView;
                        missingId = R.id.imgMusicMenuAlbumSingle;
                        AppCompatImageView albumImage = (AppCompatImageView) itemView.findViewById(R.id.imgMusicMenuAlbumSingle);
                        if (albumImage != null) {
                            missingId = R.id.imgMusicMenuSingleMore;
                            AppCompatImageView moreImage = (AppCompatImageView) itemView.findViewById(R.id.imgMusicMenuSingleMore);
                            if (moreImage != null) {
                                missingId = R.id.txtMusicMenuAlbumName;
                                CustomTextViewRegular albumNameText = (CustomTextViewRegular) itemView.findViewById(R.id.txtMusicMenuAlbumName);
                                if (albumNameText != null) {
                                    missingId = R.id.txtMusicMenuArtistName;
                                    CustomTextViewRegular artistNameText = (CustomTextViewRegular) itemView.findViewById(R.id.txtMusicMenuArtistName);
                                    if (artistNameText != null) {
                                        missingId = R.id.txtMusicMenuSingleMore;
                                        CustomTextViewRegular moreText = (CustomTextViewRegular) itemView.findViewById(R.id.txtMusicMenuSingleMore);
                                        if (moreText != null) {
                                            CardItemBinding2 itemBinding = new CardItemBinding2(rowFrame, albumImageLayout,
                                                    albumSingleLayout, singleMoreLayout, rowFrame, albumImage, moreImage,
                                                    albumNameText, artistNameText, moreText);
                                            this.binding = itemBinding;
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after a failed lookup; getResourceName turns the numeric id into
            // readable text for the exception message.
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
