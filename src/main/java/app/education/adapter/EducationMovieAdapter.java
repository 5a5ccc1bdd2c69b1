/*
 * Shows EducationMovieModel entries as lesson cards whose image width is a ninth of totalWidth.
 * Positions 0 to 9 show a lesson's name, optional description and image. Any later position shows
 * the "more" layout over a fixed rounded drawable instead. Each bind attaches a position-aware
 * focus listener and a shared click listener, and only the last item sends left focus to
 * flMusicMoreListRow. resetHolder clears the highlight from a holder's frame and card and resets
 * lastHolder.
 */
package app.education.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LessonEpisodeBinding;
import app.di.AppConstants;
import app.education.callback.ListenerMarker;
import app.store.more.fetch.ViewUtils;

import com.bumptech.glide.Glide;
import com.fennolin.torletra.data.model.others.education.EducationMovieModel;
import com.fennolin.torletra.tv.nl.R;

import java.util.ArrayList;

public final class EducationMovieAdapter
        extends RecyclerView.Adapter<EducationMovieAdapter.MovieViewHolder> {

    public final ListenerMarker listener;
    public final ArrayList<EducationMovieModel> movies;
    /**
     * The width in pixels that nine cards share.
     */
    public final int totalWidth;
    public final boolean showTitle;

    public MovieViewHolder lastHolder;

    public EducationMovieAdapter(
            @NonNull ArrayList<EducationMovieModel> data,
            ListenerMarker clickListener, int totalWidth, boolean showTitle) {
        movies = data;
        listener = clickListener;
        this.totalWidth = totalWidth;
        this.showTitle = showTitle ;
    }

    @NonNull
    @Override
    public MovieViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(
                parent,
                R.layout.item_education_more_lesson,
                false);
        return new MovieViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MovieViewHolder holder, int position) {
        // Integer division truncates, so totalWidth 1000 gives each image 111 pixels.
        int width = totalWidth / 9;
        holder.binding.moreImage.getLayoutParams().width = width;
        // The new width only takes effect on a recycled view after a layout pass is requested.
        holder.binding.moreImage.requestLayout();

        // The first ten positions show lessons, later ones show the "more" entry
        if (position < 10) {
            EducationMovieModel model = movies.get(position);
            holder.binding.name.setText(model.getName());

            String description = model.getDescription();
            // A null or empty description hides the view with GONE, so it takes no space.
            // Otherwise the view is shown with the text.
            if (!(description == null || description.length() == 0)) {
                holder.binding.description.setVisibility(View.VISIBLE);
                holder.binding.description.setText(model.getDescription());
            } else {
                // The text is also cleared, so a recycled holder does not keep an earlier lesson's
                // description.
                holder.binding.description.setText("");
                holder.binding.description.setVisibility(View.GONE);
            }

            Glide.with(holder.itemView.getContext())
                    .load(model.getImageUrl())
                    .dontAnimate()
                    .override(AppConstants.maxIconSize, AppConstants.maxBannerSize)
                    .placeholder(R.drawable.ic_placeholder_recycler)
                    .error(R.drawable.ic_placeholder_recycler)
                    .into(holder.binding.moreImage);

            // Both layouts are set on every bind because holders move between lesson and "more"
            // positions.
            holder.binding.moreLayout.setVisibility(View.GONE);
            holder.binding.episodeLayout.setVisibility(View.VISIBLE);

        } else {
            // The "more" tile shows a fixed drawable, and the model at this position is not read.
            Glide.with(holder.itemView.getContext())
                    .load(R.drawable.curve6_45_blackgray700_blackgray900)
                    .dontAnimate()
                    .into(holder.binding.moreImage);

            holder.binding.moreLayout.setVisibility(View.VISIBLE);
            holder.binding.episodeLayout.setVisibility(View.GONE);
        }

        holder.binding.contentFrame.setOnFocusChangeListener(new MoreLessonPositionFocusListener(
                this,
                holder,
                position));

        holder.binding.contentFrame.setOnClickListener(EmptyLessonClickListener.INSTANCE);
        // Only the last item targets flMusicMoreListRow with left focus. All other items reset to
        // NO_ID, so a recycled holder drops that target.
        if (position == movies.size() - 1) {
            holder.binding.contentFrame.setNextFocusLeftId(R.id.flMusicMoreListRow);
        } else {
            holder.binding.contentFrame.setNextFocusLeftId(View.NO_ID);
        }
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    public final void resetHolder(MovieViewHolder holder) {
        // Null is ignored; lastHolder is cleared whichever holder is passed.
        if (holder == null) {
            return;
        }
        ViewUtils.unhighlight(holder.binding.contentFrame);
        ViewUtils.unhighlight(holder.binding.contentCard);
        lastHolder = null;
    }


    public static final class MovieViewHolder extends RecyclerView.ViewHolder {

        public final LessonEpisodeBinding binding;

        public MovieViewHolder(@NonNull View view) {
            super(view);
            binding = LessonEpisodeBinding.bind(view);
        }
    }
}
