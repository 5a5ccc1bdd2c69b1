/*
 * Binds a list of favorite names to portrait cards for a RecyclerView-based grid. The constructor
 * copies the names. onCreateViewHolder inflates a card and wraps its binding in
 * KidsFavoriteViewHolder. onBindViewHolder sizes the image, sets the name, loads the placeholder
 * drawable, and attaches focus and click listeners. selectedHolder is the one highlighted card,
 * and ItemFocusListener moves it with clearSelected and markSelected as focus moves.
 */
package app.kids.favorites.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.tv.nl.R;

import app.ui.binding.KidsPortraitContentItemBinding;
import app.di.AppConstants;
import app.store.more.fetch.ViewUtils;
import app.kids.movie.content.listener.MovieSeriesSelectListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;

public final class KidsFavoritesAdapter extends RecyclerView.Adapter {
    public ArrayList<String> favoriteItems;
    public final MovieSeriesSelectListener movieSeriesListener;
    /**
     * Holder currently highlighted, or null; markSelected sets it and clearSelected resets it.
     */
    public KidsFavoriteViewHolder selectedHolder;

    @Override
    public int getItemCount() {
        // Counts the adapter's own copy, so it matches the list given at construction.
        return this.favoriteItems.size();
    }

    public KidsFavoritesAdapter(List<String> list, MovieSeriesSelectListener movieSeriesSelectListener) {
        Intrinsics.checkNotNullParameter(list, "data");
        Intrinsics.checkNotNullParameter(movieSeriesSelectListener, "movieSeriesSelected");
        this.movieSeriesListener = movieSeriesSelectListener;
        // Copying into a new list means later changes to the caller's list do not alter what the
        // adapter shows.
        this.favoriteItems = new ArrayList<>();
        this.favoriteItems.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = ViewUtils.inflate(viewGroup, R.layout.item_kids_portrait_content, false);
        return new KidsFavoriteViewHolder(inflate);
    }

    public final void markSelected(KidsFavoriteViewHolder kidsFavoriteViewHolder) {
        // Replaces selectedHolder without unhighlighting the previous one, so callers clear the
        // old holder first, as ItemFocusListener does.
        this.selectedHolder = kidsFavoriteViewHolder;
        CardView cardView = kidsFavoriteViewHolder.binding.cvKidsPortraitContentItem;
        Intrinsics.checkNotNullExpressionValue(cardView, "binding.cvKidsPortraitContentItem");
        ViewUtils.highlight(cardView);
        FrameLayout frameLayout = kidsFavoriteViewHolder.binding.rootLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.flKidsPortraitContentRow");
        ViewUtils.highlight(frameLayout);
    }

    public final void clearSelected(KidsFavoriteViewHolder kidsFavoriteViewHolder) {
        // A null holder is ignored, so callers may pass selectedHolder without checking it.
        if (kidsFavoriteViewHolder != null) {
            FrameLayout frameLayout = kidsFavoriteViewHolder.binding.rootLayout;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.flKidsPortraitContentRow");
            ViewUtils.unhighlight(frameLayout);
            CardView cardView = kidsFavoriteViewHolder.binding.cvKidsPortraitContentItem;
            Intrinsics.checkNotNullExpressionValue(cardView, "binding.cvKidsPortraitContentItem");
            ViewUtils.unhighlight(cardView);
            this.selectedHolder = null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        KidsFavoriteViewHolder kidsFavoriteViewHolder = (KidsFavoriteViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(kidsFavoriteViewHolder, "holder");
        // Each card takes an eighth of the screen width
        int screenWidth = ViewUtils.getScreenWidth() / 8;
        // For a 1920-pixel-wide screen, integer division gives 240 pixels; requestLayout below
        // makes the new width take effect.
        kidsFavoriteViewHolder.binding.imgKidsPortraitContentItem.getLayoutParams().width = screenWidth;
        kidsFavoriteViewHolder.binding.imgKidsPortraitContentItem.requestLayout();
        String str = this.favoriteItems.get(i);
        Intrinsics.checkNotNullExpressionValue(str, "listFavorite[position]");
        String str2 = str;
        kidsFavoriteViewHolder.binding.txtKidsPortraitContentItemName.setText(str2);
        // Loads the placeholder drawable, using the same drawable for loading and error, sized to
        // AppConstants.maxIconSize by maxBannerSize. dontAnimate skips Glide's transition.
        Glide.with(kidsFavoriteViewHolder.itemView.getContext()).load(R.drawable.ic_placeholder_recycler_kids).dontAnimate().override(AppConstants.maxIconSize, AppConstants.maxBannerSize).placeholder(R.drawable.ic_placeholder_recycler_kids).error(R.drawable.ic_placeholder_recycler_kids).into(kidsFavoriteViewHolder.binding.imgKidsPortraitContentItem);
        // Both are set on every bind because holders are
        // recycled between items.
        kidsFavoriteViewHolder.binding.clKidsPortraitContentItemMore.setVisibility(View.GONE);
        kidsFavoriteViewHolder.binding.clKidsPortraitContentItemData.setVisibility(View.VISIBLE);
        // A new focus listener is attached on every bind so it refers to the holder just bound.
        kidsFavoriteViewHolder.binding.rootLayout.setOnFocusChangeListener(new ItemFocusListener(this, i, kidsFavoriteViewHolder));
        kidsFavoriteViewHolder.binding.rootLayout.setOnClickListener(new ItemClickListener(this));
    }

    /**
     * Keeps the view binding of one card, so binds and highlight changes reuse it instead of
     * looking views up again.
     */
    public static final class KidsFavoriteViewHolder extends RecyclerView.ViewHolder {
        public final KidsPortraitContentItemBinding binding;

        public KidsFavoriteViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            KidsPortraitContentItemBinding bind = KidsPortraitContentItemBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
            this.binding = bind;
        }
    }
}
