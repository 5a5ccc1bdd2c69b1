/*
 * Builds square, center-cropped image tiles for a list of playlists, movies or series, chosen by
 * the listType string. The constructor turns the untyped input into one of two typed lists,
 * keeping at most ten real items plus a trailing "more" tile. getItemCount and onBindViewHolder
 * then read whichever list matches listType. Each bound tile gets focus and click listeners built
 * from this adapter and its position. attachHolder and detachHolder track the highlighted holder,
 * and the view holder looks up its views by id itself, failing fast when one is absent.
 */
package app.kids.content.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.data.model.others.movie.PlaylistKidsContent;
import com.fennolin.torletra.data.model.others.movie.VideoContent;
import com.fennolin.torletra.tv.nl.R;

import app.kids.movie.content.listener.MovieSeriesSelectListener;
import app.kids.movie.content.listener.PlaylistSelectListener;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.ImageFrameBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

public final class KidsRoundContentAdapter extends RecyclerView.Adapter {
    /**
     * Only one of these two lists is ever filled, depending on listType; the other stays empty.
     */
    public final ArrayList<VideoContent> movieAndSeriesList;
    public final ArrayList<PlaylistKidsContent> playlistList;
    public final MovieSeriesSelectListener movieSeriesSelected;
    public final PlaylistSelectListener playlistSelected;
    /**
     * Holder last passed to attachHolder, or null after detachHolder; its image and row are the
     * highlighted ones.
     */
    public RoundViewHolder holder;
    /**
     * Recognised values are "playlist-content", "movie-content" and "series-content"; anything
     * else gives an empty adapter.
     */
    public final String listType;

    public KidsRoundContentAdapter(List<?> data, String listType, MovieSeriesSelectListener movieSeriesSelected, PlaylistSelectListener playlistSelected) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(listType, "listType");
        Intrinsics.checkNotNullParameter(movieSeriesSelected, "movieSeriesSelected");
        Intrinsics.checkNotNullParameter(playlistSelected, "playlistSelected");
        this.listType = listType;
        this.movieSeriesSelected = movieSeriesSelected;
        this.playlistSelected = playlistSelected;
        this.movieAndSeriesList = new ArrayList<>();
        this.playlistList = new ArrayList<>();
        if (Intrinsics.areEqual(listType, "playlist-content")) {
            // The JSON round trip with the type token converts the untyped input into
            // PlaylistKidsContent objects whose fields match the serialized data.
            Gson jsonConverter = new Gson();
            Type type = new RoundPlaylistKidsTypeToken().getType();
            List list = (List)jsonConverter.fromJson(jsonConverter.toJson(data), type);
            // Keep at most ten items and append an empty one for the "more" tile
            if (list.size() >= 10) {
                int i = 0;

                // Copies indices 0 to 9 only; 14 items become 10 copies plus the extra tile, 11
                // entries in total.
                for(int j = 10; i < j; ++i)
                    ((ArrayList) playlistList).add(list.get(i));

                // Extra entry at index 10 that binds as the "more" tile; its fields are never
                // read.
                playlistList.add(new PlaylistKidsContent(null, null, null, null, null, null, 63, null));
            } else
                playlistList.addAll(list);
        } else {
            boolean isVideoList;
            if (Intrinsics.areEqual(listType, "movie-content")) {
                isVideoList = true;
            } else {
                isVideoList = Intrinsics.areEqual(listType, "series-content");
            }

            if (isVideoList) {
                Gson jsonConverter = new Gson();
                Type type = new RoundVideoContentTypeToken().getType();
                List list = (List)jsonConverter.fromJson(jsonConverter.toJson(data), type);
                // Lists shorter than ten are copied whole with no extra tile; 6 items give 6
                // entries.
                if (list.size() >= 10) {
                    int i = 0;

                    for(int j = 10; i < j; ++i)
                        ((ArrayList) movieAndSeriesList).add(list.get(i));

                    // Extra entry at index 10 that binds as the "more" tile; its fields are never
                    // read.
                    movieAndSeriesList.add(new VideoContent(null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, 536870911, null));
                } else
                    movieAndSeriesList.addAll(list);
            }

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = ViewUtils.inflate(parent, R.layout.item_kids_round_content, false);
        return new KidsRoundContentAdapter.RoundViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final KidsRoundContentAdapter.RoundViewHolder holder = (KidsRoundContentAdapter.RoundViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Width and height are both a tenth of the screen width, e.g. 1280 px gives a 128 by 128
        // tile, reapplied on each bind before requestLayout.
        int width = ViewUtils.getScreenWidth() / 10;
        holder.binding.imageView.getLayoutParams().width = width;
        holder.binding.imageView.getLayoutParams().height = width;
        holder.binding.imageView.requestLayout();
        if (Intrinsics.areEqual(listType, "playlist-content")) {
            PlaylistKidsContent content = (PlaylistKidsContent)playlistList.get(position);
            // Positions from ten on show the "more" tile
            if (position >= 10) {
                // Index 10 shows the fixed circle drawable and makes the more layout visible; the
                // other branch hides it again, which matters because recycled holders keep the
                // previous state.
                Glide.with(holder.itemView.getContext()).load(R.drawable.circle_purpule500_purpule700).centerCrop().into(holder.binding.imageView);
                holder.binding.contentLayout.setVisibility(View.VISIBLE);
            } else {
                // Real items load their image without animation and center-cropped into the
                // square, with the same mipmap shown while loading and after a failed load.
                Glide.with(holder.itemView.getContext()).load(content.getImageUrl()).dontAnimate().centerCrop()
                        .placeholder(R.mipmap.ic_placeholder_kids_circle).error(R.mipmap.ic_placeholder_kids_circle).into(holder.binding.imageView);
                holder.binding.contentLayout.setVisibility(View.GONE);
            }

        } else {
            boolean isVideoList;
            if (Intrinsics.areEqual(listType, "movie-content")) {
                isVideoList = true;
            } else {
                isVideoList = Intrinsics.areEqual(listType, "series-content");
            }

            if (isVideoList) {
                VideoContent content=(VideoContent)(movieAndSeriesList.get(position));
                if (position >= 10) {
                    Glide.with(holder.itemView.getContext()).load(R.drawable.circle_purpule500_purpule700).centerCrop().into(holder.binding.imageView);
                    holder.binding.contentLayout.setVisibility(View.VISIBLE);
                } else {
                    Glide.with(holder.itemView.getContext()).load(content.getImageUrl()).dontAnimate().centerCrop()
                            .placeholder(R.mipmap.ic_placeholder_kids_circle).error(R.mipmap.ic_placeholder_kids_circle).into(holder.binding.imageView);
                    holder.binding.contentLayout.setVisibility(View.GONE);
                }

            }
        }

        // New listeners on each bind so they carry this position and holder, not those of an
        // earlier bind.
        holder.binding.frameLayout.setOnFocusChangeListener(new SectionItemFocusChangeListener(this, position, holder));
        holder.binding.frameLayout.setOnClickListener(new SectionItemOnClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        ArrayList items;
        if (Intrinsics.areEqual(listType, "playlist-content")) {
            items = this.playlistList;
        } else {
            boolean isVideoList;
            if (Intrinsics.areEqual(listType, "movie-content")) {
                isVideoList = true;
            } else {
                isVideoList = Intrinsics.areEqual(listType, "series-content");
            }
            // An unknown listType reports zero items, so no bind ever reaches the unhandled case.
            if (!isVideoList) {
                return 0;
            }
            items = this.movieAndSeriesList;
        }
        return items.size();
    }

    /**
     * Records holder as the active one and highlights its image, then its row; an earlier holder
     * stays highlighted unless detachHolder was called for it.
     */
    public final void attachHolder(RoundViewHolder holder) {
        this.holder = holder;
        AppCompatImageView image = holder.binding.imageView;
        Intrinsics.checkNotNullExpressionValue(image, "binding.imgKidsRoundContent");
        ViewUtils.highlight(image);
        FrameLayout row = holder.binding.frameLayout;
        Intrinsics.checkNotNullExpressionValue(row, "binding.frKidsRoundContentRow");
        ViewUtils.highlight(row);
    }

    /**
     * Unhighlights row then image, the reverse of attachHolder, and clears the field; a null
     * holder is ignored.
     */
    public final void detachHolder(RoundViewHolder holder) {
        if (holder != null) {
            FrameLayout row = holder.binding.frameLayout;
            Intrinsics.checkNotNullExpressionValue(row, "binding.frKidsRoundContentRow");
            ViewUtils.unhighlight(row);
            AppCompatImageView image = holder.binding.imageView;
            Intrinsics.checkNotNullExpressionValue(image, "binding.imgKidsRoundContent");
            ViewUtils.unhighlight(image);
            this.holder = null;
        }
    }

    /**
     * Holds the ImageFrameBinding for one item view, built by hand from its child views rather
     * than through a bind method.
     */
    public static final class RoundViewHolder extends RecyclerView.ViewHolder {

        public final ImageFrameBinding binding;

        public RoundViewHolder(View itemView) {
            super(itemView);
            // Look up the item's views; a missing one is reported by its resource name
            int id = R.id.clKidsRoundContentItemMore;
            ConstraintLayout moreLayout = (ConstraintLayout) itemView.findViewById(R.id.clKidsRoundContentItemMore);
            if (moreLayout != null) {
                // The item view itself must be a FrameLayout; it is passed as both the first and
                // the third binding argument.
                FrameLayout rowFrame = (FrameLayout) itemView;
                id = R.id.imgKidsRoundContent;
                AppCompatImageView image = (AppCompatImageView) itemView.findViewById(R.id.imgKidsRoundContent);
                if (image != null) {
                    id = R.id.imgKidsRoundContentItemMore;
                    AppCompatImageView moreImage = (AppCompatImageView) itemView.findViewById(R.id.imgKidsRoundContentItemMore);
                    if (moreImage != null) {
                        id = R.id.txtKidsRoundContentItemMore;
                        CustomTextViewRegular moreText = (CustomTextViewRegular) itemView.findViewById(R.id.txtKidsRoundContentItemMore);
                        if (moreText != null) {
                            ImageFrameBinding itemBinding = new ImageFrameBinding(rowFrame, moreLayout, rowFrame, image, moreImage, moreText);
                            Intrinsics.checkNotNullExpressionValue(itemBinding, "bind(itemView)");
                            binding = itemBinding;
                            return;
                        }
                    }
                }
            }
            // Reached only when some lookup returned null; the constructor then fails instead of
            // leaving binding unset.
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
