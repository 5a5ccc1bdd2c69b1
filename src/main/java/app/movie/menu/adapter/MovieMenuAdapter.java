/*
 * Builds one horizontal row of cards. It holds up to ten VideoContent titles, plus a null sentinel
 * at index 10 when the source list has ten or more, and the sentinel is drawn as a "more" card.
 * Each bind fills the title, year, rating and poster of a real item, or a fixed background for the
 * sentinel. It then attaches focus and click listener objects that receive this adapter, the
 * position and an ObjectRef holding the bound item. selectedHolder is the only mutable state:
 * applySelection sets it and clearSelection resets it.
 */
package app.movie.menu.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.data.model.others.movie.VideoContent;
import com.fennolin.torletra.tv.nl.R;

import java.util.ArrayList;
import java.util.List;

import app.di.AppConstants;
import app.home.tabs.listener.VideoContentListener;
import app.home.tabs.listener.VideoSelectListener;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.ItemMovieMoreListBinding;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * One horizontal row of movie or series cards. At most ten titles are shown, with a trailing
 * "more" card (position 10) when the row has ten or more.
 */
public final class MovieMenuAdapter extends RecyclerView.Adapter<MovieMenuAdapter.MovieMenuViewHolder> {
    public final long id;
    public final String name;
    /**
     * Owned by this adapter and filled once in the constructor. With 12 source titles it holds
     * titles 0 to 9 plus a null at index 10, 11 entries in all. With 7 titles it holds just those
     * 7.
     */
    public final ArrayList<VideoContent> items;
    public final VideoContentListener focusListener;
    public final VideoSelectListener clickListener;
    /**
     * Only cards in the first section get an explicit up-focus target, rvMovieMainTabs.
     */
    public final boolean isFirstSection;
    /**
     * The card shown as selected, or null.
     */
    public MovieMenuViewHolder selectedHolder;

    public MovieMenuAdapter(long id, String name, List<? extends VideoContent> data, VideoContentListener focusListener,
                            VideoSelectListener clickListener, boolean isFirstSection) {
        this.id = id;
        this.name = name;
        this.focusListener = focusListener;
        this.clickListener = clickListener;
        this.isFirstSection = isFirstSection;
        this.items = new ArrayList<>();
        // Exactly ten titles also get the "more" card: a source of size 10 gives 11 entries, and
        // one of size 9 gives 9 entries and no "more" card.
        if (data.size() >= 10) {
            this.items.addAll(data.subList(0, 10));
            // The trailing "more" card has no title of its own.
            this.items.add(null);
        } else {
            this.items.addAll(data);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public MovieMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MovieMenuViewHolder(ViewUtils.inflate(parent, R.layout.item_movie_more_list, false));
    }

    @Override
    public void onBindViewHolder(MovieMenuViewHolder holder, int position) {
        if (isFirstSection) {
            holder.binding.focusFrame.setNextFocusUpId(R.id.rvMovieMainTabs);
        }
        // A mutable holder shared with both listeners. It stays null for the "more" card, which is
        // how the listeners can tell that card apart from a title.
        ObjectRef currentItem = new ObjectRef();
        // Holders are recycled, so the overlay left visible by an earlier selection is hidden
        // again on every bind.
        holder.binding.focused.setVisibility(View.INVISIBLE);
        // Position 10 exists only when the null sentinel was appended, so every other position is
        // a real title.
        if (position < 10) {
            VideoContent content = items.get(position);
            currentItem.element = content;
            holder.binding.movieName.setText(content.getNameFa());
            // Both branches set visibility because a recycled holder keeps whatever state its last
            // item left; GONE lets the layout close the gap.
            if (content.getYearsOfBroadcast() != null) {
                holder.binding.buildYear.setText(String.valueOf(content.getYearsOfBroadcast()));
                holder.binding.buildYear.setVisibility(View.VISIBLE);
            } else {
                holder.binding.buildYear.setVisibility(View.GONE);
            }
            if (content.getImdbRate() != null) {
                // The rating is inserted into the movie_menu_imdb_rate format string through
                // String.format.
                holder.binding.imdb.setText(String.format(ViewUtils.context.getString(R.string.movie_menu_imdb_rate), content.getImdbRate()));
                holder.binding.imdb.setVisibility(View.VISIBLE);
            } else {
                holder.binding.imdb.setVisibility(View.GONE);
            }
            // The decode size is capped at maxIconSize by maxBannerSize, and the same placeholder
            // drawable shows while loading and on failure.
            Glide.with(holder.itemView.getContext()).load(content.getImageUrl()).dontAnimate()
                    .override(AppConstants.maxIconSize, AppConstants.maxBannerSize)
                    .placeholder(R.drawable.ic_placeholder_recycler).error(R.drawable.ic_placeholder_recycler)
                    .into(holder.binding.image);
            holder.binding.more.setVisibility(View.GONE);
            holder.binding.data.setVisibility(View.VISIBLE);
        } else {
            // Loading the background through Glide replaces any poster a recycled holder still
            // shows, and the title details are hidden in favour of the "more" label.
            Glide.with(holder.itemView.getContext()).load(R.drawable.curve6_45_blackgray700_blackgray900).into(holder.binding.image);
            holder.binding.more.setVisibility(View.VISIBLE);
            holder.binding.data.setVisibility(View.GONE);
        }
        // New listener objects are made on every bind, so each carries the position and item of
        // this bind, not of the holder's earlier item.
        holder.binding.focusFrame.setOnFocusChangeListener(new MovieFocusListener(this, position, holder, currentItem));
        holder.binding.focusFrame.setOnClickListener(new MovieClickListener(this, currentItem, position));
    }

    /**
     * Highlights the card; showDetails also shows its focused overlay (not on the "more" card).
     */
    public final void applySelection(MovieMenuViewHolder holder, VideoContent content, boolean showDetails) {
        ViewUtils.highlight(holder.binding.focusFrame);
        ViewUtils.scaleUp(holder.binding.card);
        // A null content, as on the "more" card, keeps the overlay INVISIBLE even when showDetails
        // is true.
        holder.binding.focused.setVisibility(showDetails && content != null ? View.VISIBLE : View.INVISIBLE);
        // Overwrites any earlier holder without reverting that holder's highlight or scale.
        selectedHolder = holder;
    }

    /**
     * Safe with null; selectedHolder is reset whenever a holder is given.
     */
    public final void clearSelection(MovieMenuViewHolder holder) {
        if (holder != null) {
            ViewUtils.unhighlight(holder.binding.focusFrame);
            ViewUtils.scaleDown(holder.binding.card);
            holder.binding.focused.setVisibility(View.INVISIBLE);
            selectedHolder = null;
        }
    }

    public static final class MovieMenuViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieMoreListBinding binding;

        public MovieMenuViewHolder(View itemView) {
            super(itemView);
            // The item view is passed twice, as root and as focus frame, so the inflated root must
            // be a FocusFixFrameLayout or this cast throws. The findViewById results are passed
            // through unchecked.
            binding = new ItemMovieMoreListBinding((FocusFixFrameLayout) itemView,
                    itemView.findViewById(R.id.clMovieMoreListAdapterData), itemView.findViewById(R.id.clMovieMoreListAdapterDetail),
                    itemView.findViewById(R.id.clMovieMoreListAdapterDiscountPercent), itemView.findViewById(R.id.clMovieMoreListAdapterFocused),
                    itemView.findViewById(R.id.clMovieMoreListAdapterMore), itemView.findViewById(R.id.cvMovieMoreListAdapter),
                    (FocusFixFrameLayout) itemView, itemView.findViewById(R.id.glMovieMoreListAdapterTop3),
                    itemView.findViewById(R.id.imgMovieMoreListAdapter), itemView.findViewById(R.id.imgMovieMoreListAdapterMore),
                    itemView.findViewById(R.id.txtMovieMoreListAdapterBuildYear), itemView.findViewById(R.id.txtMovieMoreListAdapterDiscountPercent),
                    itemView.findViewById(R.id.txtMovieMoreListAdapterImdb), itemView.findViewById(R.id.txtMovieMoreListAdapterMore),
                    itemView.findViewById(R.id.txtMovieMoreListAdapterMovieName), itemView.findViewById(R.id.txtMovieMoreListAdapterSaleBadge));
        }
    }
}
