/*
 * Shows music content items as image cards in a RecyclerView, each sized to a fraction of the
 * screen width and filled by a Glide image load. focusHolder and resetHolder mark and unmark one
 * card. The first highlights the card and its layout and stores the holder in selectedHolder; the
 * second removes both highlights and clears it. Each bind installs a focus listener and a click
 * listener that receive this adapter and the holder. The view holder builds its binding by hand
 * and fails fast if the layout lacks a required view.
 */
package app.education.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.di.AppConstants;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.CardHeaderBinding;

import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.data.model.others.music.MusicContentResponse;
import com.fennolin.torletra.tv.nl.R;

import java.util.ArrayList;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class MusicContentAdapter extends RecyclerView.Adapter {
    public final ArrayList<MusicContentResponse> items;
    /**
     * Set by focusHolder and set to null by resetHolder.
     */
    public MusicContentViewHolder selectedHolder;
    public final int screenWidth;

    public MusicContentAdapter(ArrayList<MusicContentResponse> items, int screenWidth) {
        this.items = items;
        this.screenWidth = screenWidth;
    }

    /**
     * Expects a non-null holder. The card is highlighted before selectedHolder is set, and the
     * layout after.
     */
    public final void focusHolder(MusicContentViewHolder holder) {
        CardView cardView = holder.binding.cardView;
        ViewUtils.highlight(cardView);
        this.selectedHolder = holder;
        ConstraintLayout rootLayout2 = holder.binding.contentLayout;
        ViewUtils.highlight(rootLayout2);
    }

    /**
     * Returns early on null so callers can pass a possibly absent previous holder. selectedHolder
     * is cleared whichever holder is passed.
     */
    public final void resetHolder(MusicContentViewHolder holder) {
        if (holder == null) {
            return;
        }
        ConstraintLayout constraintLayout = holder.binding.contentLayout;
        ViewUtils.unhighlight(constraintLayout);
        CardView cardView = holder.binding.cardView;
        ViewUtils.unhighlight(cardView);
        this.selectedHolder = null;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.item_lesson_subject, false);
        return new MusicContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MusicContentViewHolder viewHolder = (MusicContentViewHolder) holder;
        // Computed as a double and then truncated: a 1920-pixel screen gives 768 and a 1000-pixel
        // screen gives 400, so about two and a half cards fit across.
        int width = (int) (((double) this.screenWidth) / 2.5d);
        viewHolder.binding.contentLayout.getLayoutParams().width = width;
        viewHolder.binding.contentLayout.requestLayout();

        MusicContentResponse item = this.items.get(position);

        Context context = viewHolder.itemView.getContext();
        // The same size bounds apply here, and one fallback drawable covers both loading and
        // failure.
        RequestBuilder prefix = Glide.with(context)
                .load(item.getImageUrl()).dontAnimate()
                .override(AppConstants.maxIconSize, AppConstants.maxBannerSize)
                .placeholder(R.drawable.ic_placeholder_recycler)
                .error(R.drawable.ic_placeholder_recycler);
        ImageView imageView = viewHolder.binding.imageView;
        prefix.into(imageView);

        // Both listeners are built on each bind and keep references to this holder and this
        // adapter.
        viewHolder.binding.contentLayout.setOnFocusChangeListener(new TabFocusListener(this, viewHolder));
        viewHolder.binding.contentLayout.setOnClickListener(new FocusClickListener(viewHolder, this));
    }

    public static final class MusicContentViewHolder extends RecyclerView.ViewHolder {
        public final CardHeaderBinding binding;

        public MusicContentViewHolder(View itemView) {
            super(itemView);
            // The root must be a ConstraintLayout, or this cast throws.
            ConstraintLayout layout = (ConstraintLayout) itemView;
            // missingId is advanced before each lookup, so when a lookup returns null it already
            // names the absent view. The exception below therefore reports the first missing id.
            int missingId = R.id.cvLessonSubject;
            CardView cardView = itemView.findViewById(R.id.cvLessonSubject);
            if (cardView != null) {
                missingId = R.id.cvLessonSubjectContent;
                CardView contentCardView = itemView.findViewById(R.id.cvLessonSubjectContent);
                if (contentCardView != null) {
                    missingId = R.id.imgLessonSubjectContent;
                    AppCompatImageView contentImage = itemView.findViewById(R.id.imgLessonSubjectContent);
                    if (contentImage != null) {
                        missingId = R.id.txtLessonSubject;
                        CustomTextViewMedium subjectText = itemView.findViewById(R.id.txtLessonSubject);
                        if (subjectText != null) {
                            missingId = R.id.txtLessonSubjectDuration;
                            CustomTextViewBold durationText = itemView.findViewById(R.id.txtLessonSubjectDuration);
                            if (durationText != null) {
                                missingId = R.id.txtLessonSubjectRate;
                                CustomTextViewBold rateText = itemView.findViewById(R.id.txtLessonSubjectRate);
                                if (rateText != null) {
                                    // The root layout fills two of the constructor's arguments.
                                    this.binding = new CardHeaderBinding(layout, layout, cardView, contentCardView, contentImage, subjectText, durationText, rateText);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups returned null.
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
