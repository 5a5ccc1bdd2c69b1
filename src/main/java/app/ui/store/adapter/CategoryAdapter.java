/*
 * Shows game categories as image cards in a RecyclerView. Each bind sets the name, loads the image
 * with Glide into a fixed-width view, and attaches a CategoryFocusListener and a
 * CategoryItemClickListener. The focus listener and resetHolder share selectedHolder, the one
 * highlighted row, so moving focus clears the old highlight before drawing the new one. Clicks go
 * to the CategoryClickListener given to the constructor.
 */
package app.ui.store.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.store.more.fetch.ViewUtils;
import app.ui.binding.CategoryGeneralBinding;
import app.ui.listener.CategoryClickListener;

import com.fennolin.torletra.data.model.others.game.GameCategoryContent;
import com.fennolin.torletra.tv.nl.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import com.bumptech.glide.Glide;

public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    public final ArrayList<GameCategoryContent> categories;
    public final CategoryClickListener clickListener;
    /**
     * Row that currently holds the focus highlight, or null; set by CategoryFocusListener and
     * cleared by resetHolder.
     */
    public CategoryViewHolder selectedHolder;

    public CategoryAdapter(ArrayList<GameCategoryContent> data, CategoryClickListener clickListener) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.clickListener = clickListener;
        // Copies the entries into a fresh list, so later changes to the caller's list do not shift
        // positions under the adapter.
        ArrayList<GameCategoryContent> arrayList = new ArrayList<>();
        this.categories = arrayList;
        arrayList.addAll(data);
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new CategoryViewHolder(ViewUtils.inflate(parent, R.layout.item_category_general, false));
    }

    @Override
    public void onBindViewHolder(final CategoryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Integer division gives a fifth of the screen width, e.g. 1920 gives 384. requestLayout
        // applies the changed params to a recycled view.
        int width = ViewUtils.getScreenWidth() / 5;
        holder.binding.imageView.getLayoutParams().width = width;
        holder.binding.imageView.requestLayout();
        GameCategoryContent currentItem = this.categories.get(position);
        Intrinsics.checkNotNullExpressionValue(currentItem, "list[position]");
        final GameCategoryContent currentItem2 = currentItem;

        holder.binding.genreText.setText(currentItem2.getName());
        Glide.with(holder.itemView.getContext()).load(currentItem2.getImageUrl()).dontAnimate()
                .placeholder(R.drawable.ic_placeholder_recycler).error(R.drawable.ic_placeholder_recycler).into(holder.binding.imageView);
        // The same holder fills both roles: one is highlighted and recorded as selected, the other
        // has its elevation changed.
        holder.binding.frameLayout.setOnFocusChangeListener(new CategoryFocusListener(this, holder, holder));
        // Captures the item object rather than the position, so the click reports the category
        // bound here.
        holder.binding.frameLayout.setOnClickListener(new CategoryItemClickListener(this, currentItem2));
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    /**
     * Unhighlights both the frame and the card, then clears selectedHolder whether or not this
     * holder was the selected one; a null holder is ignored.
     */
    public final void resetHolder(CategoryViewHolder holder) {
        if (holder != null) {
            FrameLayout frameLayout = holder.binding.frameLayout;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.flCategoryGeneral");
            ViewUtils.unhighlight(frameLayout);
            CardView cardView = holder.binding.cardView;
            Intrinsics.checkNotNullExpressionValue(cardView, "binding.cvCategoryGeneral");
            ViewUtils.unhighlight(cardView);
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
