/*
 * RecyclerView adapter for a side list of music items. Each row shows the first agent's name, the
 * item name and a Glide-loaded image, and gets fresh focus and click listeners at bind time. Focus
 * state is shared through focusedHolder, which SideMusicFocusListener sets and clearFocus resets,
 * so a newly focused row clears the previously recorded one. Clicks go through
 * SideMusicClickListener, which shifts the row position by offset before calling the
 * MusicItemSelectListener.
 */
package ui.music.sidelist;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.data.model.others.music.MusicContentParcelable;
import com.fennolin.torletra.data.model.others.music.PersonParcelable;
import com.fennolin.torletra.tv.nl.R;

import app.ui.binding.ItemSideMusicBinding;
import app.di.AppConstants;
import app.store.more.fetch.ViewUtils;
import app.music.player.favorite.MusicItemSelectListener;

import com.bumptech.glide.RequestBuilder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;

public final class SideMusicAdapter extends RecyclerView.Adapter {
    public MusicItemSelectListener listener;
    /**
     * Added, together with one, to a row position before a click is reported; for example, offset
     * 10 and row 2 report 13.
     */
    public int offset;
    public List<MusicContentParcelable> items;
    /**
     * The row currently holding the focus highlight, or null when there is none;
     * SideMusicFocusListener sets it and clearFocus resets it.
     */
    public SideMusicViewHolder focusedHolder;

    public SideMusicAdapter(List<MusicContentParcelable> data, int offset, MusicItemSelectListener clickListener) {
        super();
        // Both checks throw before any field is assigned, so a constructed adapter never holds a
        // null list or listener.
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        items = data;
        this.offset = offset;
        listener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = ViewUtils.inflate(parent, R.layout.item_side_music, false);
        return new SideMusicViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SideMusicViewHolder sideMusicViewHolder = (SideMusicViewHolder) holder;
        Intrinsics.checkNotNullParameter(sideMusicViewHolder, "holder");
        MusicContentParcelable item = items.get(position);
        List<PersonParcelable> persons = item.getAgents();
        // A null agent list sets no artist text at all. Otherwise only the first agent is shown:
        // agents [A, B] show A's name, and an empty list shows empty text.
        if (persons != null) {
            if (persons.isEmpty()) {
                sideMusicViewHolder.binding.txtSideMusicArtist.setText("");
            }
            if (!persons.isEmpty()) {
                PersonParcelable person = persons.get(0);
                sideMusicViewHolder.binding.txtSideMusicArtist.setText(person.getName());
            }
        }
        // A null name leaves the name text view as it was.
        if (item.getName() != null) {
            sideMusicViewHolder.binding.txtSideMusicName.setText(item.getName());
        }
        String itemUrl = item.getImageUrl();
        // With a null URL no image request is made, and the row shows the placeholder.
        if (itemUrl != null) {
            RequestBuilder request = Glide.with(sideMusicViewHolder.itemView.getContext()).load(itemUrl).dontAnimate();
            // The image is requested at a square size of maxIconSize on each side, with the same
            // placeholder used while loading and on error.
            int max = AppConstants.maxIconSize;
            ((RequestBuilder) request.override(max, max)
                    .placeholder(R.drawable.ic_placeholder_recycler)
                    .error(R.drawable.ic_placeholder_recycler))
                    .into(sideMusicViewHolder.binding.imgSideMusic);
        } else {
            // Clearing first cancels any request still pending for this view from an earlier bind,
            // so that request cannot replace the placeholder later.
            Glide.with(sideMusicViewHolder.itemView.getContext()).clear(sideMusicViewHolder.binding.imgSideMusic);
            sideMusicViewHolder.binding.imgSideMusic.setImageResource(R.drawable.ic_placeholder_recycler);
        }


        // New listeners are made on every bind, so the click listener carries the position of the
        // current bind.
        sideMusicViewHolder.binding.clSideMusicItemFocus.setOnFocusChangeListener(new SideMusicFocusListener(this, sideMusicViewHolder));
        sideMusicViewHolder.binding.clSideMusicItemFocus.setOnClickListener(new SideMusicClickListener(this, position));
    }

    /**
     * Unhighlights the row's focus container, hides its status icon and clears focusedHolder. A
     * null holder returns at once and leaves focusedHolder unchanged.
     */
    public final void clearFocus(SideMusicViewHolder holder) {
        if (holder == null) return;
        ConstraintLayout constraintLayout = holder.binding.clSideMusicItemFocus;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.clSideMusicItemFocus");
        ViewUtils.unhighlight(constraintLayout);
        holder.binding.imgItemSideMusicStatus.setVisibility(View.INVISIBLE);
        // Reset even when the holder passed in is not the one that was recorded.
        focusedHolder = null;
    }


    /**
     * Holds the row binding, built by looking up each required child view of the inflated row.
     */
    public static final class SideMusicViewHolder extends RecyclerView.ViewHolder {
        public final ItemSideMusicBinding binding;

        public SideMusicViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            int id = R.id.cardViewSideMusic;
            // Lookups run in a fixed order, each nested in the previous one's null check, so a
            // later view is looked up only after every earlier one was found.
            CardView cardViewSideMusic = (CardView) itemView.findViewById(R.id.cardViewSideMusic);
            if (cardViewSideMusic != null) {
                id = R.id.clSideMusicItem;
                ConstraintLayout clSideMusicItem = (ConstraintLayout) itemView.findViewById(R.id.clSideMusicItem);
                if (clSideMusicItem != null) {
                    id = R.id.clSideMusicItemFocus;
                    ConstraintLayout clSideMusicItemFocus = (ConstraintLayout) itemView.findViewById(R.id.clSideMusicItemFocus);
                    if (clSideMusicItemFocus != null) {
                        // The row's root itself must be a FocusFixFrameLayout, or this cast throws
                        // ClassCastException; it is passed to the binding twice.
                        FocusFixFrameLayout root = (FocusFixFrameLayout) itemView;
                        id = R.id.imgItemSideMusicStatus;
                        AppCompatImageView imgItemSideMusicStatus = (AppCompatImageView) itemView.findViewById(R.id.imgItemSideMusicStatus);
                        if (imgItemSideMusicStatus != null) {
                            id = R.id.imgSideMusic;
                            AppCompatImageView imgSideMusic = (AppCompatImageView) itemView.findViewById(R.id.imgSideMusic);
                            if (imgSideMusic != null) {
                                id = R.id.txtSideMusicArtist;
                                CustomTextViewRegular txtSideMusicArtist = (CustomTextViewRegular) itemView.findViewById(R.id.txtSideMusicArtist);
                                if (txtSideMusicArtist != null) {
                                    id = R.id.txtSideMusicName;
                                    CustomTextViewBold txtSideMusicName = (CustomTextViewBold) itemView.findViewById(R.id.txtSideMusicName);
                                    if (txtSideMusicName != null) {
                                        ItemSideMusicBinding bind = new ItemSideMusicBinding(root, cardViewSideMusic,
                                                clSideMusicItem, clSideMusicItemFocus, root, imgItemSideMusicStatus,
                                                imgSideMusic, txtSideMusicArtist, txtSideMusicName);
                                        Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
                                        binding = bind;
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // id holds the first required child view that was not found
            String resourceName = itemView.getResources().getResourceName(id);
            // A layout missing any of these views produces no holder, only this exception naming
            // the resource.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
