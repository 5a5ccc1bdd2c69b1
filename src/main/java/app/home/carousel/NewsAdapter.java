/*
 * Shows news entries as a row of fixed-width cards with an image, a first-genre tag, a title, text
 * and a publish date, capped at maxItems cards. When the cap is reached, the last slot is a "more"
 * card instead of news: getItemCount returns the smaller of the list size and maxItems, and
 * binding treats position maxItems - 1 as that card. Each card gets focus and click listeners
 * built from the holder, the adapter and the position, an optional up-focus target, and a
 * left-focus target if it shows the last list entry.
 */
package app.home.carousel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.di.DateFormatter;
import app.news.category.listeners.PositionCallback;
import app.news.category.listeners.TextCallback;
import app.snap.CenterSnapHelper;
import app.ui.binding.NewsItemBinding;
import app.store.more.fetch.ViewUtils;

import com.bumptech.glide.Glide;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.data.model.others.movie.Genre;
import com.fennolin.torletra.data.model.others.my_list.NewsMagazineEntity;
import com.fennolin.torletra.data.model.others.news.MagNewsContent;
import com.fennolin.torletra.tv.nl.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {
    public final ArrayList<NewsMagazineEntity> data;
    public final TextCallback listener;
    public final PositionCallback clickListener;
    public final Context context;
    public final int nextFocusUpId;
    public final int maxItems;
    public final CenterSnapHelper snapHelper;
    public FocusFixFrameLayout focusFrame;

    @Override
    public NewsAdapter.NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View holderView = ViewUtils.inflate(parent, R.layout.item_news, false);
        return new NewsAdapter.NewsViewHolder(holderView);
    }

    @Override
    public void onBindViewHolder(NewsAdapter.NewsViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Dividing by 7.5 and truncating, a 1920-pixel screen gives 256-pixel cards; requestLayout
        // applies the new width.
        double frameWidth = ViewUtils.getScreenWidth() / 7.5;
        holder.binding.root.getLayoutParams().width = (int) frameWidth;
        holder.binding.root.requestLayout();
        // Example: with maxItems 8 and 20 entries there are 8 cards, positions 0 to 6 as news and
        // 7 as the more card, while 5 entries give five news cards. With maxItems 1 and any entry,
        // the only card is the more card.
        if (position < this.maxItems - 1) {
            // Both layouts are set on every bind because holders are recycled between news cards
            // and the more card.
            holder.binding.containerLayout.setVisibility(View.VISIBLE);
            holder.binding.imageLayout.setVisibility(View.INVISIBLE);
            MagNewsContent content = this.data.get(position).getContent();
            Intrinsics.checkNotNull(content);
            // The tag card shows the first genre's name and is hidden when the genres are null or
            // empty, so a recycled card never keeps an old tag.
            if (content.getGenres() != null) {
                MagNewsContent genreContent = this.data.get(position).getContent();
                Intrinsics.checkNotNull(genreContent);
                ArrayList<Genre> genres = genreContent.getGenres();
                Intrinsics.checkNotNull(genres);
                if (!genres.isEmpty()) {
                    MagNewsContent tagContent = this.data.get(position).getContent();
                    Intrinsics.checkNotNull(tagContent);
                    ArrayList<Genre> tagGenres = tagContent.getGenres();
                    Intrinsics.checkNotNull(tagGenres);
                    holder.binding.tagText.setText(tagGenres.get(0).getName());
                    holder.binding.tagCard.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.tagCard.setVisibility(View.INVISIBLE);
                }
            } else {
                holder.binding.tagCard.setVisibility(View.INVISIBLE);
            }

            MagNewsContent titleContent = this.data.get(position).getContent();
            Intrinsics.checkNotNull(titleContent);
            holder.binding.moreText.setText(titleContent.getMainTitle());
            MagNewsContent textContent = this.data.get(position).getContent();
            Intrinsics.checkNotNull(textContent);
            holder.binding.titleText.setText(textContent.getLongText());
            MagNewsContent dateContent = this.data.get(position).getContent();
            Intrinsics.checkNotNull(dateContent);
            // A news entry without a publish date shows no date.
            Long publishDate = dateContent.getPublishDate();
            if (publishDate != null) {
                holder.binding.dateText.setText(DateFormatter.format(publishDate));
            } else {
                // Clearing the text keeps a recycled holder from showing the date of the entry it
                // showed before.
                holder.binding.dateText.setText("");
            }
            MagNewsContent imageContent = this.data.get(position).getContent();
            Intrinsics.checkNotNull(imageContent);
            Glide.with(this.context)
                    .load(imageContent.getImageUrl())
                    .placeholder(R.drawable.ic_placeholder_recycler)
                    .error(R.drawable.ic_placeholder_recycler)
                    .into(holder.binding.newsImage);
        }
        else {
            // the "more" card
            holder.binding.containerLayout.setVisibility(View.INVISIBLE);
            holder.binding.imageLayout.setVisibility(View.VISIBLE);
        }

        holder.binding.root.setOnFocusChangeListener(new NewsItemFocusListener(holder, this, holder, position));
        holder.binding.root.setOnClickListener(new NewsItemClickListener(holder, this, position));
        // A value of 0 leaves the card's up-focus as the layout sets it.
        if (this.nextFocusUpId != 0) {
            holder.binding.root.setNextFocusUpId(this.nextFocusUpId);
        }

        // Only the card for the last list entry gets R.id.ffNews as its left-focus target. That
        // position is bound only when the list holds at most maxItems entries; with more entries,
        // no position reaches data.size() - 1.
        if (position == this.data.size() - 1) {
            holder.binding.root.setNextFocusLeftId(R.id.ffNews);
        }

    }

    @Override
    public int getItemCount() {
        // This is the smaller of the two, so a maxItems of 0 shows no cards.
        return this.data.size() < this.maxItems ? this.data.size() : this.maxItems;
    }

    public NewsAdapter(ArrayList<NewsMagazineEntity> data, TextCallback listener, PositionCallback clickListener, Context context, int nextFocusUpId, int maxItems, CenterSnapHelper snapHelper) {

        super();
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(clickListener, "itemClickListener");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(snapHelper, "snapHelper");
        this.data = data;
        // the passed listener is not kept
        this.listener = null;
        this.clickListener = clickListener;
        this.context = context;
        this.nextFocusUpId = nextFocusUpId;
        this.maxItems = maxItems;
        this.snapHelper = snapHelper;
    }

    public static final class NewsViewHolder extends RecyclerView.ViewHolder {
        public final NewsItemBinding binding;

        public NewsViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            NewsItemBinding boundBinding = NewsItemBinding.bind(itemView);
            Intrinsics.checkNotNullExpressionValue(boundBinding, "bind(itemView)");
            this.binding = boundBinding;
        }
    }
}
