/*
 * Shows related contents as cards in a RecyclerView. Each card gets a width of a tenth of the
 * screen, name, broadcast year, IMDb rate and image. Each bind attaches a focus listener and a
 * click listener. Clicks reach the VideoContentCallback given at construction through
 * ContentClickListener. The item list is public and shared: RelatedContentsObserver appends pages
 * to it directly and then reports the inserted range. ViewHolder builds its CategoryCardBinding by
 * hand and fails fast, naming the first view missing from the layout.
 */
package app.movie.person.related.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.di.AppConstants;
import app.media.callback.VideoContentCallback;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.CategoryCardBinding;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.data.model.others.movie.VideoContent;
import com.fennolin.torletra.data.model.remote.response.RelatedContent;
import com.fennolin.torletra.tv.nl.R;

import java.util.ArrayList;
import com.bumptech.glide.Glide;

/**
 * This adapter provides a binding from a `RelatedContent` set to
 * views that are displayed as related contents in movie person detail fragment
 */

public final class RelatedContentAdapter extends RecyclerView.Adapter<RelatedContentAdapter.ViewHolder> {

    /**
     * Receives onVideoContent calls from every row's ContentClickListener.
     */
    public final VideoContentCallback clickListener;
    /**
     * The same list object passed to the constructor, not a copy. Callers that add to it must
     * notify the adapter of the inserted range themselves.
     */
    public final ArrayList<RelatedContent> items;

    /**
     * Stores the list and callback as given; neither is checked for null.
     */
    public RelatedContentAdapter(ArrayList<RelatedContent> data, VideoContentCallback clickListener) {
        items = data;
        this.clickListener = clickListener;

    }

    /**
     * Reflects the current size of the shared list, including items appended from outside.
     */
    @Override public int getItemCount() { return items.size(); }

    /**
     * Inflates the row layout without attaching it to the parent, as RecyclerView requires.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        /* Get item view from layout inflater */
        View view = ViewUtils.inflate(parent, R.layout.item_movie_person_related_content, false);
        /* Return view holder */
        return new ViewHolder(view);
    }

    /**
     * Runs for both new and recycled holders, so every view is set on each bind. A null content
     * yields an empty name, hidden year and rate, and the placeholder image. The focus and click
     * listeners are recreated each time, replacing those from the holder's previous item.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        /* Set up card layout  size  */
        final int width = ViewUtils.getScreenWidth() / 10;
        // The width is recomputed on every bind from the screen width. A 1920-pixel-wide screen
        // gives 192 pixels.
        holder.binding.imageView.getLayoutParams().width = width;
        /* Request a new layout */
        holder.binding.imageView.requestLayout();
        /* Get movie details */
        VideoContent content = items.get(position).getContent();
        /* Set movie name */
        holder.binding.descriptionText.setText(content == null ? null : content.getNameFa());
        /* Show production year of movie if not null */
        if (content != null && content.getYearsOfBroadcast() != null)
        {int yearsOfBroadcast = content.getYearsOfBroadcast().intValue();
        // The year is shown as a plain integer, and the view is made visible again because a
        // recycled holder may have hidden it.
        holder.binding.subtitleText.setText(String.valueOf(yearsOfBroadcast));
        holder.binding.subtitleText.setVisibility(View.VISIBLE);
        }else holder.binding.subtitleText.setVisibility(View.GONE);
        /* Show imdb rate of movie */
        if (content != null && content.getImdbRate() != null) {
            // The rate is a float passed as the only format argument to the string resource.
            // Visibility is reset on both branches for the same recycling reason.
            holder.binding.titleText.setText(String
                    .format(ViewUtils
                            .context
                            .getString(R.string.movie_menu_imdb_rate) , content.getImdbRate().floatValue()));
            holder.binding.titleText.setVisibility(View.VISIBLE);

        } else holder.binding.titleText.setVisibility(View.GONE);

        /* Load content image into image view */
        Glide.with(holder.itemView.getContext())
                .load(content == null ? null : content.getImageUrl())
                .dontAnimate()
                .override(AppConstants.maxIconSize, AppConstants.maxBannerSize)
                .placeholder(R.drawable.ic_placeholder_recycler)
                .error(R.drawable.ic_placeholder_recycler)
                .into(holder.binding.imageView);
        /* Set up listener to change ui when view is focused */
        holder.binding.flMoviePersonRelatedContentAdapterRow.setOnFocusChangeListener(new FocusChangeListener(this, holder));
        /* Set up listener to handle click events */
        holder.binding.flMoviePersonRelatedContentAdapterRow.setOnClickListener(new ContentClickListener(this, content));

    }


    /**
     * Holds the CategoryCardBinding that onBindViewHolder and FocusChangeListener use to reach the
     * row's views.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public final CategoryCardBinding binding;

        public ViewHolder(View itemView) {

            // Requires the inflated root to be a FrameLayout, since it is cast to one below.
            super(itemView);
            /* Bind the item views, the id of the first missing view is reported */
            int id = R.id.clMoviePersonRelatedContentAdapterData;
            // Each lookup first records its id in id. If any view is missing, the nesting falls
            // through and the exception below names exactly that view.
            ConstraintLayout dataLayout = (ConstraintLayout) itemView.findViewById(R.id.clMoviePersonRelatedContentAdapterData);
            if (dataLayout != null) {
                id = R.id.clMoviePersonRelatedContentAdapterDetail;
                ConstraintLayout detailLayout = (ConstraintLayout) itemView.findViewById(R.id.clMoviePersonRelatedContentAdapterDetail);
                if (detailLayout != null) {
                    id = R.id.clMoviePersonRelatedContentAdapterFocused;
                    ConstraintLayout focusedLayout = (ConstraintLayout) itemView.findViewById(R.id.clMoviePersonRelatedContentAdapterFocused);
                    if (focusedLayout != null) {
                        id = R.id.clMoviePersonRelatedContentAdapterMore;
                        ConstraintLayout moreLayout = (ConstraintLayout) itemView.findViewById(R.id.clMoviePersonRelatedContentAdapterMore);
                        if (moreLayout != null) {
                            id = R.id.cvMoviePersonRelatedContentAdapter;
                            CardView cardView = (CardView) itemView.findViewById(R.id.cvMoviePersonRelatedContentAdapter);
                            if (cardView != null) {
                                // A root that is not a FrameLayout throws ClassCastException here.
                                // The root is passed to the binding twice, as the first and the
                                // sixth argument.
                                FrameLayout rowLayout = (FrameLayout) itemView;
                                id = R.id.glMoviePersonRelatedContentAdapterTop3;
                                Guideline topGuideline = (Guideline) itemView.findViewById(R.id.glMoviePersonRelatedContentAdapterTop3);
                                if (topGuideline != null) {
                                    id = R.id.imgMoviePersonRelatedContentAdapter;
                                    AppCompatImageView image = (AppCompatImageView) itemView.findViewById(R.id.imgMoviePersonRelatedContentAdapter);
                                    if (image != null) {
                                        id = R.id.imgMoviePersonRelatedContentAdapterMore;
                                        AppCompatImageView moreImage = (AppCompatImageView) itemView.findViewById(R.id.imgMoviePersonRelatedContentAdapterMore);
                                        if (moreImage != null) {
                                            id = R.id.txtMoviePersonRelatedContentAdapterBuildYear;
                                            CustomTextViewMedium buildYearText = (CustomTextViewMedium) itemView.findViewById(R.id.txtMoviePersonRelatedContentAdapterBuildYear);
                                            if (buildYearText != null) {
                                                id = R.id.txtMoviePersonRelatedContentAdapterImdb;
                                                CustomTextViewRegular imdbText = (CustomTextViewRegular) itemView.findViewById(R.id.txtMoviePersonRelatedContentAdapterImdb);
                                                if (imdbText != null) {
                                                    id = R.id.txtMoviePersonRelatedContentAdapterMore;
                                                    CustomTextViewRegular moreText = (CustomTextViewRegular) itemView.findViewById(R.id.txtMoviePersonRelatedContentAdapterMore);
                                                    if (moreText != null) {
                                                        id = R.id.txtMoviePersonRelatedContentAdapterMovieName;
                                                        CustomTextViewMedium movieNameText = (CustomTextViewMedium) itemView.findViewById(R.id.txtMoviePersonRelatedContentAdapterMovieName);
                                                        if (movieNameText != null) {
                                                            // Reached only when all ten looked-up views are
                                                            // present.
                                                            binding = new CategoryCardBinding(rowLayout, dataLayout, detailLayout, focusedLayout, moreLayout,
                                                                    cardView, rowLayout, topGuideline, image, moreImage, buildYearText,
                                                                    imdbText, moreText, movieNameText);
                                                            // Returning here skips the exception below, so a
                                                            // constructed holder always has a non-null binding.
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Turns the numeric id of the first missing view into its resource name for the error
            // message.
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

    }
}
