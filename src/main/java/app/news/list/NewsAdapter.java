/*
 * Shows news items as cards in a RecyclerView, optionally cut to the first ten plus a trailing
 * "more" tile. The constructor fills displayItems, which sets the item count, while binding reads
 * title, summary, date and image from the full news list at the same position. onBindViewHolder
 * switches each card between its content layout and the more tile's image layout, shows the first
 * genre as a tag, and attaches a NewsFocusListener, which reports the banner URL, and a
 * NewsClickListener, which reports clicks with listId, title and listType.
 */
package app.news.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.di.DateFormatter;
import app.news.category.listeners.MagNewsClickCallback;
import app.news.category.listeners.TextCallback;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.NewsItemBinding;

import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.data.model.others.movie.Genre;
import com.fennolin.torletra.data.model.others.news.MagNewsContent;
import com.fennolin.torletra.tv.nl.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.bumptech.glide.Glide;

public final class NewsAdapter extends RecyclerView.Adapter {
    public final long listId;
    public final String title;
    public final ArrayList<MagNewsContent> news;
    public final MagNewsClickCallback clickListener;
    public final TextCallback focusListener;
    public final boolean focusUpEnabled;
    /**
     * When the constructor capped the list, position 10 is the more tile; binding and the click
     * listener both use this to recognise it.
     */
    public final boolean showMore;
    public final String listType;
    public final ArrayList<MagNewsContent> displayItems;
    public FocusFixFrameLayout focusedView;

    public static final class NewsViewHolder extends RecyclerView.ViewHolder {
        public final NewsItemBinding binding;

        public NewsViewHolder(final View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            NewsItemBinding bind = NewsItemBinding.bind(itemView);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
            this.binding = bind;
        }
    }

    @Override
    public final int getItemCount() {
        return this.displayItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        NewsViewHolder newsViewHolder = (NewsViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(newsViewHolder, "holder");
        // Each card gets a 7.5th of the screen width, e.g. 1920 / 7.5 = 256 pixels; the double
        // result is truncated to int.
        newsViewHolder.binding.newsCard.getLayoutParams().width = (int) (ViewUtils.getScreenWidth() / 7.5d);
        newsViewHolder.binding.newsCard.requestLayout();
        // Created fresh on each bind and shared with NewsClickListener; it stays null for the more
        // tile, so the callback gets a null item there.
        final Ref.ObjectRef currentItem = new Ref.ObjectRef();
        if (!this.showMore) {
            currentItem.element = this.displayItems.get(i);
            newsViewHolder.binding.containerLayout.setVisibility(View.VISIBLE);
            newsViewHolder.binding.imageLayout.setVisibility(View.INVISIBLE);
            // The tag card shows the first genre's name only when the genre list exists and is not
            // empty; otherwise it is hidden, so a recycled card drops an old tag.
            if (((MagNewsContent) currentItem.element).getGenres() != null && !((Collection) Objects.requireNonNull(((MagNewsContent) currentItem.element).getGenres())).isEmpty()) {
                TextView tagText = newsViewHolder.binding.tagText;
                Object item = currentItem.element;
                ArrayList<Genre> genres = ((MagNewsContent) item).getGenres();
                Intrinsics.checkNotNull(genres);
                newsViewHolder.binding.tagCard.setVisibility(View.VISIBLE);
                tagText.setText(genres.get(0).getName());
            } else {
                newsViewHolder.binding.tagCard.setVisibility(View.INVISIBLE);
            }
        } else if (i < 10) {
            currentItem.element = this.displayItems.get(i);
            newsViewHolder.binding.containerLayout.setVisibility(View.VISIBLE);
            newsViewHolder.binding.imageLayout.setVisibility(View.INVISIBLE);
            // Hidden first and shown only when a first genre with a non-null name exists, so a
            // recycled card never keeps an earlier tag.
            newsViewHolder.binding.tagCard.setVisibility(View.INVISIBLE);
            if (((MagNewsContent) currentItem.element).getGenres() != null) {
                Object newsItem = currentItem.element;
                Intrinsics.checkNotNull(newsItem);
                if (!((Collection) Objects.requireNonNull(((MagNewsContent) newsItem).getGenres())).isEmpty()) {
                    Object newsItemForName = currentItem.element;
                    Intrinsics.checkNotNull(newsItemForName);
                    ArrayList<Genre> genreList = ((MagNewsContent) newsItemForName).getGenres();
                    Intrinsics.checkNotNull(genreList);
                    if (genreList.get(0).getName() != null) {
                        TextView tagTextView = newsViewHolder.binding.tagText;
                        Object newsItemForText = currentItem.element;
                        Intrinsics.checkNotNull(newsItemForText);
                        ArrayList<Genre> tagGenres = ((MagNewsContent) newsItemForText).getGenres();
                        Intrinsics.checkNotNull(tagGenres);
                        newsViewHolder.binding.tagCard.setVisibility(View.VISIBLE);
                        tagTextView.setText(tagGenres.get(0).getName());
                    }
                }
            }
        } else {
            // The last item is the "more" tile.
            newsViewHolder.binding.containerLayout.setVisibility(View.INVISIBLE);
            newsViewHolder.binding.imageLayout.setVisibility(View.VISIBLE);
        }
        // The "more" tile shows no news content.
        if (!this.showMore || i < 10) {
            // Reads news by position rather than displayItems; for positions below ten both lists
            // hold the same entries, and an uncapped displayItems is a copy of news.
            newsViewHolder.binding.moreText.setText(this.news.get(i).getMainTitle());
            newsViewHolder.binding.titleText.setText(this.news.get(i).getSummary());
            TextView dateTextView = newsViewHolder.binding.dateText;
            // A null publish date makes checkNotNull throw here, so every shown item needs one;
            // DateFormatter.format produces the shown text.
            Long publishDate = this.news.get(i).getPublishDate();
            Intrinsics.checkNotNull(publishDate);
            dateTextView.setText(DateFormatter.format(Long.valueOf(publishDate.longValue())));
            Glide.with(newsViewHolder.itemView.getContext()).load(this.news.get(i).getImageUrl()).placeholder(R.drawable.ic_placeholder_recycler).error(R.drawable.ic_placeholder_recycler).into(newsViewHolder.binding.newsImage);
        }
        // Listeners are replaced on each bind so a recycled holder reports its current position
        // and item.
        newsViewHolder.binding.root.setOnFocusChangeListener(new NewsFocusListener(this, newsViewHolder, i));
        newsViewHolder.binding.root.setOnClickListener(new NewsClickListener(newsViewHolder, this, currentItem, i));
        // With D-pad navigation, pressing up from a card moves focus to the rvNewsMainPageTabs
        // view.
        if (this.focusUpEnabled) {
            newsViewHolder.binding.root.setNextFocusUpId(R.id.rvNewsMainPageTabs);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = ViewUtils.inflate(viewGroup, R.layout.item_news, false);
        return new NewsViewHolder(view);
    }

    /**
     * listType must be non-null, while title may be null and is passed to the callback as is.
     */
    public NewsAdapter(long listId, String title, final ArrayList<MagNewsContent> data, final MagNewsClickCallback clickListener, final TextCallback focusListener, boolean focusUpEnabled, boolean showMore, String listType) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        Intrinsics.checkNotNullParameter(focusListener, "focusListener");
        Intrinsics.checkNotNullParameter(listType, "listType");
        this.listId = listId;
        this.title = title;
        this.news = data;
        this.clickListener = clickListener;
        this.focusListener = focusListener;
        this.focusUpEnabled = focusUpEnabled;
        this.showMore = showMore;
        this.listType = listType;
        this.displayItems = new ArrayList<>();
        // Caps only when showMore is set and news has at least ten entries: 14 items become the
        // first ten plus an empty MagNewsContent (11 items), while 6 items are all shown and
        // position 10 is never bound.
        if (showMore && data.size() >= 10) {
            for (int i = 0; i < 10; i++) {
                this.displayItems.add(this.news.get(i));
            }
            // Empty entry standing for the "more" tile.
            this.displayItems.add(new MagNewsContent());
            return;
        }
        this.displayItems.addAll(data);
    }
}
