/*
 * Shows news categories as image cards in a RecyclerView, optionally cut to the first ten plus a
 * trailing "more" tile. The constructor fills displayItems once, and the item count and binding
 * read only that list. onBindViewHolder sizes each card, fills its name and image or turns it into
 * the more tile, and attaches a CategoryFocusListener and a CategoryClickListener. Those listeners
 * share focusedView so that one card at a time stays enlarged and highlighted, and clicks reach
 * clickListener with listId and defaultName.
 */
package app.news.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.store.more.fetch.ViewUtils;
import app.ui.binding.CardOverlayBinding;
import app.news.category.listeners.CategoryClickCallback;

import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.data.model.others.news.CategoryContent;
import com.fennolin.torletra.tv.nl.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.bumptech.glide.Glide;

public final class CategoryAdapter extends RecyclerView.Adapter {
    public final long listId;
    public final String defaultName;
    public final ArrayList<CategoryContent> categories;
    public final CategoryClickCallback clickListener;
    public final boolean focusUpEnabled;
    /**
     * Decides both whether the constructor caps the list and whether binding treats position 10 as
     * the more tile; CategoryClickListener reads it again to flag that tile.
     */
    public boolean showMore;
    public final ArrayList<CategoryContent> displayItems;
    /**
     * Card container that is currently enlarged and highlighted; the listeners demote it before
     * promoting another card, and it is null when no card holds focus.
     */
    public FrameLayout focusedView;

    /**
     * Wraps one inflated item_news_category view and its CardOverlayBinding, through which binding
     * and both listeners reach the card's views.
     */
    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final CardOverlayBinding binding;

        /**
         * Looks up ten required views in a fixed order and stops at the first null one, which
         * missingId then names in the thrown exception; only a full set builds the binding.
         */
        public CategoryViewHolder(final View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // Holds the id of the view being looked up, reported if it is missing.
            int missingId = R.id.clNewsCategoryImage;
            ConstraintLayout imageLayout = (ConstraintLayout) itemView.findViewById(R.id.clNewsCategoryImage);
            if (imageLayout != null) {
                missingId = R.id.clNewsCategoryMore;
                ConstraintLayout moreLayout = (ConstraintLayout) itemView.findViewById(R.id.clNewsCategoryMore);
                if (moreLayout != null) {
                    missingId = R.id.clNewsCategoryMoreBtn;
                    ConstraintLayout moreButtonLayout = (ConstraintLayout) itemView.findViewById(R.id.clNewsCategoryMoreBtn);
                    if (moreButtonLayout != null) {
                        missingId = R.id.cvNewsCategory;
                        CardView cardView = (CardView) itemView.findViewById(R.id.cvNewsCategory);
                        if (cardView != null) {
                            // The root itself must be a FrameLayout, or this cast throws
                            // ClassCastException.
                            FrameLayout rootLayout = (FrameLayout) itemView;
                            missingId = R.id.glCategoryGeneral;
                            Guideline guideline = (Guideline) itemView.findViewById(R.id.glCategoryGeneral);
                            if (guideline != null) {
                                missingId = R.id.imgNewsCategory;
                                AppCompatImageView categoryImage = (AppCompatImageView) itemView.findViewById(R.id.imgNewsCategory);
                                if (categoryImage != null) {
                                    missingId = R.id.imgNewsCategoryMore;
                                    AppCompatImageView moreImage = (AppCompatImageView) itemView.findViewById(R.id.imgNewsCategoryMore);
                                    if (moreImage != null) {
                                        missingId = R.id.imgNewsCategoryMoreBackground;
                                        AppCompatImageView moreBackground = (AppCompatImageView) itemView.findViewById(R.id.imgNewsCategoryMoreBackground);
                                        if (moreBackground != null) {
                                            missingId = R.id.txtNewsCategory;
                                            CustomTextViewBold categoryText = (CustomTextViewBold) itemView.findViewById(R.id.txtNewsCategory);
                                            if (categoryText != null) {
                                                missingId = R.id.txtNewsCategoryMore;
                                                CustomTextViewRegular moreText = (CustomTextViewRegular) itemView.findViewById(R.id.txtNewsCategoryMore);
                                                if (moreText != null) {
                                                    // The root FrameLayout goes in twice, once as the
                                                    // binding's root and once as one of its named views.
                                                    CardOverlayBinding bind = new CardOverlayBinding(rootLayout, imageLayout, moreLayout, moreButtonLayout, cardView, rootLayout,
                                                            guideline, categoryImage, moreImage, moreBackground, categoryText, moreText);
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
                }
            }
            // getResourceName gives the id's full package:type/entry name for the message.
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final int getItemCount() {
        // Counts displayItems, so 25 categories capped by showMore report 11 items, the last being
        // the more tile.
        return this.displayItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(categoryViewHolder, "holder");
        // Each card gets a fifth of the screen width, e.g. 1920 / 5 = 384 pixels; requestLayout
        // applies the new width to a recycled view.
        final int v = ViewUtils.getScreenWidth() / 5;
        categoryViewHolder.binding.imageView.getLayoutParams().width = v;
        categoryViewHolder.binding.imageView.requestLayout();
        // With D-pad navigation, pressing up from a card then moves focus to the
        // rvNewsMainPageTabs view.
        if (this.focusUpEnabled) {
            categoryViewHolder.binding.frameContainer.setNextFocusUpId(R.id.rvNewsMainPageTabs);
        }
        // Created fresh on each bind and shared with CategoryClickListener; it stays null for the
        // more tile, so a click on that tile reports no category.
        final Ref.ObjectRef currentItem = new Ref.ObjectRef();
        if (!this.showMore) {
            currentItem.element = this.displayItems.get(i);
            showImage(categoryViewHolder);
            categoryViewHolder.binding.labelText.setText(((CategoryContent) currentItem.element).getName());
            // Glide shows the placeholder while loading and on failure; dontAnimate turns off its
            // transition.
            Glide.with(categoryViewHolder.itemView.getContext()).load(((CategoryContent) currentItem.element).getImageUrl()).placeholder(R.drawable.ic_placeholder_recycler).dontAnimate().error(R.drawable.ic_placeholder_recycler).into(categoryViewHolder.binding.imageView);
        } else if (i < 10) {
            currentItem.element = this.displayItems.get(i);
            showImage(categoryViewHolder);
            categoryViewHolder.binding.labelText.setText(((CategoryContent) currentItem.element).getName());
            Glide.with(categoryViewHolder.itemView.getContext()).load(((CategoryContent) currentItem.element).getImageUrl()).placeholder(R.drawable.ic_placeholder_recycler).dontAnimate().error(R.drawable.ic_placeholder_recycler).into(categoryViewHolder.binding.imageView);
            showImage(categoryViewHolder);
        } else {
            // The last item is the "more" tile.
            Glide.with(categoryViewHolder.itemView.getContext()).load(R.drawable.curve6_45_blackgray700_blackgray900).into(categoryViewHolder.binding.imageView);
            // An invisible layout still takes its space.
            categoryViewHolder.binding.footerLayout.setVisibility(View.VISIBLE);
            categoryViewHolder.binding.contentLayout.setVisibility(View.INVISIBLE);
        }
        // Listeners are replaced on each bind so a recycled holder reports its current position
        // and item.
        categoryViewHolder.binding.frameContainer.setOnFocusChangeListener(new CategoryFocusListener(this, categoryViewHolder));
        categoryViewHolder.binding.frameContainer.setOnClickListener(new CategoryClickListener(this, categoryViewHolder, currentItem, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = ViewUtils.inflate(viewGroup, R.layout.item_news_category, false);
        return new CategoryViewHolder(view);
    }

    /**
     * Restores the normal card look. Real items call it on every bind because a recycled holder
     * may last have been the more tile, which shows the footer and hides the content.
     */
    public final void showImage(CategoryViewHolder categoryViewHolder) {
        categoryViewHolder.binding.footerLayout.setVisibility(View.INVISIBLE);
        categoryViewHolder.binding.contentLayout.setVisibility(View.VISIBLE);
    }

    public CategoryAdapter(long listId, String defaultName, final ArrayList<CategoryContent> data, final CategoryClickCallback clickListener, boolean focusUpEnabled, boolean showMore) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.listId = listId;
        this.defaultName = defaultName;
        this.categories = data;
        this.clickListener = clickListener;
        this.focusUpEnabled = focusUpEnabled;
        this.showMore = showMore;
        this.displayItems = new ArrayList<>();
        // Both conditions are needed: 25 categories become the first ten plus a more entry (11
        // items), while 7 are shown in full and position 10 never occurs.
        if (this.showMore && data.size() >= 10) {
            for (int i = 0; i < 10; i++) {
                this.displayItems.add(this.categories.get(i));
            }
            // Empty entry standing for the "more" tile.
            this.displayItems.add(new CategoryContent());
            return;
        }
        // Copies the entries, so later additions to the passed list do not change what is shown.
        this.displayItems.addAll(data);
    }
}
