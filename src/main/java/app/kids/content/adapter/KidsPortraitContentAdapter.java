/*
 * Builds portrait image tiles for a list of playlists, movies or series, chosen by the listType
 * string. The constructor turns the untyped input into one of two typed lists, keeping at most ten
 * real items plus a trailing "more" tile. getItemCount and onBindViewHolder then read whichever
 * list matches listType. Each bound tile gets focus and click listeners built from this adapter
 * and its position. attachHolder and detachHolder track the one holder whose views are currently
 * highlighted.
 */
package app.kids.content.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.data.model.others.movie.PlaylistKidsContent;
import com.fennolin.torletra.data.model.others.movie.VideoContent;
import com.fennolin.torletra.tv.nl.R;

import app.kids.movie.content.listener.MovieSeriesSelectListener;
import app.kids.movie.content.listener.PlaylistSelectListener;
import app.store.more.fetch.ViewUtils;
import app.di.AppConstants;
import app.ui.binding.KidsPortraitContentItemBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

public final class KidsPortraitContentAdapter extends RecyclerView.Adapter {

    /**
     * Only one of these two lists is ever filled, depending on listType; the other stays empty for
     * the adapter's lifetime.
     */
    public final ArrayList<VideoContent> movieAndSeriesList;
    public final ArrayList<PlaylistKidsContent> playlistList;

    public final MovieSeriesSelectListener movieSeriesSelected;
    public final PlaylistSelectListener playlistSelected;

    /**
     * Holder last passed to attachHolder, or null after detachHolder; it is the one whose card and
     * row are highlighted.
     */
    public PortraitViewHolder holder;
    /**
     * Recognised values are "playlist-content", "movie-content" and "series-content"; any other
     * value leaves both lists empty, so getItemCount returns 0.
     */
    public final String listType;

    public KidsPortraitContentAdapter(List<?> data, String listType, MovieSeriesSelectListener movieSeriesSelected, PlaylistSelectListener playlistSelected) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(listType, "listType");
        Intrinsics.checkNotNullParameter(movieSeriesSelected, "movieSeriesSelected");
        Intrinsics.checkNotNullParameter(playlistSelected, "playlistSelected");
        this.listType = listType;
        this.movieSeriesSelected = movieSeriesSelected;
        this.playlistSelected = playlistSelected;
        movieAndSeriesList = new ArrayList<>();
        playlistList = new ArrayList<>();
        if (Intrinsics.areEqual(listType, "playlist-content")) {
            // Serializing data to JSON and parsing it back with the type token turns the untyped
            // input into PlaylistKidsContent objects, as long as the elements' JSON fields match
            // that class.
            Gson jsonConverter = new Gson();

            Type type = new PlaylistKidsTypeToken().getType();
                List<PlaylistKidsContent> list = (List)jsonConverter.fromJson(jsonConverter.toJson(data), type);
            // Keep at most ten items and append an empty one for the "more" tile
            if (list.size() >= 10) {
                // Copies indices 0 to 9; for example 25 items give ten copies plus the extra tile,
                // 11 entries in all, and exactly 10 items also gain the tile.
                for (int i = 0; i <= 9; i++)
                    playlistList.add(list.get(i));

                // Extra entry at index 10 that binds as the "more" tile; onBindViewHolder picks
                // that branch by position alone and never reads this object's fields.
                playlistList.add(new PlaylistKidsContent(null, null, null, null, null, null, 63, null));
            } else
                playlistList.addAll(list);
        } else {
            boolean isVideoList;
            // Movie and series lists share the VideoContent list and follow the same path.
            if (Intrinsics.areEqual(listType, "movie-content")) {
                isVideoList = true;
            } else {
                isVideoList = Intrinsics.areEqual(listType, "series-content");
            }
            if (isVideoList) {
                Gson jsonConverter = new Gson();

                Type type = new VideoContentTypeToken().getType();
                    List<VideoContent> list = (List)jsonConverter.fromJson(jsonConverter.toJson(data), type);
                // Same cap as for playlists: 3 items are kept as they are with no extra tile,
                // while 12 become the first 10 plus the tile.
                if (list.size() >= 10) {
                    for (int i = 0; i <= 9; i++)
                        movieAndSeriesList.add(list.get(i));

                    // Extra entry at index 10 that binds as the "more" tile; its fields are never
                    // read.
                    movieAndSeriesList.add(new VideoContent(null, null, null, null,
                            null, null, null, null, null,
                            null, null, null, null,
                            null, null, null, null,
                            null, null, null, null,
                            null, null, null, null,
                            null, null, null, null,
                            536870911, null));
                } else
                    movieAndSeriesList.addAll(list);
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = ViewUtils.inflate(parent, R.layout.item_kids_portrait_content, false);
        return new PortraitViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final PortraitViewHolder holder = (PortraitViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Tile width is a tenth of the screen width, e.g. 1920 px gives 192 px; it is set on every
        // bind and requestLayout applies the changed params, while the height is left as it is.
        final int width = ViewUtils.getScreenWidth() / 10;
        holder.binding.imgKidsPortraitContentItem.getLayoutParams().width = width;
        holder.binding.imgKidsPortraitContentItem.requestLayout();
        BaseRequestOptions requestBuilder;
        if (Intrinsics.areEqual(listType, "playlist-content")) {
            PlaylistKidsContent playlistContent = playlistList.get(position);

            // Positions from ten on show the "more" tile
            if (position >= 10) {
                // The entry at index 10 shows a fixed drawable and the more layout instead of item
                // data; both visibilities are set in each branch because a recycled holder keeps
                // whatever its previous bind left.
                Glide.with(holder.itemView.getContext()).load(R.drawable.curve6_45_purpule500_purpule700).into(holder.binding.imgKidsPortraitContentItem);
                holder.binding.clKidsPortraitContentItemMore.setVisibility(View.VISIBLE);
                holder.binding.clKidsPortraitContentItemData.setVisibility(View.GONE);
            } else {
                // Real items load their image without animation and use one drawable for
                // placeholder and error, so the tile still shows an image while loading or after a
                // failed load.
                requestBuilder = Glide.with(holder.itemView.getContext()).load(playlistContent.getImageUrl()).dontAnimate();
                ((RequestBuilder) requestBuilder.placeholder(R.drawable.ic_placeholder_recycler_kids)
                        .error(R.drawable.ic_placeholder_recycler_kids)).into(holder.binding.imgKidsPortraitContentItem);
                holder.binding.clKidsPortraitContentItemMore.setVisibility(View.GONE);
                holder.binding.clKidsPortraitContentItemData.setVisibility(View.VISIBLE);
            }
        } else {
            boolean isVideoList;
            if (Intrinsics.areEqual(listType, "movie-content"))
                isVideoList = true;
            else {
                isVideoList = Intrinsics.areEqual(listType, "series-content");
            }

            if (isVideoList) {
                VideoContent movieContent = movieAndSeriesList.get(position);
                if (position >= 10) {
                    Glide.with(holder.itemView.getContext()).load(R.drawable.curve6_45_purpule500_purpule700).into(holder.binding.imgKidsPortraitContentItem);
                    holder.binding.clKidsPortraitContentItemMore.setVisibility(View.VISIBLE);
                    holder.binding.clKidsPortraitContentItemData.setVisibility(View.GONE);
                } else {
                    // Unlike playlist images, video images are also resized to
                    // AppConstants.maxIconSize by AppConstants.maxBannerSize.
                    requestBuilder = Glide.with(holder.itemView.getContext()).load(movieContent.getImageUrl()).dontAnimate()
                            .override(AppConstants.maxIconSize, AppConstants.maxBannerSize);
                    ((RequestBuilder) requestBuilder.placeholder(R.drawable.ic_placeholder_recycler_kids)
                            .error(R.drawable.ic_placeholder_recycler_kids)).into(holder.binding.imgKidsPortraitContentItem);
                    holder.binding.clKidsPortraitContentItemMore.setVisibility(View.GONE);
                    holder.binding.clKidsPortraitContentItemData.setVisibility(View.VISIBLE);
                }
            }
        }

        // Listeners are replaced on every bind so they carry this position rather than the one
        // from an earlier use of the holder.
        holder.binding.rootLayout.setOnFocusChangeListener(new SectionItemFocusListener(this, position, holder));
        holder.binding.rootLayout.setOnClickListener(new SectionItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        ArrayList items;
        if (Intrinsics.areEqual(listType, "playlist-content")) {
            items = playlistList;
        } else {
            boolean isVideoList;
            if (Intrinsics.areEqual(listType, "movie-content")) {
                isVideoList = true;
            } else {
                isVideoList = Intrinsics.areEqual(listType, "series-content");
            }
            // An unknown listType yields zero items, so onBindViewHolder is never asked to bind
            // one.
            if (!isVideoList) {
                return 0;
            }
            items = movieAndSeriesList;
        }
        return items.size();
    }

    /**
     * Records holder as the active one and highlights its card, then its row; a previously
     * attached holder stays highlighted unless detachHolder was called on it first.
     */
    public final void attachHolder(PortraitViewHolder holder) {
        this.holder = holder;
        CardView card = holder.binding.cvKidsPortraitContentItem;
        Intrinsics.checkNotNullExpressionValue(card, "binding.cvKidsPortraitContentItem");
        ViewUtils.highlight(card);
        FrameLayout row = holder.binding.rootLayout;
        Intrinsics.checkNotNullExpressionValue(row, "binding.flKidsPortraitContentRow");
        ViewUtils.highlight(row);
    }

    /**
     * Undoes attachHolder in reverse order and clears the field; a null holder is ignored, and the
     * field is cleared even when holder is not the stored one.
     */
    public final void detachHolder(PortraitViewHolder holder) {
        if (holder != null) {
            FrameLayout row = holder.binding.rootLayout;
            Intrinsics.checkNotNullExpressionValue(row, "binding.flKidsPortraitContentRow");
            ViewUtils.unhighlight(row);
            CardView card = holder.binding.cvKidsPortraitContentItem;
            Intrinsics.checkNotNullExpressionValue(card, "binding.cvKidsPortraitContentItem");
            ViewUtils.unhighlight(card);
            this.holder = null;
        }
    }

    /**
     * Wraps an item view together with its KidsPortraitContentItemBinding, created once per view
     * so later binds reuse the same view references.
     */
    public static final class PortraitViewHolder extends RecyclerView.ViewHolder {

        public final KidsPortraitContentItemBinding binding;

        public PortraitViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            KidsPortraitContentItemBinding itemBinding = KidsPortraitContentItemBinding.bind(itemView);
            Intrinsics.checkNotNullExpressionValue(itemBinding, "bind(itemView)");
            binding = itemBinding;
        }
    }
}
