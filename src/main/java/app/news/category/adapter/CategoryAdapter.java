/*
 * Feeds a RecyclerView with category tiles built from a list of CategoryContent, optionally
 * cutting the list to ten entries followed by a blank "more" tile. The constructor fixes
 * displayedCategories once. onCreateViewHolder inflates the item layout and the holder constructor
 * looks up every view into a ProgressCardBinding. onBindViewHolder sizes each tile, sets its label
 * and image through Glide, and attaches a fresh focus listener and click listener. Those listeners
 * share the adapter's focusedFrame to move the highlight between tiles, and the click listener
 * reports the choice through clickListener.
 */
package app.news.category.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.store.more.fetch.ViewUtils;
import app.ui.binding.ProgressCardBinding;
import app.news.category.listeners.CategoryClickCallback;

import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.data.model.others.news.CategoryContent;
import com.fennolin.torletra.tv.nl.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;
import com.bumptech.glide.Glide;

/**
 * The adapter responsible of category list items
 **/
public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    /**
     * The caller's list, stored as given; the constructor copies its first ten entries, or all of
     * it, into displayedCategories.
     */
    public final ArrayList<CategoryContent> categories;
    public final CategoryClickCallback clickListener;
    public final String title;
    /**
     * Taken from the constructor's bookId argument and passed back as the first argument of every
     * onCategoryClick call.
     */
    public final long categoryId;
    /**
     * The list that getItemCount and binding use: either every entry of data, or its first ten
     * plus one empty CategoryContent that stands for the "more" tile.
     */
    public final ArrayList<CategoryContent> displayedCategories;
    /**
     * When true, every bound tile sends up-focus to the view with id rvNewsMainPageTabs.
     */
    public final boolean focusOnTabs;
    /**
     * Frame last highlighted by focus or click, written by CategoryFocusListener and
     * CategoryItemClickListener so each can clear the previous highlight; null after a tile loses
     * focus.
     */
    public FrameLayout focusedFrame;
    /**
     * Read again at bind and click time, while displayedCategories is built from it once, so
     * changing it later does not rebuild the list.
     */
    public boolean showMore;

    public CategoryAdapter(
            long bookId,
            String title,
            ArrayList<CategoryContent> data,
            CategoryClickCallback clickListener,
            boolean focusOnTabs,
            boolean showMore
    ) {
        super();
        this.categoryId = bookId;
        this.title = title;
        this.categories = data;
        this.clickListener = clickListener;
        this.focusOnTabs = focusOnTabs;
        this.showMore = showMore;
        this.displayedCategories = new ArrayList<>();

        // Only the first ten categories are shown, followed by an empty "more" tile
        if (this.showMore && data.size() >= 10) {
            // Example: with showMore and 15 entries, indexes 0 to 9 are copied and index 10
            // becomes the blank tile, so getItemCount returns 11; with 9 entries the else branch
            // copies all 9 and adds no tile.
            for (int i = 0; i < 10; i++) {
                this.displayedCategories.add(categories.get(i));
            }
            this.displayedCategories.add(new CategoryContent());
        } else {
            this.displayedCategories.addAll(data);
        }
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final ProgressCardBinding binding;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            // Every view of the layout is required; the first missing one is reported by its id
            int missingId = R.id.clNewsCategoryImageMore;
            ConstraintLayout categoryImageLayout = (ConstraintLayout) itemView.findViewById(R.id.clNewsCategoryImageMore);
            if (categoryImageLayout != null) {
                missingId = R.id.clNewsCategoryMore;
                ConstraintLayout categoryLayout = (ConstraintLayout) itemView.findViewById(R.id.clNewsCategoryMore);
                if (categoryLayout != null) {
                    missingId = R.id.clNewsCategoryMoreBtnMore;
                    ConstraintLayout moreButtonLayout = (ConstraintLayout) itemView.findViewById(R.id.clNewsCategoryMoreBtnMore);
                    if (moreButtonLayout != null) {
                        missingId = R.id.cvNewsCategoryMore;
                        CardView cardView = (CardView) itemView.findViewById(R.id.cvNewsCategoryMore);
                        if (cardView != null) {
                            // The item view itself must be a FrameLayout; it fills two of
                            // ProgressCardBinding's constructor slots.
                            FrameLayout rootLayout = (FrameLayout) itemView;
                            missingId = R.id.glCategoryGeneralMore;
                            Guideline guideline = (Guideline) itemView.findViewById(R.id.glCategoryGeneralMore);
                            if (guideline != null) {
                                missingId = R.id.imgNewsCategoryMore;
                                AppCompatImageView categoryImage = (AppCompatImageView) itemView.findViewById(R.id.imgNewsCategoryMore);
                                if (categoryImage != null) {
                                    missingId = R.id.imgNewsCategoryMoreBackgroundMore;
                                    AppCompatImageView backgroundImage = (AppCompatImageView) itemView.findViewById(R.id.imgNewsCategoryMoreBackgroundMore);
                                    if (backgroundImage != null) {
                                        missingId = R.id.imgNewsCategoryMoreMore;
                                        AppCompatImageView moreImage = (AppCompatImageView) itemView.findViewById(R.id.imgNewsCategoryMoreMore);
                                        if (moreImage != null) {
                                            missingId = R.id.txtNewsCategoryMore;
                                            CustomTextViewBold categoryText = (CustomTextViewBold) itemView.findViewById(R.id.txtNewsCategoryMore);
                                            if (categoryText != null) {
                                                missingId = R.id.txtNewsCategoryMoreMore;
                                                CustomTextViewRegular moreText = (CustomTextViewRegular) itemView.findViewById(R.id.txtNewsCategoryMoreMore);
                                                if (moreText != null) {
                                                    // The final binding field is set on this path alone;
                                                    // every other path falls through to the throw below.
                                                    binding = new ProgressCardBinding(rootLayout, categoryImageLayout, categoryLayout,
                                                            moreButtonLayout, cardView, rootLayout, guideline, categoryImage,
                                                            backgroundImage, moreImage, categoryText, moreText);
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
            // getResourceName turns the numeric id into its resource name for the exception
            // message.
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // One layout serves both real category tiles and the "more" tile; the view is inflated
        // without being attached to the parent.
        View view = ViewUtils.inflate(viewGroup, R.layout.item_news_category_more, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {

        // Each image is a fifth of the screen width, e.g. 1920 px gives 384 px; requestLayout
        // makes the changed layout params take effect.
        int itemWidth = ViewUtils.getScreenWidth() / 5;
        holder.binding.imageView.getLayoutParams().width = itemWidth;
        holder.binding.imageView.requestLayout();

        if (focusOnTabs) {
            holder.binding.frameContainer.setNextFocusUpId(R.id.rvNewsMainPageTabs);
        }

        // The bound entry is held in a Ref shared with the click listener; on the "more" tile it
        // is never set and stays null.
        Ref.ObjectRef currentItem = new Ref.ObjectRef<CategoryContent>();

        if (showMore) {

            // Positions 0 to 9 are real categories and position 10 is the blank tile. When
            // showMore is true but fewer than ten entries were given, every position is below 10
            // and the else branch is never reached.
            if (position < 10) {
                currentItem.element = (CategoryContent) displayedCategories.get(position);

                // Shows the content layout and hides the footer, undoing the "more" state a
                // recycled holder may still carry.
                showLoadedState(holder);
                holder.binding.labelText.setText(((CategoryContent) currentItem.element).getName());

                Glide.with(holder.itemView.getContext())
                        .load(((CategoryContent) currentItem.element).getImageUrl())
                        .placeholder(R.drawable.ic_placeholder_recycler)
                        .dontAnimate()
                        .error(R.drawable.ic_placeholder_recycler)
                        .into(holder.binding.imageView);


                showLoadedState(holder);

            } else {

                // The "more" tile shows a drawable instead of a category image and swaps
                // visibility the other way, footer shown and content hidden; its label is left
                // unchanged.
                Glide.with(holder.itemView.getContext())
                        .load(R.drawable.curve6_45_blackgray700_blackgray900)
                        .into(holder.binding.imageView);
                holder.binding.footerLayout.setVisibility(View.VISIBLE);
                holder.binding.contentLayout.setVisibility(View.INVISIBLE);

            }

        } else {

            // Without showMore, displayedCategories equals the input list, so each position maps
            // straight to its entry.
            currentItem.element = (CategoryContent) displayedCategories.get(position);

            showLoadedState(holder);
            holder.binding.labelText.setText(((CategoryContent) currentItem.element).getName());

            Glide.with(holder.itemView.getContext())
                    .load(((CategoryContent) currentItem.element).getImageUrl())
                    .placeholder(R.drawable.ic_placeholder_recycler)
                    .dontAnimate()
                    .error(R.drawable.ic_placeholder_recycler)
                    .into(holder.binding.imageView);

        }

        // Both listeners are replaced on every bind, so a recycled holder reports its current
        // position and item rather than those of an earlier row.
        holder.binding.frameContainer.setOnFocusChangeListener(new CategoryFocusListener(this, holder));
        holder.binding.frameContainer.setOnClickListener(new CategoryItemClickListener(this, holder, currentItem, position));

    }

    /**
     * Used by both branches that show a real category.
     */
    public final void showLoadedState(CategoryViewHolder holder) {
        holder.binding.footerLayout.setVisibility(View.INVISIBLE);
        holder.binding.contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // Includes the blank "more" tile when one was added.
        return displayedCategories.size();
    }
}
