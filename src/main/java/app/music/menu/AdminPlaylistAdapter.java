/*
 * Fills one horizontal row of admin playlist tiles. The constructor keeps at most ten entries from
 * the data and, when there are ten or more, adds an empty AdminPlaylistContent that is shown as a
 * "more" tile. onBindViewHolder fills a tile by position. Positions 0 to 9 show a name and a
 * cover, and position 10 shows the more overlay. Each bound tile gets a focus listener and a click
 * listener built from this adapter, its position and, for focus, the holder.
 */
package app.music.menu;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.data.model.others.music.AdminPlaylistContent;
import com.fennolin.torletra.tv.nl.R;

import app.ui.binding.AdminPlaylistMenuBinding;
import app.store.more.fetch.ViewUtils;
import app.music.section.callback.AdminPlaylistListener;
import app.music.section.callback.MusicContentListener;
import app.di.AppConstants;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Adapter for admin playlist items in music menu sections.
 */
public final class AdminPlaylistAdapter extends RecyclerView.Adapter<AdminPlaylistAdapter.AdminPlaylistViewHolder> {
    public final long playlistId;
    /**
     * Unlike the listeners and data, title is not null-checked in the constructor, so it may be
     * null.
     */
    public final String title;
    public final AdminPlaylistListener clickListener;
    public final MusicContentListener focusListener;
    /**
     * MusicMenuAdapter passes its first-row focus flag here, so this is true only for the first
     * menu row; then every tile's image box sends focus up to rvMusicMenuTabs.
     */
    public final boolean isTopRow;
    /**
     * Holds at most eleven entries: up to ten real playlists, plus one empty entry at index 10
     * when the data had ten or more. Example: 25 playlists give 11 items, exactly 10 give 11, and
     * 4 give 4.
     */
    public final ArrayList<AdminPlaylistContent> items;

    @Override
    public AdminPlaylistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = ViewUtils.inflate(parent, R.layout.item_music_menu_admin_playlist, false);

        AdminPlaylistViewHolder viewHolder = new AdminPlaylistViewHolder(view);
        // measure(0, 0) passes unspecified measure specs, so the label reports the height it wants
        // with no parent limit.
        viewHolder.binding.txtMusicMenuAdminPlaylistName.measure(0, 0);
        // The image box gets what is left of the grid spacing after the label and a fixed 54 dp.
        // Example: gridSpacing 400 px, a 40 px label and 54 dp at 2x density (108 px) give 252 px.
        int height = AppConstants.gridSpacing
                - viewHolder.binding.txtMusicMenuAdminPlaylistName.getMeasuredHeight()
                - ViewUtils.dpToPx(54.0F);
        // Dividing by 1 keeps the width equal to the height, which makes the box square;
        // onBindViewHolder later sets the width again.
        int width = height / 1;
        viewHolder.binding.clMusicMenuAdminPlaylistImage.getLayoutParams().width = width;
        viewHolder.binding.clMusicMenuAdminPlaylistImage.requestLayout();

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(AdminPlaylistViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        int currentPosition = position;
        if (isTopRow) {
            holder.binding.clMusicMenuAdminPlaylistImage.setNextFocusUpId(R.id.rvMusicMenuTabs);
        }

        // Each bind replaces the width from creation with one eighth of the screen width, e.g. 240
        // px on a 1920 px screen.
        int width = ViewUtils.getScreenWidth() / 8;
        holder.binding.clMusicMenuAdminPlaylistImage.getLayoutParams().width = width;
        holder.binding.clMusicMenuAdminPlaylistImage.requestLayout();

        // A Ref lets the focus listener below share this holder object; it stays null for the more
        // tile, since only the branch for positions 0 to 9 sets it.
        Ref.ObjectRef<AdminPlaylistContent> musicItem = new Ref.ObjectRef<AdminPlaylistContent>();
        // Position 10, the constructor's empty entry, is the only position above 9 that items can
        // hold.
        if (currentPosition <= 9) {
            musicItem.element = items.get(currentPosition);
            String name = musicItem.element.getName();
            // A null name hides the label, while any non-null name, even an empty one, makes it
            // visible again, undoing a hide left on a recycled holder.
            if (name != null) {
                holder.binding.txtMusicMenuAdminPlaylistName.setVisibility(View.VISIBLE);
                if (name.length() == 0) {
                    holder.binding.txtMusicMenuAdminPlaylistName.setText("");
                } else {
                    holder.binding.txtMusicMenuAdminPlaylistName.setText(name);
                }
            } else {
                holder.binding.txtMusicMenuAdminPlaylistName.setVisibility(View.GONE);
            }

            // The same square placeholder shows while loading and when the load fails.
            RequestBuilder<Drawable> glideRequestBuilder =
                    Glide.with(holder.itemView.getContext())
                            .load(musicItem.element.getImageUrl())
                            .placeholder(R.drawable.ic_placeholder_square_recycler);
            glideRequestBuilder.error(R.drawable.ic_placeholder_square_recycler)
                    .into(holder.binding.imgMusicMenuAdminPlaylist);
            holder.binding.clMusicMenuAdminPlaylistMore.setVisibility(View.GONE);
        } else {
            // the item after the first ten is the "more" tile
            Glide.with(holder.itemView.getContext())
                    .load(R.drawable.curve6_45_blackgray700_blackgray900)
                    .into(holder.binding.imgMusicMenuAdminPlaylist);
            // The empty entry has no name or image, so the overlay sits on a plain background
            // drawable with the label hidden.
            holder.binding.clMusicMenuAdminPlaylistMore.setVisibility(View.VISIBLE);
            holder.binding.txtMusicMenuAdminPlaylistName.setVisibility(View.GONE);
        }

        // Listeners are replaced on every bind, so a recycled holder reports its new position.
        holder.binding.clMusicMenuAdminPlaylistImage.setOnFocusChangeListener(
                new AdminPlaylistFocusListener(this, musicItem, currentPosition, holder));
        holder.binding.clMusicMenuAdminPlaylistImage.setOnClickListener(
                new AdminPlaylistClickListener(this, currentPosition));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public AdminPlaylistAdapter(
            long playlistId,
            String title,
            List<? extends AdminPlaylistContent> data,
            AdminPlaylistListener clickListener,
            MusicContentListener focusListener,
            boolean isTopRow) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        Intrinsics.checkNotNullParameter(focusListener, "focusListener");
        this.playlistId = playlistId;
        this.title = title;
        this.clickListener = clickListener;
        this.focusListener = focusListener;
        this.isTopRow = isTopRow;

        this.items = new ArrayList<AdminPlaylistContent>();
        // Ten or more entries keep only the first ten and add the more entry; fewer are copied
        // whole with no more tile.
        if (data.size() >= 10) {
            for (int i = 0; i < 10; i++) {
                items.add(data.get(i));
            }
            items.add(new AdminPlaylistContent());
        } else {
            items.addAll(data);
        }
    }

    public static final class AdminPlaylistViewHolder extends RecyclerView.ViewHolder {
        public final AdminPlaylistMenuBinding binding;

        public AdminPlaylistViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // id of the view that is reported when it is missing
            int missingId = R.id.clMusicMenuAdminPlaylistImage;
            // missingId is advanced just before each lookup, so the exception below names the
            // first view that the layout lacks.
            ConstraintLayout imageLayout =
                    (ConstraintLayout) itemView.findViewById(R.id.clMusicMenuAdminPlaylistImage);
            if (imageLayout != null) {
                missingId = R.id.clMusicMenuAdminPlaylistMore;
                ConstraintLayout moreLayout =
                        (ConstraintLayout) itemView.findViewById(R.id.clMusicMenuAdminPlaylistMore);
                if (moreLayout != null) {
                    missingId = R.id.cvMusicMenuAdminPlaylist;
                    CardView cardView = (CardView) itemView.findViewById(R.id.cvMusicMenuAdminPlaylist);
                    if (cardView != null) {
                        // Casting the root means a layout with another root type fails here with a
                        // ClassCastException, not the missing-view error.
                        FrameLayout rootLayout = (FrameLayout) itemView;
                        missingId = R.id.imgMusicMenuAdminPlaylist;
                        AppCompatImageView image =
                                (AppCompatImageView) itemView.findViewById(R.id.imgMusicMenuAdminPlaylist);
                        if (image != null) {
                            missingId = R.id.imgMusicMenuAdminPlaylistMore;
                            AppCompatImageView moreImage =
                                    (AppCompatImageView) itemView.findViewById(R.id.imgMusicMenuAdminPlaylistMore);
                            if (moreImage != null) {
                                missingId = R.id.txtMusicMenuAdminPlaylistMore;
                                CustomTextViewRegular moreText =
                                        (CustomTextViewRegular) itemView.findViewById(R.id.txtMusicMenuAdminPlaylistMore);
                                if (moreText != null) {
                                    missingId = R.id.txtMusicMenuAdminPlaylistName;
                                    CustomTextViewRegular nameText =
                                            (CustomTextViewRegular) itemView.findViewById(R.id.txtMusicMenuAdminPlaylistName);
                                    if (nameText != null) {
                                        AdminPlaylistMenuBinding bind = new AdminPlaylistMenuBinding(rootLayout,
                                                imageLayout, moreLayout, cardView, rootLayout, image, moreImage,
                                                moreText, nameText);
                                        Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
                                        this.binding = bind;
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This is reached only when a lookup returned null; getResourceName supplies the full
            // name of that id for the message.
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
