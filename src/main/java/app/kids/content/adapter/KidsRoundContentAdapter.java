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

import app.model.VideoContentType;
import app.kids.movie.content.listener.MovieSeriesSelectListener;
import app.kids.movie.content.listener.PlaylistSelectListener;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.ImageFrameBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal row of round images for the content kind picked by listType. Any value other than the
 * three known ones gives an empty row.
 */
public final class KidsRoundContentAdapter extends RecyclerView.e_2 {
    public final ArrayList<VideoContent> movieAndSeriesList;
    public final ArrayList<PlaylistKidsContent> playlistList;
    public final MovieSeriesSelectListener movieSeriesSelected;
    public final PlaylistSelectListener playlistSelected;
    public RoundViewHolder holder;
    public final String listType;

    /**
     * Builds its lists the same way as the portrait adapter. Only one list is filled, capped at
     * ten items plus a "more" placeholder.
     */
    public KidsRoundContentAdapter(List<?> data, String listType, MovieSeriesSelectListener movieSeriesSelected, PlaylistSelectListener playlistSelected) {
        super();
        k.o.b.g_2.e(data, "data");
        k.o.b.g_2.e(listType, "listType");
        k.o.b.g_2.e(movieSeriesSelected, "movieSeriesSelected");
        k.o.b.g_2.e(playlistSelected, "playlistSelected");
        this.listType = listType;
        this.movieSeriesSelected = movieSeriesSelected;
        this.playlistSelected = playlistSelected;
        this.movieAndSeriesList = new ArrayList<>();
        this.playlistList = new ArrayList<>();
        VideoContentType playlistType = VideoContentType.PLAYLIST_CONTENT;
        if (k.o.b.g_2.a(listType, "playlist-content")) {
            f.f.d.i_2 jsonConverter = new f.f.d.i_2();
            Type type = new RoundPlaylistKidsTypeToken().a_4;
            // Converts data through jsonConverter into PlaylistKidsContent items, using the round
            // playlist token's list type.
            List list = (List)jsonConverter.c(jsonConverter.g(data), type);
            // Keep at most ten items and append an empty one for the "more" tile
            if (list.size() >= 10) {
                int i = 0;

                // Copies indices 0 to 9. The bound j is fixed at 10, matching the size check
                // above.
                for(int j = 10; i < j; ++i)
                    ((ArrayList) playlistList).add(list.get(i));

                // Added only after ten copied items, so it always sits at index 10. Example: 14
                // items become 11 entries.
                playlistList.add(new PlaylistKidsContent(null, null, null, null, null, null, 63, null));
            } else
                playlistList.addAll(list);
        } else {
            VideoContentType movieType = VideoContentType.MOVIE_CONTENT;
            boolean isVideoList;
            if (k.o.b.g_2.a(listType, "movie-content")) {
                isVideoList = true;
            } else {
                VideoContentType seriesType = VideoContentType.SERIES_CONTENT;
                isVideoList = k.o.b.g_2.a(listType, "series-content");
            }

            if (isVideoList) {
                f.f.d.i_2 jsonConverter = new f.f.d.i_2();
                Type type = new RoundVideoContentTypeToken().a_4;
                List list = (List)jsonConverter.c(jsonConverter.g(data), type);
                // Same cap for videos: 10 or more items keep the first ten and gain a placeholder,
                // fewer are kept whole.
                if (list.size() >= 10) {
                    int i = 0;

                    for(int j = 10; i < j; ++i)
                        ((ArrayList) movieAndSeriesList).add(list.get(i));

                    // Empty VideoContent used as the "more" placeholder at index 10. The binder
                    // never reads its fields.
                    movieAndSeriesList.add(new VideoContent(null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, 536870911, null));
                } else
                    movieAndSeriesList.addAll(list);
            }

        }

    }

    @Override
    public RecyclerView.a0 f(ViewGroup parent, int viewType) {
        k.o.b.g_2.e(parent, "parent");
        View itemView = ViewUtils.inflate(parent, R.layout.item_kids_round_content, false);
        return new KidsRoundContentAdapter.RoundViewHolder(itemView);
    }

    @Override
    public void e(RecyclerView.a0 viewHolder, int position) {
        final KidsRoundContentAdapter.RoundViewHolder holder = (KidsRoundContentAdapter.RoundViewHolder) viewHolder;
        k.o.b.g_2.e(holder, "holder");
        // The image is square with a side of a tenth of the screen width, e.g. 1280 px gives 128
        // px.
        int width = ViewUtils.getScreenWidth() / 10;
        holder.binding.imageView.getLayoutParams().width = width;
        holder.binding.imageView.getLayoutParams().height = width;
        holder.binding.imageView.requestLayout();
        VideoContentType playlistType = VideoContentType.PLAYLIST_CONTENT;
        if (k.o.b.g_2.a(listType, "playlist-content")) {
            PlaylistKidsContent content = (PlaylistKidsContent)playlistList.get(position);
            // Positions from ten on show the "more" tile
            if (position >= 10) {
                ((f.c.a.h_2) f.c.a.b.e(holder.a_4.getContext()).l(R.drawable.circle_purpule500_purpule700).c()).F(holder.binding.imageView);
                // Shown only for the placeholder. The other branch hides it again, which recycled
                // holders need.
                holder.binding.rootLayout.setVisibility(View.VISIBLE);
            } else {
                ((f.c.a.h_2) ((f.c.a.h_2) ((f.c.a.h_2) ((f.c.a.h_2) f.c.a.b.e(holder.a_4.getContext()).m(content.getImageUrl()).b()).c())
                        .n(R.mipmap.ic_placeholder_kids_circle)).i(R.mipmap.ic_placeholder_kids_circle)).F(holder.binding.imageView);
                holder.binding.rootLayout.setVisibility(View.GONE);
            }

        } else {
            VideoContentType movieType = VideoContentType.MOVIE_CONTENT;
            boolean isVideoList;
            if (k.o.b.g_2.a(listType, "movie-content")) {
                isVideoList = true;
            } else {
                VideoContentType seriesType = VideoContentType.SERIES_CONTENT;
                isVideoList = k.o.b.g_2.a(listType, "series-content");
            }

            if (isVideoList) {
                VideoContent content=(VideoContent)(movieAndSeriesList.get(position));
                // Same "more" tile rule as the playlist branch.
                if (position >= 10) {
                    ((f.c.a.h_2) f.c.a.b.e(holder.a_4.getContext()).l(R.drawable.circle_purpule500_purpule700).c()).F(holder.binding.imageView);
                    holder.binding.rootLayout.setVisibility(View.VISIBLE);
                } else {
                    ((f.c.a.h_2) ((f.c.a.h_2) ((f.c.a.h_2) ((f.c.a.h_2) f.c.a.b.e(holder.a_4.getContext()).m(content.getImageUrl()).b()).c())
                            .n(R.mipmap.ic_placeholder_kids_circle)).i(R.mipmap.ic_placeholder_kids_circle)).F(holder.binding.imageView);
                    holder.binding.rootLayout.setVisibility(View.GONE);
                }

            }
        }

        // Rebound on each bind so a reused view's listeners carry its current position.
        holder.binding.frameLayout.setOnFocusChangeListener(new RoundItemFocusListener(this, position, holder));
        holder.binding.frameLayout.setOnClickListener(new SectionItemOnClickListener(this, position));
    }

    /**
     * Count of the selected list, placeholder included; 0 when listType matches none of the three
     * kinds.
     */
    @Override
    public int a() {
        VideoContentType playlistType = VideoContentType.PLAYLIST_CONTENT;
        ArrayList items;
        if (k.o.b.g_2.a(listType, "playlist-content")) {
            items = this.playlistList;
        } else {
            VideoContentType movieType = VideoContentType.MOVIE_CONTENT;
            boolean isVideoList;
            if (k.o.b.g_2.a(listType, "movie-content")) {
                isVideoList = true;
            } else {
                VideoContentType seriesType = VideoContentType.SERIES_CONTENT;
                isVideoList = k.o.b.g_2.a(listType, "series-content");
            }
            if (!isVideoList) {
                return 0;
            }
            items = this.movieAndSeriesList;
        }
        return items.size();
    }

    /**
     * Marks holder as focused and applies image and row focus styling.
     */
    public final void attachHolder(RoundViewHolder holder) {
        this.holder = holder;
        AppCompatImageView image = holder.binding.imageView;
        k.o.b.g_2.d(image, "binding.imgKidsRoundContent");
        ViewUtils.showImageFocus(image);
        FrameLayout row = holder.binding.frameLayout;
        k.o.b.g_2.d(row, "binding.frKidsRoundContentRow");
        ViewUtils.showRowFocus(row);
    }

    /**
     * Null does nothing. Otherwise styling is undone and the stored holder is cleared, even if a
     * different one was stored.
     */
    public final void detachHolder(RoundViewHolder holder) {
        if (holder != null) {
            FrameLayout row = holder.binding.frameLayout;
            k.o.b.g_2.d(row, "binding.frKidsRoundContentRow");
            ViewUtils.hideRowFocus(row);
            AppCompatImageView image = holder.binding.imageView;
            k.o.b.g_2.d(image, "binding.imgKidsRoundContent");
            ViewUtils.hideFocus(image);
            this.holder = null;
        }
    }

    /**
     * Holder whose binding is assembled by hand from looked-up views.
     */
    public static final class RoundViewHolder extends RecyclerView.a0 {

        public final ImageFrameBinding binding;

        public RoundViewHolder(View itemView) {
            super(itemView);
            // Look up the item's views; a missing one is reported by its resource name
            int id = R.id.clKidsRoundContentItemMore;
            ConstraintLayout moreLayout = (ConstraintLayout) itemView.findViewById(R.id.clKidsRoundContentItemMore);
            if (moreLayout != null) {
                // The item's root view must itself be a FrameLayout, or this cast throws. It fills
                // two of the binding's arguments.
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
                            k.o.b.g_2.d(itemBinding, "bind(itemView)");
                            binding = itemBinding;
                            return;
                        }
                    }
                }
            }
            // Reached only when one of the four lookups returned null.
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
