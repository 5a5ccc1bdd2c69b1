/*
 * Shows a list of CategoryContent as grid cards, each with a name and an image loaded through
 * Glide, with a placeholder used both while loading and on failure. Binding a card attaches a
 * CategoryFocusListener, which enlarges and highlights the focused card and records it in
 * focusedHolder, and a CategoryItemClickListener, which passes the card's item to the
 * CategoryContentListener given at construction. The adapter keeps the list object it was given,
 * so its count and contents always follow that list.
 */
package app.movie.category.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.data.model.others.movie.CategoryContent;
import com.fennolin.torletra.tv.nl.R;

import app.movie.detail.callback.CategoryContentListener;
import app.store.more.fetch.ViewUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;

public final class CategoryAdapter extends RecyclerView.Adapter {
    /**
     * The caller's own list object; getItemCount and binding read it directly.
     */
    public final ArrayList<CategoryContent> items;
    public final CategoryContentListener clickListener;
    /**
     * Card that currently has focus, shared by every CategoryFocusListener of this adapter so a
     * newly focused card can reset the previous one; null when none is recorded.
     */
    public CategoryViewHolder focusedHolder;



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height taken from content.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
        // 20 dp converted to pixels for equal padding on all four sides, so the pixel value
        // depends on screen density.
        int padding = ViewUtils.dpToPx(20f);
        holder.frame.setPadding(padding, padding, padding, padding);
        holder.frame.setLayoutParams(params);
        Object o = this.items.get(position);
        // Kotlin null assertion on the element, so a null entry in the list throws here.
        Intrinsics.checkNotNullExpressionValue(o, "list[position]");
        CategoryContent currentItem = (CategoryContent) o;
        holder.title.setText(currentItem.getName());
        // dontAnimate skips Glide's transition, so a recycled card switches image at once.
        Glide.with(holder.itemView.getContext()).load(currentItem.getImageUrl()).dontAnimate().placeholder(R.drawable.ic_placeholder_recycler).error(R.drawable.ic_placeholder_recycler).into(holder.icon);
        // New listeners are set on every bind, so a recycled holder reports the item at its
        // current position, not the one it showed before.
        holder.frame.setOnFocusChangeListener(new CategoryFocusListener(this, holder));
        holder.frame.setOnClickListener(new CategoryItemClickListener(this, currentItem));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = ViewUtils.inflate(parent, R.layout.item_more_category_general, false);
        return new CategoryViewHolder(view);
    }

    public CategoryAdapter(ArrayList<CategoryContent> list, CategoryContentListener clickListener) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.items = list;
        this.clickListener = clickListener;
    }

    /**
     * Looks up the card's views once when the holder is created, so binding does not search the
     * layout again.
     */
    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView icon;
        public final CardView card;
        public final FocusFixFrameLayout frame;
        public final CustomTextViewBold title;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // Each lookup goes through a Kotlin null assertion, so a layout missing any of these
            // ids fails as soon as a holder is made.
            View findViewById = itemView.findViewById(R.id.imgMoreCategoryGeneral);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.imgMoreCategoryGeneral)");
            this.icon = (AppCompatImageView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.cvMoreCategoryGeneral);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.cvMoreCategoryGeneral)");
            this.card = (CardView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.flMoreCategoryGeneral);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.flMoreCategoryGeneral)");
            this.frame = (FocusFixFrameLayout) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.txtMoreCategoryGeneralGenre);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.\u2026MoreCategoryGeneralGenre)");
            this.title = (CustomTextViewBold) findViewById4;
            View findViewById5 = itemView.findViewById(R.id.clMoreCategoryGeneralMore);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.\u2026lMoreCategoryGeneralMore)");
            ConstraintLayout moreLayout = (ConstraintLayout) findViewById5;
        }
    }
}
