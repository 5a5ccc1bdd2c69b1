/*
 * Feeds a RecyclerView row of lesson cards shaped like the grade row: at most ten lessons, plus a
 * blank trailing entry when the list is trimmed. onCreateViewHolder binds the card's views by hand
 * and sets each card's width from AppConstants.gridSpacing and the measured height of its text
 * area. onBindViewHolder shows the lesson name and image for positions below 10, and a plain
 * drawable with the alternate layout otherwise. Each bind installs focus and click listeners that
 * carry the adapter, item and position; resetHolder clears the highlight and the currentHolder
 * field.
 */
package app.education.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.data.model.others.education.EducationLessonModel;
import com.fennolin.torletra.tv.nl.R;

import app.di.AppConstants;
import app.education.callback.LessonActionListener;
import app.education.callback.LessonSelectionListener;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.CardTextBinding2;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Ref;

public final class EducationLessonAdapter extends RecyclerView.Adapter<EducationLessonAdapter.LessonViewHolder> {
    public final LessonActionListener clickListener;
    public LessonViewHolder currentHolder;
    public final long categoryId;
    public final String title;
    public final LessonSelectionListener focusListener;
    public final boolean focusUpEnabled;
    public final ArrayList<EducationLessonModel> items;

    @Override
    public void onBindViewHolder(LessonViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Only when enabled does pressing up from a card move focus to the rvMusicMenuTabs view.
        if (this.focusUpEnabled) {
            holder.binding.frameLayout.setNextFocusUpId(R.id.rvMusicMenuTabs);
        }
        // For positions 10 and above element stays null, so the listeners built below receive an
        // empty Ref for the trailing card.
        Ref.ObjectRef item = new Ref.ObjectRef();
        if (position < 10) {
            item.element = this.items.get(position);
            holder.binding.secondText.setText(((EducationLessonModel) item.element).getName());
            holder.binding.firstText.setVisibility(View.INVISIBLE);
            // override makes Glide decode the image at maxIconSize by maxBannerSize pixels instead
            // of the view's measured size; placeholder and error fall back to the same drawable.
            Glide.with(holder.itemView.getContext()).load(((EducationLessonModel) item.element).getImageUrl()).dontAnimate().override(AppConstants.maxIconSize, AppConstants.maxBannerSize).placeholder(R.drawable.ic_placeholder_recycler).error(R.drawable.ic_placeholder_recycler).into(holder.binding.imageView);
            holder.binding.firstLayout.setVisibility(View.GONE);
            holder.binding.secondLayout.setVisibility(View.VISIBLE);
        } else {
            // The trailing card gets a fixed drawable instead of a remote image, and its name area
            // is made invisible.
            Glide.with(holder.itemView.getContext()).load(R.drawable.curve6_45_blackgray700_blackgray900).into(holder.binding.imageView);
            holder.binding.firstLayout.setVisibility(View.VISIBLE);
            holder.binding.secondLayout.setVisibility(View.INVISIBLE);
        }
        holder.binding.frameLayout.setOnFocusChangeListener(new LessonFocusListener(this, holder, item, position));
        holder.binding.frameLayout.setOnClickListener(new LessonClickListener(this, item, position));
    }

    @Override
    public LessonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LessonViewHolder lessonViewHolder = new LessonViewHolder(ViewUtils.inflate(parent, R.layout.item_lesson_usual_content, false));
        // measure(0, 0) passes UNSPECIFIED specs, so the text area reports its natural height
        // before any parent constrains it.
        lessonViewHolder.binding.secondLayout.measure(0, 0);
        // Width is the spacing left after the text height and 54dp, divided by 1.6 and truncated.
        // For example, with gridSpacing 400, a 60-pixel text area and 54dp at 81 pixels: (400 - 60
        // - 81) / 1.6 = 161.875, giving 161.
        int width = (int) ((AppConstants.gridSpacing - lessonViewHolder.binding.secondLayout.getMeasuredHeight() - ViewUtils.dpToPx(54.0f)) / 1.6);
        ViewGroup.LayoutParams layoutParams = lessonViewHolder.binding.frameLayout.getLayoutParams();
        layoutParams.width = width;
        // The width is set once per created holder and never per bind, so recycled cards keep it.
        lessonViewHolder.binding.frameLayout.requestLayout();
        return lessonViewHolder;
    }

    /**
     * Accepts null and then does nothing; otherwise the frame and card lose their highlight and
     * currentHolder is cleared whichever holder was passed.
     */
    public final void resetHolder(LessonViewHolder lessonViewHolder) {
        if (lessonViewHolder != null) {
            FrameLayout frameLayout = lessonViewHolder.binding.frameLayout;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.flMusicMenuUsualContentRow");
            ViewUtils.unhighlight(frameLayout);
            CardView cardView = lessonViewHolder.binding.cardView;
            Intrinsics.checkNotNullExpressionValue(cardView, "binding.cvMusicMenuUsualContent");
            ViewUtils.unhighlight(cardView);
            this.currentHolder = null;
        }
    }

    /**
     * Only data and clickListener are checked here, so focusListener may arrive as null; title may
     * also be null.
     */
    public EducationLessonAdapter(long categoryId, String title, List<EducationLessonModel> data, LessonSelectionListener focusListener, LessonActionListener clickListener, boolean focusUpEnabled) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.categoryId = categoryId;
        this.title = title;
        this.focusListener = focusListener;
        this.clickListener = clickListener;
        this.focusUpEnabled = focusUpEnabled;
        this.items = new ArrayList<>();
        // At most ten lessons are shown, followed by an empty "more" entry
        if (data.size() >= 10) {
            for (int index = 0; index < 10; index++) {
                this.items.add(data.get(index));
            }
            this.items.add(new EducationLessonModel());
            return;
        }
        this.items.addAll(data);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class LessonViewHolder extends RecyclerView.ViewHolder {
        public final CardTextBinding2 binding;

        public LessonViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            // Looks up every child view; the id of the first missing one is reported
            int missingId = R.id.clMusicMenuUsualContentMore;
            ConstraintLayout moreLayout = (ConstraintLayout) view.findViewById(R.id.clMusicMenuUsualContentMore);
            if (moreLayout != null) {
                missingId = R.id.clMusicMoreListAdapterData;
                ConstraintLayout dataLayout = (ConstraintLayout) view.findViewById(R.id.clMusicMoreListAdapterData);
                if (dataLayout != null) {
                    missingId = R.id.cvMusicMenuUsualContent;
                    CardView cardView = (CardView) view.findViewById(R.id.cvMusicMenuUsualContent);
                    if (cardView != null) {
                        // The root itself serves as the row frame; a layout whose root is not a
                        // FrameLayout fails here with ClassCastException.
                        FrameLayout rowLayout = (FrameLayout) view;
                        missingId = R.id.imgMusicMenuUsualContent;
                        AppCompatImageView imageView = (AppCompatImageView) view.findViewById(R.id.imgMusicMenuUsualContent);
                        if (imageView != null) {
                            missingId = R.id.imgMusicMenuUsualContentMore;
                            AppCompatImageView moreImageView = (AppCompatImageView) view.findViewById(R.id.imgMusicMenuUsualContentMore);
                            if (moreImageView != null) {
                                missingId = R.id.txtMusicMenuUsualContentArtist;
                                CustomTextViewMedium artistText = (CustomTextViewMedium) view.findViewById(R.id.txtMusicMenuUsualContentArtist);
                                if (artistText != null) {
                                    missingId = R.id.txtMusicMenuUsualContentMore;
                                    CustomTextViewRegular moreText = (CustomTextViewRegular) view.findViewById(R.id.txtMusicMenuUsualContentMore);
                                    if (moreText != null) {
                                        missingId = R.id.txtMusicMenuUsualContentName;
                                        CustomTextViewMedium nameText = (CustomTextViewMedium) view.findViewById(R.id.txtMusicMenuUsualContentName);
                                        if (nameText != null) {
                                            // rowLayout fills two constructor arguments, one as
                                            // the binding's root.
                                            CardTextBinding2 bind = new CardTextBinding2(rowLayout, moreLayout, dataLayout, cardView, rowLayout, imageView, moreImageView, artistText, moreText, nameText);
                                            Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
                                            this.binding = bind;
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName turns the id into its full package:type/entry name for the exception
            // message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
