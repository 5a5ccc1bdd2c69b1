/*
 * Binds MagNewsContent items to grid cards inflated from item_news_more, and in cap mode a
 * trailing "more" slot follows the first ten cards. The constructor builds displayedItems from
 * newsList once. onBindViewHolder reads visibility and genre from displayedItems, but reads title,
 * summary, date and image from newsList at the same position; this lines up because both lists
 * hold the same item at every position that gets card text. appendItems grows newsList, rebuilds
 * displayedItems from it and turns the cap off. Each bind attaches focus and click listeners that
 * receive this adapter, the holder and the item. MoreViewHolder finds every view of the layout up
 * front and fails at once with the missing view's name.
 */
package app.news.category.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.data.model.others.movie.Genre;
import com.fennolin.torletra.data.model.others.news.MagNewsContent;
import com.fennolin.torletra.tv.nl.R;

import com.bumptech.glide.Glide;
import app.ui.binding.FocusCardBinding;
import app.di.DateFormatter;
import app.news.category.listeners.MagNewsClickCallback;
import app.store.more.fetch.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Shows news cards, optionally capped at ten cards plus one trailing "more" slot until a page is
 * appended; getItemCount counts displayedItems, not newsList.
 */
public final class NewsMoreAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list itself, not a copy, so appendItems also grows the list that was passed in;
     * card text and images are read from it by position.
     */
    public final ArrayList<MagNewsContent> newsList;
    /**
     * The rows the RecyclerView sees: either all of newsList, or its first ten items plus one
     * empty placeholder, so 25 items with the cap give 11 rows.
     */
    public final ArrayList<MagNewsContent> displayedItems;
    public final String categoryName;
    public final long categoryId;
    public final MagNewsClickCallback clickListener;
    public final boolean focusUpToTabs;
    /**
     * Not final, because appendItems clears it. It can stay true with fewer than ten items; then
     * no placeholder exists, every position is below ten, and every row binds as a card.
     */
    public boolean limitedToTen;
    public final String listType;
    public FocusFixFrameLayout focusFrame;

    public NewsMoreAdapter(long categoryId,
                           String categoryName,
                           ArrayList<MagNewsContent> data,
                           MagNewsClickCallback clickListener,
                           boolean focusUpToTabs,
                           boolean limitedToTen,
                           String listType) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        Intrinsics.checkNotNullParameter(listType, "listType");
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.newsList = data;
        this.clickListener = clickListener;
        this.focusUpToTabs = focusUpToTabs;
        this.limitedToTen = limitedToTen;
        this.listType = listType;
        this.displayedItems = new ArrayList<>();
        // The cap applies only with at least ten items: exactly 10 gives 10 cards plus the
        // placeholder, while 9 gives 9 cards and no placeholder.
        if (limitedToTen && data.size() >= 10) {
            for (int i = 0; i < 10; i++) this.displayedItems.add(this.newsList.get(i));
            // Empty trailing item that holds the place of the "more" button
            MagNewsContent more = new MagNewsContent();
            // Its position is always 10, which onBindViewHolder turns into the more button without
            // reading any of its fields.
            this.displayedItems.add(more);
        } else {
            this.displayedItems.addAll(data);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Only one view type exists: cards and the more slot share this layout and differ only in
        // which inner layout onBindViewHolder makes visible.
        View v = ViewUtils.inflate(parent, R.layout.item_news_more, false);
        return new NewsMoreAdapter.MoreViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return this.displayedItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The cast holds because onCreateViewHolder only ever creates MoreViewHolder.
        NewsMoreAdapter.MoreViewHolder moreViewHolder = (NewsMoreAdapter.MoreViewHolder) holder;
        // Each card fills its column of the grid.
        ((NewsMoreAdapter.MoreViewHolder) holder).binding.cardView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        ((NewsMoreAdapter.MoreViewHolder) holder).binding.cardView.requestLayout();
        // Mutable holder for the bound item, handed to the click listener; only the card branches
        // fill it, so it stays null for the more slot.
        ObjectRef item = new ObjectRef();
        if (this.limitedToTen) {
            // With the cap only 11 rows exist, so this branch is reached only for position 10, the
            // placeholder.
            if (position >= 10) {
                // Slots past the first ten show the "more" button instead of a news card
                ((NewsMoreAdapter.MoreViewHolder) holder).binding.rootLayout.setVisibility(View.INVISIBLE);
                ((NewsMoreAdapter.MoreViewHolder) holder).binding.contentLayout.setVisibility(View.VISIBLE);
            } else {
                item.element = this.displayedItems.get(position);
                ((NewsMoreAdapter.MoreViewHolder) holder).binding.rootLayout.setVisibility(View.VISIBLE);
                ((NewsMoreAdapter.MoreViewHolder) holder).binding.contentLayout.setVisibility(View.INVISIBLE);
                // The genre card shows only when the first genre has a name, as in the uncapped
                // branch; a recycled card is hidden first.
                ((NewsMoreAdapter.MoreViewHolder) holder).binding.secondCardView.setVisibility(View.INVISIBLE);
                if (((MagNewsContent) item.element).getGenres() != null) {
                    Collection genres = ((MagNewsContent) item.element).getGenres();
                    Intrinsics.checkNotNull(genres);
                    if (!genres.isEmpty()) {
                        ArrayList<Genre> genreList = ((MagNewsContent) item.element).getGenres();
                        Intrinsics.checkNotNull(genreList);
                        if (genreList.get(0).getName() != null) {
                            ArrayList<Genre> shownGenres = ((MagNewsContent) item.element).getGenres();
                            Intrinsics.checkNotNull(shownGenres);
                            ((NewsMoreAdapter.MoreViewHolder) holder).binding.bodyText.setText(shownGenres.get(0).getName());
                            ((NewsMoreAdapter.MoreViewHolder) holder).binding.secondCardView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

        } else {
            // Without the cap every row is a card. Setting both visibilities here undoes what an
            // earlier bind as the more slot may have left on a recycled holder, for example after
            // appendItems lifts the cap.
            item.element = this.displayedItems.get(position);
            ((NewsMoreAdapter.MoreViewHolder) holder).binding.rootLayout.setVisibility(View.VISIBLE);
            ((NewsMoreAdapter.MoreViewHolder) holder).binding.contentLayout.setVisibility(View.INVISIBLE);
            // Both else branches hide the genre card, so a recycled holder does not keep the
            // previous item's genre.
            if (((MagNewsContent) item.element).getGenres() != null) {
                Collection genres = ((MagNewsContent) item.element).getGenres();
                Intrinsics.checkNotNull(genres);
                if (!genres.isEmpty()) {
                    ArrayList<Genre> genreList = ((MagNewsContent) item.element).getGenres();
                    Intrinsics.checkNotNull(genreList);
                    ((NewsMoreAdapter.MoreViewHolder) holder).binding.bodyText.setText(genreList.get(0).getName());
                    ((NewsMoreAdapter.MoreViewHolder) holder).binding.secondCardView.setVisibility(View.VISIBLE);
                } else {
                    ((NewsMoreAdapter.MoreViewHolder) holder).binding.secondCardView.setVisibility(View.INVISIBLE);
                }
            } else {
                ((NewsMoreAdapter.MoreViewHolder) holder).binding.secondCardView.setVisibility(View.INVISIBLE);
            }
        }

        // Card content is filled for every row except the capped placeholder; that slot's card
        // layout is invisible, so stale values on its recycled holder are not seen.
        if (!this.limitedToTen || position < 10) {
            ((NewsMoreAdapter.MoreViewHolder) holder).binding.footnoteText.setText(this.newsList.get(position).getMainTitle());
            ((NewsMoreAdapter.MoreViewHolder) holder).binding.subtitleText.setText(this.newsList.get(position).getSummary());
            CustomTextViewMedium dateText = ((NewsMoreAdapter.MoreViewHolder) holder).binding.titleText;
            // A null date clears the text, so a recycled holder does not show the previous item's
            // date.
            Long publishDate = this.newsList.get(position).getPublishDate();
            if (publishDate != null) {
                dateText.setText(DateFormatter.format(publishDate));
            } else {
                dateText.setText("");
            }

            // Glide loads the image asynchronously and shows the same drawable while loading and
            // on failure; a new load into the same view replaces any earlier request left by a
            // recycled holder.
            Glide.with(holder.itemView.getContext()).load(this.newsList.get(position).getImageUrl()).placeholder(R.drawable.ic_placeholder_recycler).error(R.drawable.ic_placeholder_recycler).into(((NewsMoreAdapter.MoreViewHolder) holder).binding.imageView);
        }
        ((NewsMoreAdapter.MoreViewHolder) holder).binding.focusFrame.setOnFocusChangeListener(new MagNewsFocusListener(this, (NewsMoreAdapter.MoreViewHolder) holder));
        ((NewsMoreAdapter.MoreViewHolder) holder).binding.focusFrame.setOnClickListener(new MagNewsItemClickListener(moreViewHolder, this, item, position));
        // With focusUpToTabs, pressing up from any card moves focus to the rvNewsMainPageTabs
        // view.
        if (this.focusUpToTabs) {
            ((NewsMoreAdapter.MoreViewHolder) holder).binding.focusFrame.setNextFocusUpId(R.id.rvNewsMainPageTabs);
        }

    }

    /**
     * Appends a page and rebuilds displayedItems from the whole newsList, which drops any ten-item
     * cap and the placeholder; a capped adapter then binds every row again. Otherwise new items
     * start at sizeBefore: for example, 20 existing and 10 new items occupy positions 20 to 29.
     */
    public final void appendItems(ArrayList<MagNewsContent> newContents) {
        Intrinsics.checkNotNullParameter(newContents, "newContents");
        int sizeBefore = this.newsList.size();
        this.newsList.addAll((Collection)newContents);
        this.displayedItems.clear();
        this.displayedItems.addAll((Collection)this.newsList);
        // With an empty page nothing is inserted in the uncapped case, while a capped adapter
        // still loses its placeholder and its cap.
        int addedCount = newContents.size();
        // A range insert would not rebind position 10, which held the placeholder and now holds a
        // real item, so the capped case needs a full rebind.
        if (this.limitedToTen) {
            this.limitedToTen = false;
            this.notifyDataSetChanged();
        } else {
            this.notifyItemRangeInserted(sizeBefore, addedCount);
        }
    }

    /**
     * Holds a FocusCardBinding built from views found by id in the item layout; construction
     * either sets binding or throws.
     */
    public static final class MoreViewHolder extends RecyclerView.ViewHolder {
        public final FocusCardBinding binding;

        public MoreViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // Looks up every view of the item layout; the first missing one is reported by its resource name
            int missingId = R.id.clNewsContainerMore;
            ConstraintLayout containerLayout = (ConstraintLayout) itemView.findViewById(R.id.clNewsContainerMore);
            if (containerLayout != null) {
                missingId = R.id.clNewsImageMore;
                ConstraintLayout imageLayout = (ConstraintLayout) itemView.findViewById(R.id.clNewsImageMore);
                if (imageLayout != null) {
                    missingId = R.id.clNewsMoreBtnMore;
                    ConstraintLayout moreButtonLayout = (ConstraintLayout) itemView.findViewById(R.id.clNewsMoreBtnMore);
                    if (moreButtonLayout != null) {
                        missingId = R.id.clNewsMoreMore;
                        ConstraintLayout moreLayout = (ConstraintLayout) itemView.findViewById(R.id.clNewsMoreMore);
                        if (moreLayout != null) {
                            missingId = R.id.cvNewsImageMore;
                            CardView imageCard = (CardView) itemView.findViewById(R.id.cvNewsImageMore);
                            if (imageCard != null) {
                                missingId = R.id.cvNewsMore;
                                CardView newsCard = (CardView) itemView.findViewById(R.id.cvNewsMore);
                                if (newsCard != null) {
                                    missingId = R.id.cvNewsTagMore;
                                    CardView tagCard = (CardView) itemView.findViewById(R.id.cvNewsTagMore);
                                    if (tagCard != null) {
                                        // The item root must itself be a FocusFixFrameLayout, or
                                        // this cast throws ClassCastException; the same view goes
                                        // into the binding twice.
                                        FocusFixFrameLayout rootFrame = (FocusFixFrameLayout) itemView;
                                        missingId = R.id.imgNewsMore;
                                        AppCompatImageView newsImage = (AppCompatImageView) itemView.findViewById(R.id.imgNewsMore);
                                        if (newsImage != null) {
                                            missingId = R.id.imgNewsMoreIconMore;
                                            AppCompatImageView moreIconImage = (AppCompatImageView) itemView.findViewById(R.id.imgNewsMoreIconMore);
                                            if (moreIconImage != null) {
                                                missingId = R.id.imgNewsMoreMore;
                                                AppCompatImageView moreImage = (AppCompatImageView) itemView.findViewById(R.id.imgNewsMoreMore);
                                                if (moreImage != null) {
                                                    missingId = R.id.txtNewsDateMore;
                                                    CustomTextViewMedium dateText = (CustomTextViewMedium) itemView.findViewById(R.id.txtNewsDateMore);
                                                    if (dateText != null) {
                                                        missingId = R.id.txtNewsMore;
                                                        CustomTextViewMedium newsText = (CustomTextViewMedium) itemView.findViewById(R.id.txtNewsMore);
                                                        if (newsText != null) {
                                                            missingId = R.id.txtNewsMoreMore;
                                                            CustomTextViewRegular moreText = (CustomTextViewRegular) itemView.findViewById(R.id.txtNewsMoreMore);
                                                            if (moreText != null) {
                                                                missingId = R.id.txtNewsTagMore;
                                                                CustomTextViewRegular tagText = (CustomTextViewRegular) itemView.findViewById(R.id.txtNewsTagMore);
                                                                if (tagText != null) {
                                                                    missingId = R.id.txtNewsTitleMore;
                                                                    CustomTextViewMedium titleText = (CustomTextViewMedium) itemView.findViewById(R.id.txtNewsTitleMore);
                                                                    if (titleText != null) {
                                                                        // Reached only when every lookup found its view;
                                                                        // this is the only path that sets binding.
                                                                        FocusCardBinding itemBinding = new FocusCardBinding(rootFrame, containerLayout, imageLayout, moreButtonLayout,
                                                                                moreLayout, imageCard, newsCard, tagCard, rootFrame,
                                                                                newsImage, moreIconImage, moreImage, dateText, newsText,
                                                                                moreText, tagText, titleText);
                                                                        // A newly constructed object is never null, so this
                                                                        // check always passes.
                                                                        Intrinsics.checkNotNullExpressionValue(itemBinding, "bind(itemView)");
                                                                        this.binding = itemBinding;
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
                            }
                        }
                    }
                }
            }
            // missingId still names the lookup that returned null; for example, a layout without
            // txtNewsDateMore fails with that id's resource name.
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
