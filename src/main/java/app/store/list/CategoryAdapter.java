/*
 * Feeds a RecyclerView of game categories, keeping at most ten entries from the given list. When
 * the list holds ten or more, it adds an eleventh placeholder that is drawn as a "more" tile.
 * Binding sizes each image to a fifth of the screen width, loads it through Glide, and attaches
 * click and focus listeners that call back into this adapter. The focus listeners share the
 * focusedHolder field, and they use setFocusedHolder and clearFocusedHolder so that only the most
 * recently focused tile stays scaled up and highlighted.
 */
package app.store.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.data.model.others.game.GameCategoryContent;
import com.fennolin.torletra.tv.nl.R;

import app.news.category.listeners.TextCallback;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.CategoryGeneralBinding;
import app.ui.listener.CategoryClickListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    public final ArrayList<GameCategoryContent> categories;
    public final CategoryClickListener clickListener;
    /**
     * Holder that is currently scaled up and highlighted. setFocusedHolder sets it and
     * clearFocusedHolder resets it to null. The focus listeners read it to undo the previous tile
     * before highlighting a new one.
     */
    public CategoryViewHolder focusedHolder;
    public final TextCallback focusListener;


    public CategoryAdapter(ArrayList<GameCategoryContent> data, TextCallback focusListener, CategoryClickListener clickListener) {
        this.focusListener = focusListener;
        this.clickListener = clickListener;
        // A fresh list, so appending the placeholder never changes the caller's list.
        this.categories = new ArrayList<>();
        // Show at most 10 categories, followed by an empty "more" entry
        if (data.size() >= 10) {
            for (int i = 0; i < 10; i++) {
                this.categories.add(data.get(i));
            }
            // With 15 inputs this gives 11 entries: indexes 0 to 9 are real and index 10 is the
            // placeholder. Exactly 10 inputs still get the placeholder, while 9 inputs stay at 9
            // with no placeholder.
            this.categories.add(new GameCategoryContent(null, null, null, 7, null));
            return;
        }
        this.categories.addAll(data);
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int i) {
        // A fifth of the screen, for example 1920 / 5 = 384 pixels. The requestLayout call makes a
        // recycled view pick up the changed width.
        int screenWidth = ViewUtils.getScreenWidth() / 5;
        holder.binding.imageView.getLayoutParams().width = screenWidth;
        holder.binding.imageView.requestLayout();
        // Holder shared with the click listener. It stays null for the placeholder, whose click
        // path never reads it.
        Ref.ObjectRef<GameCategoryContent> currentItem = new Ref.ObjectRef<>();
        // Index 10 only exists as the placeholder, so any index of 10 or more is drawn as the
        // "more" tile.
        if (i < 10) {
            currentItem.element = this.categories.get(i);
            holder.binding.genreText.setText(currentItem.element.getName());
            // The same placeholder drawable covers both loading and failed loads, and dontAnimate
            // skips the fade-in.
            RequestBuilder request = Glide.with(holder.itemView.getContext()).load(currentItem.element.getImageUrl()).dontAnimate();
            request = (RequestBuilder) request.placeholder(R.drawable.ic_placeholder_recycler);
            request = (RequestBuilder) request.error(R.drawable.ic_placeholder_recycler);
            request.into(holder.binding.imageView);
            // Both visibilities are set in each branch because a recycled holder may arrive in the
            // other branch's state.
            holder.binding.moreLayout.setVisibility(View.GONE);
            holder.binding.contentLayout.setVisibility(View.VISIBLE);
        } else {
            Glide.with(holder.itemView.getContext()).load(R.drawable.curve6_45_blackgray700_blackgray900).into(holder.binding.imageView);
            holder.binding.moreLayout.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the content area's space while the "more" layout is shown.
            holder.binding.contentLayout.setVisibility(View.INVISIBLE);
        }
        holder.binding.frameLayout.setOnFocusChangeListener(new CategoryRowFocusListener(this, holder, holder));
        holder.binding.frameLayout.setOnClickListener(new CategoryItemClickListener(i, this, currentItem));
        // This listener also sends the entry's image URL to focusListener when that URL is not
        // null.
        holder.binding.frameLayout.setOnFocusChangeListener(new CategoryItemFocusListener(this, holder, holder, i));
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View inflate = ViewUtils.inflate(parent, R.layout.item_category_general, false);
        return new CategoryViewHolder(inflate);
    }

    /**
     * Scales the card up, records the holder as focusedHolder and highlights its frame. Callers
     * clear any earlier holder before calling this.
     */
    public final void setFocusedHolder(CategoryViewHolder holder) {
        CardView card = holder.binding.cardView;
        ViewUtils.scaleUp(card);
        this.focusedHolder = holder;
        FrameLayout frame = holder.binding.frameLayout;
        ViewUtils.highlight(frame);
    }

    /**
     * Accepts null. It clears focusedHolder unconditionally, even when the given holder is not the
     * one stored there.
     */
    public final void clearFocusedHolder(CategoryViewHolder holder) {
        if (holder == null) {
            return;
        }
        FrameLayout frame = holder.binding.frameLayout;
        ViewUtils.unhighlight(frame);
        CardView card = holder.binding.cardView;
        ViewUtils.scaleDown(card);
        this.focusedHolder = null;
    }

    /**
     * Caches the item_category_general binding so each bind reuses the views it already found.
     */
    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final CategoryGeneralBinding binding;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            CategoryGeneralBinding bind = CategoryGeneralBinding.bind(itemView);
            this.binding = bind;
        }
    }
}
