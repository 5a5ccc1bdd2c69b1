/*
 * Shows the user's playlists as a row of cards from one layout whose two halves are switched by
 * visibility: a named playlist half and a "more" half. With ten or more playlists the row is
 * capped at eleven positions and the last one is the more card; with fewer, each playlist gets a
 * card. visibleItems sets only the item count, while names are read from data by position. The
 * holder builds its binding by hand and fails with the name of the first view the layout lacks.
 */
package app.home.carousel;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.news.category.listeners.PositionCallback;
import app.ui.binding.DualCardBinding;
import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.data.model.others.my_list.Playlist;
import com.fennolin.torletra.tv.nl.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class PlaylistAdapter extends RecyclerView.Adapter<PlaylistAdapter.PlaylistViewHolder> {
    public PlaylistAdapter.PlaylistViewHolder lastHolder;
    public final ArrayList<Playlist> data;
    public final PositionCallback clickListener;
    public final ArrayList<Playlist> visibleItems;

    public PlaylistAdapter(ArrayList<Playlist> data, PositionCallback clickListener) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(clickListener, "itemClickListener");
        this.data = data;
        this.clickListener = clickListener;
        // visibleItems is filled only here, so later changes to data do not change the item count.
        this.visibleItems = new ArrayList<>();
        // With ten or more playlists, visibleItems gets eleven entries. The eleventh comes from
        // CollectionsKt.getLastIndex(this.data) and only adds the "more" position. With fewer than ten, every
        // playlist is shown with no "more" card.
        if (data.size() >= 10) {
            // the first ten playlists plus one more entry for the "more" card
            for(int index = 0; index < 10; ++index) {
                this.visibleItems.add(this.data.get(index));
            }

            this.visibleItems.add(this.data.get(CollectionsKt.getLastIndex(this.data)));
        } else {
            this.visibleItems.addAll(data);
        }

    }

    @Override
    public PlaylistAdapter.PlaylistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View holderView = ViewUtils.inflate(parent, R.layout.item_my_list_music_playlist, false);
        return new PlaylistAdapter.PlaylistViewHolder(holderView);
    }

    @Override
    public void onBindViewHolder(PlaylistAdapter.PlaylistViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Position 10 only exists when the list was capped, so any position below 10 indexes a
        // real playlist in data, the same entry visibleItems holds there.
        if (position < 10) {
            holder.binding.label.setText(this.data.get(position).getName());
            // Both halves are set on every bind because recycled holders can switch between a
            // playlist card and the more card.
            holder.binding.leftRoot.setVisibility(View.VISIBLE);
            holder.binding.rightRoot.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.leftRoot.setVisibility(View.INVISIBLE);
            holder.binding.rightRoot.setVisibility(View.VISIBLE);
        }

        // The click listener is built with the bound position, so the more card's listener gets
        // position 10.
        holder.binding.card.setOnFocusChangeListener(new PlaylistItemFocusListener(this, holder, holder));
        holder.binding.card.setOnClickListener(new PlaylistItemClickListener(this, holder, holder, position));
    }

    @Override
    public int getItemCount() {
        return this.visibleItems.size();
    }

    public static final class PlaylistViewHolder extends RecyclerView.ViewHolder {
        public final DualCardBinding binding;

        public PlaylistViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // id of the view being looked up, reported if it is missing
            int missingId = R.id.clMyLisPlaylistData;
            // Views are looked up in order, and missingId is moved on before each lookup, so the
            // throw below names the first one that came back null.
            ConstraintLayout dataLayout = (ConstraintLayout) itemView.findViewById(R.id.clMyLisPlaylistData);
            if (dataLayout != null) {
                missingId = R.id.clMyLisPlaylistMore;
                ConstraintLayout moreLayout = (ConstraintLayout) itemView.findViewById(R.id.clMyLisPlaylistMore);
                if (moreLayout != null) {
                    // The root itself is cast to CardView, so the layout's top view must be a
                    // CardView or this throws ClassCastException; the same root view is passed
                    // twice below.
                    CardView cardView = (CardView) itemView;
                    missingId = R.id.imgMusicMenuUsualContentMore;
                    AppCompatImageView moreImage = (AppCompatImageView) itemView.findViewById(R.id.imgMusicMenuUsualContentMore);
                    if (moreImage != null) {
                        missingId = R.id.ivMyListPlayListIcon;
                        AppCompatImageView playlistIcon = (AppCompatImageView) itemView.findViewById(R.id.ivMyListPlayListIcon);
                        if (playlistIcon != null) {
                            missingId = R.id.txtMusicMenuUsualContentMore;
                            CustomTextViewRegular moreText = (CustomTextViewRegular) itemView.findViewById(R.id.txtMusicMenuUsualContentMore);
                            if (moreText != null) {
                                missingId = R.id.txtMyListPlayList;
                                CustomTextViewRegular playlistText = (CustomTextViewRegular) itemView.findViewById(R.id.txtMyListPlayList);
                                if (playlistText != null) {
                                    DualCardBinding boundBinding = new DualCardBinding(cardView, dataLayout, moreLayout, cardView, moreImage, playlistIcon, moreText, playlistText);
                                    Intrinsics.checkNotNullExpressionValue(boundBinding, "bind(itemView)");
                                    this.binding = boundBinding;
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName gives the package-qualified name of the id, so the message tells
            // which view the layout is missing.
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
