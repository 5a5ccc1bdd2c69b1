/*
 * Turns a list of episodes into RecyclerView rows built from the item_movie_detail_episodes
 * layout. onCreateViewHolder inflates a row, and EpisodeViewHolder looks up its child views once.
 * onBindViewHolder then sizes the poster, writes the episode number into a localized template,
 * hides the year and rating views, loads the thumbnail with Glide, and attaches a focus listener
 * and a click listener. Both listeners hold a reference back to this adapter: focus changes scale
 * the row, and clicks reach clickListener.onEpisodeSelected. The episodes list is public and
 * mutable, so EpisodesObserver appends later pages to it and then notifies the inserted range.
 */
package app.movie.detail.episode;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.di.AppConstants;
import app.store.more.fetch.ViewUtils;
import app.util.AppHelpers;
import app.video.detail.listener.EpisodeSelectionListener;

import com.bumptech.glide.Glide;
import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.data.model.others.movie.Episode;
import com.fennolin.torletra.tv.nl.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Every row shares one layout and one holder type, so the adapter ignores viewType and casts each
 * holder to EpisodeViewHolder.
 */
public final class EpisodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NotNull
    public final ArrayList<Episode> episodes;
    @NotNull
    public final EpisodeSelectionListener clickListener;

    /**
     * Both arguments are null-checked up front, so a null list or listener fails here rather than
     * at bind time.
     */
    public EpisodeAdapter(@NotNull ArrayList<Episode> episodes,
                          @NotNull EpisodeSelectionListener clickListener) {
        super();
        Intrinsics.checkNotNullParameter(episodes, "episodes");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.episodes = episodes;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = ViewUtils.inflate(parent, R.layout.item_movie_detail_episodes, false);
        return new EpisodeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EpisodeViewHolder holder1 = (EpisodeViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder1, "holder");
        // The poster is sized to a twelfth of the screen width, for example 1920 / 12 = 160 px, so a
        // card with its gap fits one of the grid's eight columns.
        // Layout is requested again so the new width takes effect on recycled rows.
        int width = ViewUtils.getScreenWidth() / 12;
        holder1.poster.getLayoutParams().width = width;
        holder1.poster.requestLayout();
        // The position indexes straight into the shared list. It stays valid only if every change
        // to the list has been reported to the adapter before this bind.
        Object obj2 = episodes.get(position);
        Intrinsics.checkNotNullExpressionValue(obj2, "episodes[position]");
        Episode currentItem = (Episode) obj2;
        // Episode name
        CustomTextViewMedium customTextViewMedium = holder1.episodeNameView;
        String string = ViewUtils.getContext()
                .getString(R.string.movie_detail_episode_number);
        Intrinsics.checkNotNullExpressionValue(
                string,
                "getContext().getString(R\u2026ie_detail_episode_number)"
        );
        // The episode index is the one format argument (an array of one, count 1) for the
        // episode-number template. The formatted text is written into episodeNameView.
        AppHelpers.formatIntoMediumText(
                new Object[]{currentItem.getIndex()},
                1,
                string,
                "format(format, *args)",
                customTextViewMedium
        );
        // Hide year & imdb
        holder1.buildYearView.setVisibility(View.GONE);
        // Both views are set GONE on every bind and never made visible here, so recycled rows
        // never show them.
        holder1.imdbView.setVisibility(View.GONE);
        // Load thumbnail
        Glide.with(holder1.itemView.getContext())
                .load(currentItem.getImageUrl())
                .centerCrop()
                .override(
                        AppConstants.maxIconSize,
                        AppConstants.maxBannerSize
                )
                .placeholder(R.drawable.ic_placeholder_recycler)
                .error(R.drawable.ic_placeholder_recycler)
                .into(holder1.poster);
        // Focus listener
        holder1.rowFrame.setOnFocusChangeListener(
                new EpisodeFocusListener(this, holder1)
        );
        // A new focus listener and click listener replace the old ones on each bind. The position
        // is captured now, so a click reports the position the row had when it was last bound.
        holder1.rowFrame.setOnClickListener(
                new EpisodeClickListener(this, currentItem, position)
        );
    }

    @Override
    public int getItemCount() {
        // The count is read live from the shared list, so appended pages show up once the insert
        // is notified.
        return episodes.size();
    }

    /**
     * Resolves each child view once per inflated row so binding does not repeat findViewById. A
     * missing id fails at its null check, and a view of the wrong class fails with
     * ClassCastException at the cast.
     */
    public static final class EpisodeViewHolder
            extends RecyclerView.ViewHolder {

        @NotNull
        public final FrameLayout rowFrame;

        @NotNull
        public final CardView cardView;

        @NotNull
        public final ConstraintLayout focusedLayout;

        @NotNull
        public final AppCompatImageView poster;
        @NotNull
        public final CustomTextViewMedium buildYearView;

        @NotNull
        public final CustomTextViewRegular imdbView;
        @NotNull
        public final CustomTextViewMedium episodeNameView;

        public EpisodeViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View view = itemView.findViewById(R.id.cvMovieDetailEpisodeAdapter);
            Intrinsics.checkNotNullExpressionValue(
                    view,
                    "itemView.findViewById(R.\u2026ovieDetailEpisodeAdapter)"
            );
            // cardView and rowFrame are the two views that EpisodeFocusListener scales.
            // focusedLayout is the view it hides when focus leaves.
            cardView = (CardView) view;
            View view2 = itemView.findViewById(R.id.flMovieDetailEpisodeAdapterRow);
            Intrinsics.checkNotNullExpressionValue(
                    view2,
                    "itemView.findViewById(R.\u2026eDetailEpisodeAdapterRow)"
            );
            rowFrame = (FrameLayout) view2;
            View view3 = itemView.findViewById(R.id.clMovieDetailEpisodeAdapterFocused);
            Intrinsics.checkNotNullExpressionValue(
                    view3,
                    "itemView.findViewById(R.\u2026ailEpisodeAdapterFocused)"
            );
            focusedLayout = (ConstraintLayout) view3;
            View view4 = itemView.findViewById(R.id.imgMovieDetailEpisodeAdapter);
            Intrinsics.checkNotNullExpressionValue(
                    view4,
                    "itemView.findViewById(R.\u2026ovieDetailEpisodeAdapter)"
            );
            // The poster is resized and reloaded on every bind, not here.
            poster = (AppCompatImageView) view4;
            View view5 = itemView.findViewById(R.id.clMovieDetailEpisodeAdapterMore);
            Intrinsics.checkNotNullExpressionValue(
                    view5,
                    "itemView.findViewById(R.\u2026DetailEpisodeAdapterMore)"
            );
            ConstraintLayout moreLayout = (ConstraintLayout) view5;
            View view6 = itemView.findViewById(
                    R.id.txtMovieDetailEpisodeAdapterBuildYear
            );
            Intrinsics.checkNotNullExpressionValue(
                    view6,
                    "itemView.findViewById(R.\u2026lEpisodeAdapterBuildYear)"
            );
            buildYearView = (CustomTextViewMedium) view6;
            View view7 = itemView.findViewById(R.id.txtMovieDetailEpisodeAdapterImdb);
            Intrinsics.checkNotNullExpressionValue(
                    view7,
                    "itemView.findViewById(R.\u2026DetailEpisodeAdapterImdb)"
            );
            imdbView = (CustomTextViewRegular) view7;
            View view8 = itemView.findViewById(
                    R.id.txtMovieDetailEpisodeAdapterEpisodeName
            );
            Intrinsics.checkNotNullExpressionValue(
                    view8,
                    "itemView.findViewById(R.\u2026pisodeAdapterEpisodeName)"
            );
            episodeNameView = (CustomTextViewMedium) view8;
            View view9 = itemView.findViewById(R.id.clMovieDetailEpisodeAdapterData);
            Intrinsics.checkNotNullExpressionValue(
                    view9,
                    "itemView.findViewById(R.\u2026DetailEpisodeAdapterData)"
            );
            ConstraintLayout dataLayout = (ConstraintLayout) view9;
        }
    }
}
