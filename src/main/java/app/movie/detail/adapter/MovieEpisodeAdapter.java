/*
 * Shows a row of episode cards in which at most the first ten entries are real episodes and an
 * eleventh position, when present, is drawn as a "more" tile. The constructor copies a capped
 * subset of episodes into visibleEpisodes, and that list, not episodes, drives both the item count
 * and binding. onBindViewHolder chooses for each position which half of the card layout is
 * visible. showEpisodeRow and hideEpisodeRow apply and undo the focused look on a given holder.
 * EpisodeViewHolder resolves its child views once and throws naming the first missing one.
 */
package app.movie.detail.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.data.model.others.movie.Episode;
import com.fennolin.torletra.tv.nl.R;

import app.di.AppConstants;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.CardPanelBinding;
import app.video.detail.listener.EpisodeSelectionListener;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class MovieEpisodeAdapter extends RecyclerView.Adapter<MovieEpisodeAdapter.EpisodeViewHolder> {
    /**
     * This is the full list as passed in. Binding never reads it, so replacing this field alone
     * does not change what the adapter displays.
     */
    public ArrayList<Episode> episodes;
    public final EpisodeSelectionListener clickListener;
    /**
     * These are the entries actually displayed, filled by fillVisibleEpisodes. Their count is the
     * adapter's item count.
     */
    public ArrayList<Episode> visibleEpisodes;

    public MovieEpisodeAdapter(ArrayList<Episode> episodes, EpisodeSelectionListener clickListener) {
        this.episodes = episodes;
        this.clickListener = clickListener;
        visibleEpisodes = new ArrayList<>();
        fillVisibleEpisodes(this.episodes);
    }

    // Keeps the first ten episodes and appends one more item that is shown as the "more" tile.
    public final void fillVisibleEpisodes(ArrayList<Episode> list) {
        // This method appends to visibleEpisodes without clearing it, so a second call adds to
        // what is already there. With 25 episodes the result holds episodes 0 to 9 plus episode 24
        // as entry 10, 11 entries in all. With exactly 10 it holds those 10 plus the tenth again.
        // With 9 or fewer, all of them are copied and no position reaches 10.
        if (list.size() >= 10) {
            for (int i = 0; i < 10; i++) {
                visibleEpisodes.add(list.get(i));
            }
            visibleEpisodes.add(CollectionsKt.last(list));
        } else {
            visibleEpisodes.addAll(list);
        }
    }

    @Override
    public EpisodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.item_movie_detail_episodes, false);
        return new EpisodeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EpisodeViewHolder holder, int position) {
        // The card image width is a tenth of the screen width, so a 1920 px screen gives 192 px.
        // Only the width is changed; the height comes from the layout.
        int desiredImageWidth = ViewUtils.getScreenWidth() / 10;
        holder.binding.imageView.getLayoutParams().width = desiredImageWidth;
        holder.binding.imageView.requestLayout();
        // The Ref wrapper lets the click listener receive the episode chosen in this call. On the
        // more tile nothing is assigned, so element stays null.
        Ref.ObjectRef<Episode> episode = new Ref.ObjectRef<>();
        // Positions 0 to 9 are real episodes and position 10 is the more tile, which matches the
        // list built by fillVisibleEpisodes.
        if (position < 10) {
            episode.element = visibleEpisodes.get(position);
            CustomTextViewMedium subtitleText = holder.binding.subtitleText;
            String format = ViewUtils.context.getString(R.string.movie_detail_episode_number);
            // The localized format string takes the episode's index as its only argument.
            subtitleText.setText(String.format(format, episode.element.getIndex()));
            // Glide decodes at most maxIconSize wide and maxBannerSize high, and it uses the
            // recycler placeholder both while loading and on failure.
            Glide.with(holder.itemView.getContext())
                    .load(episode.element.getImageUrl())
                    .dontAnimate()
                    .override(AppConstants.maxIconSize, AppConstants.maxBannerSize)
                    .placeholder(R.drawable.ic_placeholder_recycler)
                    .error(R.drawable.ic_placeholder_recycler)
                    .into(holder.binding.imageView);
            // Both branches set the visibility of rootLayout and bottomLayout because a recycled
            // holder may last have shown the other kind of tile.
            holder.binding.titleText.setVisibility(View.GONE);
            holder.binding.bodyText.setVisibility(View.GONE);
            holder.binding.bottomLayout.setVisibility(View.GONE);
            holder.binding.rootLayout.setVisibility(View.VISIBLE);
        } else {
            // The more tile loads a drawable resource as its image instead of an episode picture.
            Glide.with(holder.itemView.getContext())
                    .load(R.drawable.curve6_45_blackgray700_blackgray900)
                    .into(holder.binding.imageView);
            holder.binding.bottomLayout.setVisibility(View.VISIBLE);
            holder.binding.rootLayout.setVisibility(View.GONE);
        }

        // The focus and click listeners are replaced on every bind. Each captures the current
        // position together with the holder or the episode wrapper.
        holder.binding.frameLayout.setOnFocusChangeListener(
                new SeasonFocusListener(this, position, holder));

        holder.binding.frameLayout.setOnClickListener(
                new EpisodeClickListener(
                        position,
                        this,
                        episode
                )
        );
    }

    @Override
    public int getItemCount() {
        return visibleEpisodes.size();
    }

    /**
     * This applies the highlight helper to both the card and the outer frame.
     */
    public final void showEpisodeRow(EpisodeViewHolder holder) {
        ViewUtils.highlight(holder.binding.cvMovieDetailEpisodeAdapter);
        ViewUtils.highlight(holder.binding.frameLayout);
    }

    /**
     * This unhighlights the two views in the reverse order of showEpisodeRow and also hides the
     * focused overlay layout, which showEpisodeRow itself does not touch.
     */
    public final void hideEpisodeRow(EpisodeViewHolder holder) {
        ViewUtils.unhighlight(holder.binding.frameLayout);
        ViewUtils.unhighlight(holder.binding.cvMovieDetailEpisodeAdapter);
        holder.binding.clMovieDetailEpisodeAdapterFocused.setVisibility(View.INVISIBLE);
    }

    public static final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public final CardPanelBinding binding;

        public EpisodeViewHolder(View itemView) {
            super(itemView);
            int id;
            // The ID is stored in id before each lookup, so breaking out of the block leaves it
            // naming the first missing view for the exception that follows. The success path
            // assigns binding and returns.
            missingId:
            {
                id = R.id.clMovieDetailEpisodeAdapter;
                ConstraintLayout clMovieDetailEpisodeAdapter = itemView.findViewById(id);
                if (clMovieDetailEpisodeAdapter == null) {
                    break missingId;
                }
                id = R.id.clMovieDetailEpisodeAdapterData;
                ConstraintLayout clMovieDetailEpisodeAdapterData = itemView.findViewById(id);
                if (clMovieDetailEpisodeAdapterData == null) {
                    break missingId;
                }
                id = R.id.clMovieDetailEpisodeAdapterFocused;
                ConstraintLayout clMovieDetailEpisodeAdapterFocused = itemView.findViewById(id);
                if (clMovieDetailEpisodeAdapterFocused == null) {
                    break missingId;
                }
                id = R.id.clMovieDetailEpisodeAdapterMore;
                ConstraintLayout clMovieDetailEpisodeAdapterMore = itemView.findViewById(id);
                if (clMovieDetailEpisodeAdapterMore == null) {
                    break missingId;
                }
                id = R.id.cvMovieDetailEpisodeAdapter;
                CardView cvMovieDetailEpisodeAdapter = itemView.findViewById(id);
                if (cvMovieDetailEpisodeAdapter == null) {
                    break missingId;
                }
                // The root is used as the row frame and passed to the binding twice. A root that
                // is not a FrameLayout fails here with a ClassCastException.
                FrameLayout flMovieDetailEpisodeAdapterRow = (FrameLayout) itemView;
                id = R.id.glMovieDetailEpisodeAdapterTop3;
                Guideline glMovieDetailEpisodeAdapterTop3 = itemView.findViewById(id);
                if (glMovieDetailEpisodeAdapterTop3 == null) {
                    break missingId;
                }
                id = R.id.imgMovieDetailEpisodeAdapter;
                AppCompatImageView imgMovieDetailEpisodeAdapter = itemView.findViewById(id);
                if (imgMovieDetailEpisodeAdapter == null) {
                    break missingId;
                }
                id = R.id.imgMovieDetailEpisodeAdapterClock;
                AppCompatImageView imgMovieDetailEpisodeAdapterClock = itemView.findViewById(id);
                if (imgMovieDetailEpisodeAdapterClock == null) {
                    break missingId;
                }
                id = R.id.imgMovieDetailEpisodeAdapterMore;
                AppCompatImageView imgMovieDetailEpisodeAdapterMore = itemView.findViewById(id);
                if (imgMovieDetailEpisodeAdapterMore == null) {
                    break missingId;
                }
                id = R.id.txtMovieDetailEpisodeAdapterBuildYear;
                CustomTextViewMedium txtMovieDetailEpisodeAdapterBuildYear = itemView.findViewById(id);
                if (txtMovieDetailEpisodeAdapterBuildYear == null) {
                    break missingId;
                }
                id = R.id.txtMovieDetailEpisodeAdapterEpisodeName;
                CustomTextViewMedium txtMovieDetailEpisodeAdapterEpisodeName = itemView.findViewById(id);
                if (txtMovieDetailEpisodeAdapterEpisodeName == null) {
                    break missingId;
                }
                id = R.id.txtMovieDetailEpisodeAdapterEpisodeTime;
                CustomTextViewRegular txtMovieDetailEpisodeAdapterEpisodeTime = itemView.findViewById(id);
                if (txtMovieDetailEpisodeAdapterEpisodeTime == null) {
                    break missingId;
                }
                id = R.id.txtMovieDetailEpisodeAdapterImdb;
                CustomTextViewRegular txtMovieDetailEpisodeAdapterImdb = itemView.findViewById(id);
                if (txtMovieDetailEpisodeAdapterImdb == null) {
                    break missingId;
                }
                id = R.id.txtMovieDetailEpisodeAdapterMore;
                CustomTextViewRegular txtMovieDetailEpisodeAdapterMore = itemView.findViewById(id);
                if (txtMovieDetailEpisodeAdapterMore == null) {
                    break missingId;
                }
                binding = new CardPanelBinding(flMovieDetailEpisodeAdapterRow, clMovieDetailEpisodeAdapter,
                        clMovieDetailEpisodeAdapterData, clMovieDetailEpisodeAdapterFocused,
                        clMovieDetailEpisodeAdapterMore, cvMovieDetailEpisodeAdapter,
                        flMovieDetailEpisodeAdapterRow, glMovieDetailEpisodeAdapterTop3,
                        imgMovieDetailEpisodeAdapter, imgMovieDetailEpisodeAdapterClock,
                        imgMovieDetailEpisodeAdapterMore, txtMovieDetailEpisodeAdapterBuildYear,
                        txtMovieDetailEpisodeAdapterEpisodeName, txtMovieDetailEpisodeAdapterEpisodeTime,
                        txtMovieDetailEpisodeAdapterImdb, txtMovieDetailEpisodeAdapterMore);
                return;
            }
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
