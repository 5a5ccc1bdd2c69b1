/*
 * Shows a list of categories as cards, each with a title and an icon chosen from the item's
 * content type and loaded through Glide. Each bound card gets a CategoryFocusListener and a
 * CategoryClickListener, and both write to this adapter's two holder fields. selectedHolder
 * records the card that is currently scaled up and highlighted. focusedHolder records the card
 * that was clicked last and shows the selected foreground with a bold title. A click also reports
 * the card's position to the PositionCallback given at construction.
 */
package app.listing.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.data.model.others.my_list.CategoryModel;
import com.fennolin.torletra.tv.nl.R;

import java.util.ArrayList;

import app.news.category.listeners.PositionCallback;
import app.store.more.fetch.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryHolder> {
    /**
     * Card that is currently scaled up and highlighted. Both listeners set it, and
     * CategoryFocusListener sets it to null whenever any card loses focus.
     */
    public CategoryHolder selectedHolder;
    /**
     * Card clicked most recently. It keeps the selected foreground and bold title until another
     * card is clicked, and only CategoryClickListener writes it.
     */
    public CategoryHolder focusedHolder;
    public final Context context;
    /**
     * Receives the adapter position of each clicked card.
     */
    public final PositionCallback listener;
    /**
     * The list is read by position on every bind, and getItemCount reads its current size from
     * this same list.
     */
    public final ArrayList<CategoryModel> items;

    public CategoryAdapter(ArrayList<CategoryModel> data, PositionCallback itemClickListener, Context context) {
        super();
        this.items = data;
        this.listener = itemClickListener;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, int position) {

        CategoryHolder holder2 = holder;
        holder2.getTitle().setText(CategoryAdapter.this.items.get(position).getTitle());
        // The small icon view is hidden on every bind, and INVISIBLE keeps its space in the
        // layout, unlike GONE.
        holder2.getIcon().setVisibility(View.INVISIBLE);
        RequestManager with = Glide.with(CategoryAdapter.this.context);
        String type = CategoryAdapter.this.items.get(position).getType();
        // An item whose type is null throws here, so every item must carry a type before it is
        // bound.
        Intrinsics.checkNotNull(type);

        // category icon by content type, movie when nothing matches
        int imageRes = R.mipmap.search_category_movie;
        // "movie-content" bypasses the chain and keeps the default icon. The comparisons are exact
        // and case-sensitive, so "Series-content" also ends up with the movie icon.
        if (!Intrinsics.areEqual(type, "movie-content")) {
            if (Intrinsics.areEqual(type, "series-content")) {
                imageRes = R.mipmap.search_category_series;
            } else if (Intrinsics.areEqual(type, "music-content") || Intrinsics.areEqual(type, "album-content") || Intrinsics.areEqual(type, "album-section-content")) {
                imageRes = R.mipmap.search_category_music;
            } else if (Intrinsics.areEqual(type, "audiobookparent-content")) {
                imageRes = R.mipmap.search_category_audio_book;
            } else if (Intrinsics.areEqual(type, "podcastparent-content")) {
                imageRes = R.mipmap.search_category_podcast;
            } else if (Intrinsics.areEqual(type, "magazine-content")) {
                imageRes = R.mipmap.search_category_magazine;
            } else if (Intrinsics.areEqual(type, "news-content")) {
                imageRes = R.mipmap.search_category_news;
            } else if (Intrinsics.areEqual(type, "channel-content")) {
                imageRes = R.mipmap.search_category_tv;
            } else if (Intrinsics.areEqual(type, "app")) {
                imageRes = R.mipmap.search_category_apps;
            }
        }

        // dontAnimate shows the icon without a crossfade, and the same placeholder drawable is
        // used both while loading and on error.
        with.load(imageRes).dontAnimate().placeholder(R.drawable.ic_placeholder_recycler)
                .error(R.drawable.ic_placeholder_recycler).into(holder2.getImage());

        // New listeners are made on every bind, so a recycled holder always drops its old ones.
        // The click listener keeps the position it had at bind time.
        holder2.getCard().setOnFocusChangeListener(new CategoryFocusListener(this, holder));
        holder2.getCard().setOnClickListener(new CategoryClickListener(this, holder, position));

    }


    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = ViewUtils.inflate(parent, R.layout.item_my_list_category, false);

        return new CategoryHolder(inflate);
    }


    /**
     * Looks up the four views of one category card once per inflation. A cast fails if the layout
     * uses a different widget type for any of these ids.
     */
    public static final class CategoryHolder extends RecyclerView.ViewHolder {
        public final CustomTextViewRegular title;
        public final AppCompatImageView image;
        public final CardView card;
        public final AppCompatImageView icon;

        public CategoryHolder(View itemView) {
            super(itemView);

            View findViewById = itemView.findViewById(R.id.tv);
            this.title = (CustomTextViewRegular) findViewById;

            View findViewById2 = itemView.findViewById(R.id.ivImg);
            this.image = (AppCompatImageView) findViewById2;

            View findViewById3 = itemView.findViewById(R.id.ivIcon);
            this.icon = (AppCompatImageView) findViewById3;

            View findViewById4 = itemView.findViewById(R.id.cardView);
            this.card = (CardView) findViewById4;
        }

        public final CustomTextViewRegular getTitle() {
            return this.title;
        }

        public final AppCompatImageView getImage() {
            return this.image;
        }

        public final CardView getCard() {
            return this.card;
        }

        public final AppCompatImageView getIcon() {
            return this.icon;
        }
    }
}
