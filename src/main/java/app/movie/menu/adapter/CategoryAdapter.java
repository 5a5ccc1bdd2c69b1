/*
 * Feeds one horizontal row of category tiles to a RecyclerView. The constructor copies the
 * incoming list, trimming it to ten entries plus one extra entry when it has ten or more. Binding
 * then shows real content for positions below 10 and the "more" layout for the position after
 * them. Focus and clicks are handed to CategoryFocusListener and CategoryItemClickListener, which
 * read this adapter's id, name and listeners. They share the selectedHolder field through
 * clearSelection, so at most one tile stays highlighted.
 */
package app.movie.menu.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CategoryGeneralBinding;
import app.store.more.fetch.ViewUtils;
import app.home.tabs.listener.CategoryListener;
import app.home.tabs.listener.VideoContentListener;

import com.fennolin.torletra.data.model.others.movie.CategoryContent;
import com.fennolin.torletra.tv.nl.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.bumptech.glide.Glide;

public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    public final CategoryListener clickListener;
    public final VideoContentListener focusListener;
    public final long id;
    public final ArrayList<CategoryContent> items;
    public final boolean isFirstSection;
    public final String name;
    /**
     * Holder of the tile that currently has focus; CategoryFocusListener sets it on focus gain and
     * clearSelection resets it to null. It is null when nothing in this row is focused.
     */
    public CategoryViewHolder selectedHolder;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public CategoryAdapter(long id, String name, List<? extends CategoryContent> data, VideoContentListener focusListener, CategoryListener clickListener, boolean isFirstSection) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(focusListener, "focusListener");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.id = id;
        this.name = name;
        this.focusListener = focusListener;
        this.clickListener = clickListener;
        this.isFirstSection = isFirstSection;
        this.items = new ArrayList<>();
        // Keep at most ten entries and append an empty one for the trailing tile
        if (data.size() >= 10) {
            int index = 0;
            int limit = 10;
            while (index < limit) {
                this.items.add(data.get(index));
                index++;
            }
            this.items.add(new CategoryContent(null, null, null, 7, null));
            return;
        }
        this.items.addAll(data);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Each image is one fifth of the screen width, so a 1920-pixel screen gives a 384-pixel
        // image; requestLayout applies the changed width.
        int width = ViewUtils.getScreenWidth() / 5;
        ViewGroup.LayoutParams imageViewLayoutParams = holder.binding.imageView.getLayoutParams();
        imageViewLayoutParams.width = width;
        holder.binding.imageView.requestLayout();
        if (this.isFirstSection) {
            // Only the top row sets this, so pressing up from any of its tiles moves focus to the
            // tabs list.
            holder.binding.frameLayout.setNextFocusUpId(R.id.rvMovieMainTabs);
        }
        // The item is held in an ObjectRef shared with the click listener. For the trailing
        // position it is never set, so the click listener sees a null element there.
        final ObjectRef currentItem = new ObjectRef();
        // Items never exceed 11, so the else branch runs only for index 10, the appended tile.
        // That tile shows a plain background and the more layout instead of a name and image.
        if (position < 10) {
            currentItem.element = this.items.get(position);
            holder.binding.genreText.setText(((CategoryContent) currentItem.element).getName());
            Glide.with(holder.itemView.getContext())
                    .load(((CategoryContent) currentItem.element).getImageUrl()).dontAnimate().placeholder(R.drawable.ic_placeholder_recycler)
                    .error(R.drawable.ic_placeholder_recycler).into(holder.binding.imageView);
            holder.binding.moreLayout.setVisibility(View.GONE);
            holder.binding.contentLayout.setVisibility(View.VISIBLE);
            holder.binding.moreLayout.setVisibility(View.GONE);
            holder.binding.contentLayout.setVisibility(View.VISIBLE);
        } else {
            Glide.with(holder.itemView.getContext()).load(R.drawable.curve6_45_blackgray700_blackgray900).into(holder.binding.imageView);
            holder.binding.moreLayout.setVisibility(View.VISIBLE);
            holder.binding.contentLayout.setVisibility(View.GONE);
        }
        holder.binding.frameLayout.setOnFocusChangeListener(new CategoryFocusListener(this, holder));
        holder.binding.frameLayout.setOnClickListener(new CategoryItemClickListener(this, currentItem, position));
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new CategoryViewHolder(ViewUtils.inflate(parent, R.layout.item_category_general, false));
    }

    /**
     * A null holder is ignored. Otherwise the frame is unhighlighted and the card scaled back
     * down, and selectedHolder is reset to null whether or not this holder was the one stored
     * there.
     */
    public final void clearSelection(CategoryViewHolder holder) {
        if (holder != null) {
            FrameLayout frameLayout = holder.binding.frameLayout;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.flCategoryGeneral");
            ViewUtils.unhighlight(frameLayout);
            CardView cardView = holder.binding.cardView;
            Intrinsics.checkNotNullExpressionValue(cardView, "binding.cvCategoryGeneral");
            ViewUtils.scaleDown(cardView);
            this.selectedHolder = null;
        }
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final CategoryGeneralBinding binding;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            CategoryGeneralBinding bind = CategoryGeneralBinding.bind(itemView);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
            this.binding = bind;
        }
    }
}
