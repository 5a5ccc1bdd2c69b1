/*
 * Shows EducationGradeModel entries as lesson-style cards. Each bind sets the name, loads the
 * image through Glide with a placeholder, and wires the content frame to a new focus listener and
 * a shared click listener. resetHolder removes the highlight from a holder's frame and card and
 * clears lastHolder.
 */
package app.education.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LessonEpisodeBinding;
import app.di.AppConstants;
import app.education.callback.LessonActionListener;
import app.store.more.fetch.ViewUtils;

import com.bumptech.glide.Glide;
import com.fennolin.torletra.data.model.others.education.EducationGradeModel;
import com.fennolin.torletra.tv.nl.R;

import java.util.ArrayList;

public final class EducationGradeAdapter2
        extends RecyclerView.Adapter<EducationGradeAdapter2.GradeViewHolder> {

    public final LessonActionListener listener;
    /**
     * The caller's list is kept as given, and both the item count and binding read it directly.
     */
    public final ArrayList<EducationGradeModel> grades;

    public GradeViewHolder lastHolder;

    public EducationGradeAdapter2(
            @NonNull ArrayList<EducationGradeModel> data,
            LessonActionListener clickListener) {
        grades = data;
        listener = clickListener;
    }

    @NonNull
    @Override
    public GradeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(
                parent,
                R.layout.item_education_more_lesson,
                false);
        return new GradeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GradeViewHolder holder, int position) {
        EducationGradeModel model = grades.get(position);

        holder.binding.name.setText(model.getName());

        // The image is sized to maxIconSize wide by maxBannerSize high, and the same placeholder
        // drawable shows while loading and on failure.
        Glide.with(holder.itemView.getContext())
                .load(model.getImageUrl())
                .dontAnimate()
                .override(AppConstants.maxIconSize, AppConstants.maxBannerSize)
                .placeholder(R.drawable.ic_placeholder_recycler)
                .error(R.drawable.ic_placeholder_recycler)
                .into(holder.binding.moreImage);

        // Rebuilt on every bind so the listener holds the holder for the current position.
        holder.binding.contentFrame.setOnFocusChangeListener(new MoreLessonFocusListener(this, holder));

        holder.binding.contentFrame.setOnClickListener(EmptyMusicClickListener.INSTANCE);
    }

    @Override
    public int getItemCount() {
        return grades.size();
    }

    public final void resetHolder(GradeViewHolder holder) {
        // Null is ignored; otherwise lastHolder is cleared whichever holder is passed, even one
        // that is not lastHolder.
        if (holder == null) {
            return;
        }
        ViewUtils.unhighlight(holder.binding.contentFrame);
        ViewUtils.unhighlight(holder.binding.contentCard);
        lastHolder = null;
    }

    public static final class GradeViewHolder extends RecyclerView.ViewHolder {

        public final LessonEpisodeBinding binding;

        /**
         * The binding is made once here and reused each time the holder is rebound.
         */
        public GradeViewHolder(@NonNull View view) {
            super(view);
            binding = LessonEpisodeBinding.bind(view);
        }
    }
}
