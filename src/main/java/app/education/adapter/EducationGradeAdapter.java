/*
 * Feeds a RecyclerView row of grade tiles. The constructor copies at most ten grades and, when it
 * trims the list, appends a blank model that becomes a trailing "more" tile. onCreateViewHolder
 * inflates item_category_general and binds its views. onBindViewHolder widens each image to a
 * fifth of the screen, fills or hides content by position, and installs fresh focus and click
 * listeners on each bind. currentHolder holds the tile treated as current; resetHolder removes the
 * highlight from a given holder and clears that field.
 */
package app.education.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.data.model.others.education.EducationGradeModel;
import com.fennolin.torletra.tv.nl.R;

import app.education.callback.GradeSelectionListener;
import app.education.callback.LessonSelectionListener;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.CategoryGeneralBinding;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Ref;

public final class EducationGradeAdapter extends RecyclerView.Adapter<EducationGradeAdapter.GradeViewHolder> {
    public final GradeSelectionListener clickListener;
    /**
     * Holder treated as highlighted; resetHolder sets it to null whichever holder it is given.
     */
    public GradeViewHolder currentHolder;
    public final long categoryId;
    public final String title;
    public final LessonSelectionListener focusListener;
    public final boolean focusUpEnabled;
    public final ArrayList<EducationGradeModel> items;

    @Override
    public void onBindViewHolder(GradeViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Tiles are a fifth of the screen width, so five fit across; on a 1920-pixel-wide screen
        // each image is 384 pixels wide.
        int screenWidth = ViewUtils.getScreenWidth() / 5;
        ViewGroup.LayoutParams layoutParams = holder.binding.imageView.getLayoutParams();
        layoutParams.width = screenWidth;
        // requestLayout makes the new width take effect on a recycled view that was already laid
        // out.
        holder.binding.imageView.requestLayout();
        // Only when enabled does pressing up from a tile move focus to the rvMusicMenuTabs view;
        // otherwise the default focus search decides.
        if (this.focusUpEnabled) {
            holder.binding.frameLayout.setNextFocusUpId(R.id.rvMusicMenuTabs);
        }
        // The item is boxed in a Ref so the click listener built below reads the same model.
        Ref.ObjectRef item = new Ref.ObjectRef();
        item.element = this.items.get(position);
        // The trailing entry at index 10 shows the "more" layout; every other position shows the
        // content layout.
        if (position == 10) {
            holder.binding.moreLayout.setVisibility(View.VISIBLE);
            holder.binding.contentLayout.setVisibility(View.GONE);
        } else {
            holder.binding.genreText.setText(((EducationGradeModel) item.element).getName());
            Glide.with(holder.itemView.getContext()).load(((EducationGradeModel) item.element).getImageUrl()).dontAnimate().placeholder(R.drawable.ic_placeholder_recycler).error(R.drawable.ic_placeholder_recycler).into(holder.binding.imageView);
            holder.binding.moreLayout.setVisibility(View.GONE);
            holder.binding.contentLayout.setVisibility(View.VISIBLE);
        }
        holder.binding.frameLayout.setOnFocusChangeListener(new CategoryFocusListener(this, holder));
        // Both listeners are replaced on every bind, so a recycled holder never keeps the item or
        // position from its previous row.
        holder.binding.frameLayout.setOnClickListener(new GradeClickListener(this, item, position));
    }

    @Override
    public GradeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new GradeViewHolder(ViewUtils.inflate(parent, R.layout.item_category_general, false));
    }

    /**
     * Accepts null and then does nothing; otherwise both the frame and the card lose their
     * highlight.
     */
    public final void resetHolder(GradeViewHolder gradeViewHolder) {
        if (gradeViewHolder != null) {
            FrameLayout frameLayout = gradeViewHolder.binding.frameLayout;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.flCategoryGeneral");
            ViewUtils.unhighlight(frameLayout);
            CardView cardView = gradeViewHolder.binding.cardView;
            Intrinsics.checkNotNullExpressionValue(cardView, "binding.cvCategoryGeneral");
            ViewUtils.unhighlight(cardView);
            this.currentHolder = null;
        }
    }

    /**
     * data, focusListener and clickListener must be non-null or Intrinsics throws; title may be
     * null.
     */
    public EducationGradeAdapter(long categoryId, String title, List<EducationGradeModel> data, LessonSelectionListener focusListener, GradeSelectionListener clickListener, boolean focusUpEnabled) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(focusListener, "focusListener");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.categoryId = categoryId;
        this.title = title;
        this.focusListener = focusListener;
        this.clickListener = clickListener;
        this.focusUpEnabled = focusUpEnabled;
        this.items = new ArrayList<>();
        // At most ten grades are shown, followed by an empty "more" entry
        if (data.size() >= 10) {
            for (int index = 0; index < 10; index++) {
                this.items.add(data.get(index));
            }
            this.items.add(new EducationGradeModel());
            return;
        }
        this.items.addAll(data);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Holds the CategoryGeneralBinding for one tile so onBindViewHolder and resetHolder reach its
     * child views through one object.
     */
    public static final class GradeViewHolder extends RecyclerView.ViewHolder {
        public final CategoryGeneralBinding binding;

        public GradeViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            CategoryGeneralBinding bind = CategoryGeneralBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
            this.binding = bind;
        }
    }
}
