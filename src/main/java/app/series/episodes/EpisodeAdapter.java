/*
 * RecyclerView adapter that shows a series' episodes as rows, each with a Glide-loaded thumbnail,
 * the episode name and the series name. It keeps one selected position, starting at startIndex,
 * and shows the playing icon only on that row while showPlayingIcon is true. Each bind attaches a
 * new EpisodeFocusListener and EpisodeClickListener to the row container. The click listener
 * reports the position to the IndexListener, moves the selection and rebinds all rows, which is
 * how the icon follows a click.
 */
package app.series.episodes;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.di.AppConstants;
import app.movie.callback.IndexListener;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.ItemSeriesEpisodeBinding;

import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.data.model.others.movie.Episode;
import com.fennolin.torletra.tv.nl.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.EpisodeViewHolder> {
    public final ArrayList<Episode> episodes;
    public final IndexListener listener;
    public final int startIndex;
    public final String seriesName;
    /**
     * Position whose row shows the playing icon. EpisodeClickListener writes it, and it equals
     * startIndex until the first click. No range check is made, so a value outside 0 to size-1
     * shows the icon on no row.
     */
    public int selectedIndex;
    public boolean showPlayingIcon;

    public EpisodeAdapter(String seriesName, ArrayList<Episode> arrayList, IndexListener indexListener, int startIndex) {
        Intrinsics.checkNotNullParameter(seriesName, "seriesName");
        Intrinsics.checkNotNullParameter(arrayList, "data");
        Intrinsics.checkNotNullParameter(indexListener, "listener");
        this.seriesName = seriesName;
        this.episodes = arrayList;
        this.listener = indexListener;
        this.startIndex = startIndex;
        this.selectedIndex = startIndex;
        this.showPlayingIcon = true;
    }

    @Override
    public EpisodeViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View itemView = ViewUtils.inflate(viewGroup, R.layout.item_exo_series_episode, false);
        return new EpisodeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(EpisodeViewHolder episodeViewHolder, int position) {
        Intrinsics.checkNotNullParameter(episodeViewHolder, "holder");
        // The request scales the image to a square of AppConstants.maxIconSize on each side and
        // shows the same placeholder drawable while loading and on error. The cast to
        // RequestBuilder is needed because override is called through the BaseRequestOptions type,
        // which has no into method.
        BaseRequestOptions requestOptions = Glide.with(episodeViewHolder.binding.img.getContext())
                .load(this.episodes.get(position).getImageUrl()).dontAnimate();
        int maxIconSize = AppConstants.maxIconSize;
        ((RequestBuilder) requestOptions.override(maxIconSize, maxIconSize)
                .placeholder(R.drawable.ic_placeholder_recycler).error(R.drawable.ic_placeholder_recycler))
                .into(episodeViewHolder.binding.img);
        episodeViewHolder.binding.tvName.setText(this.episodes.get(position).getName());
        // tvEpisode shows the series name, which is the same on every row, while tvName shows each
        // episode's own name.
        episodeViewHolder.binding.tvEpisode.setText(this.seriesName);

        // Listeners are replaced on every bind, so a recycled holder never keeps a click listener
        // for its previous position.
        episodeViewHolder.binding.clContainer.setOnFocusChangeListener(new EpisodeFocusListener(episodeViewHolder));
        episodeViewHolder.binding.clContainer.setOnClickListener(new EpisodeClickListener(this, position));

        // Example: with selectedIndex 2 and showPlayingIcon true, only row 2 shows the icon.
        // INVISIBLE rather than GONE keeps the icon's space in the other rows.
        if (position == this.selectedIndex && this.showPlayingIcon) {
            episodeViewHolder.binding.ivPlaying.setVisibility(View.VISIBLE);
        } else {
            episodeViewHolder.binding.ivPlaying.setVisibility(View.INVISIBLE);
        }

        // Each time row 0 is bound, its container requests focus. This includes the rebind after a
        // click calls notifyDataSetChanged.
        if (position == 0)
            episodeViewHolder.binding.clContainer.requestFocus();
    }

    @Override
    public int getItemCount() {
        return this.episodes.size();
    }

    /**
     * Holds the row binding, which the constructor builds by finding each child view by ID.
     */
    public static final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public final ItemSeriesEpisodeBinding binding;

        public EpisodeViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            // Looks up every required child view; a missing one is reported by its resource name.
            int id = R.id.cardView;
            CardView cardView = (CardView) view.findViewById(R.id.cardView);
            if (cardView != null) {
                id = R.id.clContainer;
                ConstraintLayout clContainer = (ConstraintLayout) view.findViewById(R.id.clContainer);
                if (clContainer != null) {
                    id = R.id.img;
                    AppCompatImageView img = (AppCompatImageView) view.findViewById(R.id.img);
                    if (img != null) {
                        id = R.id.ivPlaying;
                        AppCompatImageView ivPlaying = (AppCompatImageView) view.findViewById(R.id.ivPlaying);
                        if (ivPlaying != null) {
                            id = R.id.tvEpisode;
                            CustomTextViewRegular tvEpisode = (CustomTextViewRegular) view.findViewById(R.id.tvEpisode);
                            if (tvEpisode != null) {
                                id = R.id.tvName;
                                CustomTextViewRegular tvName = (CustomTextViewRegular) view.findViewById(R.id.tvName);
                                if (tvName != null) {
                                    ItemSeriesEpisodeBinding bind = new ItemSeriesEpisodeBinding((FocusFixFrameLayout) view,
                                            cardView, clContainer, img, ivPlaying, tvEpisode, tvName);
                                    Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
                                    this.binding = bind;
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
