/*
 * Binds a list of lesson models into cards for a RecyclerView. Positions below ten show a lesson's
 * name, optional description and image, and any later position shows a plain "more" tile. Each
 * bind sizes the image to a ninth of the container width, loads its picture through Glide, and
 * attaches a focus listener and a click listener to the content frame. resetFocus removes a card's
 * highlight and clears selectedHolder.
 */
package app.education.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.di.AppConstants;
import app.education.callback.LessonActionListener;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.LessonEpisodeBinding;

import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.data.model.others.education.EducationLessonModel;
import com.fennolin.torletra.tv.nl.R;

import java.util.ArrayList;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class EducationLessonAdapter2 extends RecyclerView.Adapter {
    public final ArrayList<EducationLessonModel> lessons;
    public final LessonActionListener clickListener;
    /**
     * Holder currently marked as selected; resetFocus sets it back to null.
     */
    public EducationLessonViewHolder selectedHolder;
    /**
     * Width in pixels used to size each card's image; onBindViewHolder gives each image one ninth
     * of it.
     */
    public final int containerWidth;
    public final boolean showOverlay;

    public EducationLessonAdapter2(ArrayList<EducationLessonModel> lessons, LessonActionListener clickListener, int containerWidth, boolean showOverlay) {
        this.lessons = lessons;
        this.clickListener = clickListener;
        this.containerWidth = containerWidth;
        this.showOverlay = showOverlay;
    }

    /**
     * A null holder leaves everything unchanged, including selectedHolder. Otherwise the frame and
     * the card lose their highlight, and selectedHolder is cleared even if it pointed at another
     * holder.
     */
    public final void resetFocus(EducationLessonViewHolder holder) {
        if (holder == null) {
            return;
        }
        FocusFixFrameLayout frameLayout = holder.binding.contentFrame;
        ViewUtils.unhighlight(frameLayout);
        CardView cardView = holder.binding.contentCard;
        ViewUtils.unhighlight(cardView);
        this.selectedHolder = null;
    }

    @Override
    public int getItemCount() {
        // Every lesson gets one position, so with 12 lessons, positions 10 and 11 show the "more"
        // tile rather than lessons 10 and 11.
        return this.lessons.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.item_education_more_lesson, false);
        return new EducationLessonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        EducationLessonViewHolder viewHolder = (EducationLessonViewHolder) holder;
        // Integer division: a 1000-pixel container gives 111-pixel images, and the remainder is
        // dropped.
        int width = this.containerWidth / 9;
        viewHolder.binding.moreImage.getLayoutParams().width = width;
        // Changing the params object in place does not start a layout pass by itself, so
        // requestLayout is needed for the new width to apply.
        viewHolder.binding.moreImage.requestLayout();
        // the first ten positions show lessons, the rest a "more" tile
        if (position < 10) {
            EducationLessonModel model = this.lessons.get(position);
            viewHolder.binding.name.setText(model.getName());
            String description = model.getDescription();
            // The description is shown when present and hidden otherwise.
            if (description != null && description.length() != 0) {
                viewHolder.binding.description.setVisibility(View.VISIBLE);
                viewHolder.binding.description.setText(model.getDescription());
            } else {
                // Both branches set visibility because a recycled holder may still carry the state
                // of an earlier binding.
                viewHolder.binding.description.setVisibility(View.GONE);
            }
            Context context = viewHolder.itemView.getContext();
            // The image is decoded within the app's icon and banner size bounds. The placeholder
            // shows while loading, and the same drawable stands in if the load fails.
            RequestBuilder prefix = Glide.with(context)
                    .load(model.getImageUrl()).dontAnimate()
                    .override(AppConstants.maxIconSize, AppConstants.maxBannerSize)
                    .placeholder(R.drawable.ic_placeholder_recycler)
                    .error(R.drawable.ic_placeholder_recycler);
            ImageView imageView = viewHolder.binding.moreImage;
            prefix.into(imageView);
            // Exactly one of moreLayout and episodeLayout
            // shows for a lesson.
            viewHolder.binding.moreLayout.setVisibility(View.GONE);
            viewHolder.binding.episodeLayout.setVisibility(View.VISIBLE);
        } else {
            Context context2 = viewHolder.itemView.getContext();
            RequestBuilder prefix2 = Glide.with(context2)
                    .load(R.drawable.curve6_45_blackgray700_blackgray900).dontAnimate();
            ImageView imageView2 = viewHolder.binding.moreImage;
            prefix2.into(imageView2);
            // The tile reuses the same image view with a local drawable and swaps which of the two
            // layouts is visible.
            viewHolder.binding.moreLayout.setVisibility(View.VISIBLE);
            viewHolder.binding.episodeLayout.setVisibility(View.GONE);
        }
        // A new listener is attached on every bind, so the focus handler always has this holder's
        // current position.
        viewHolder.binding.contentFrame.setOnFocusChangeListener(new MoreListFocusListener(this, viewHolder, position));
        viewHolder.binding.contentFrame.setOnClickListener(NoOpClickListener.INSTANCE);
        // Only the last position links left focus to the row with id flMusicMoreListRow. Every
        // other position resets it to NO_ID so that a recycled holder does not keep the link.
        if (position == this.lessons.size() - 1) {
            FocusFixFrameLayout focusFixFrameLayout = viewHolder.binding.contentFrame;
            focusFixFrameLayout.setNextFocusLeftId(R.id.flMusicMoreListRow);
        } else {
            viewHolder.binding.contentFrame.setNextFocusLeftId(View.NO_ID);
        }
    }

    /**
     * Wraps the inflated item view in its binding once, so each bind reaches the child views
     * without repeated lookups.
     */
    public static final class EducationLessonViewHolder extends RecyclerView.ViewHolder {
        public final LessonEpisodeBinding binding;

        public EducationLessonViewHolder(View itemView) {
            super(itemView);
            LessonEpisodeBinding bind = LessonEpisodeBinding.bind(itemView);
            this.binding = bind;
        }
    }
}
