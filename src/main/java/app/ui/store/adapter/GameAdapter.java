/*
 * Shows a growing list of store applications as image cards in a RecyclerView. addGames appends
 * pages and announces only the inserted range. Each bind sets the title and Glide image and
 * attaches click, long-click and focus listeners that capture the adapter plus the bind-time
 * position or holder. GameFocusListener and resetHolder share selectedHolder to keep one
 * highlighted row. GameViewHolder builds its binding by looking up each required view and fails
 * with the first missing id.
 */
package app.ui.store.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.store.more.fetch.ViewUtils;
import app.ui.binding.ImageCardBinding;
import app.ui.listener.GameClickListener;
import app.ui.listener.PackageLongClickListener;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.data.model.others.store.Application;
import com.fennolin.torletra.tv.nl.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;

public final class GameAdapter extends RecyclerView.Adapter<GameAdapter.GameViewHolder> {
    
    /**
     * May be null; GameLongClickListener then only consumes the long press.
     */
    public final PackageLongClickListener longClickListener;
    
    /**
     * Row currently highlighted by focus, or null; set by GameFocusListener and cleared by
     * resetHolder.
     */
    public GameViewHolder selectedHolder;
    /**
     * The caller's list itself, not a copy, so the caller and addGames change the same list.
     */
    public ArrayList<Application> games;
    public GameClickListener gameSelectedListener;

    public GameAdapter(ArrayList<Application> games, GameClickListener gameSelectedListener, PackageLongClickListener longClickListener) {
        Intrinsics.checkNotNullParameter(games, "games");
        Intrinsics.checkNotNullParameter(gameSelectedListener, "onGameSelected");
        this.games = games;
        this.gameSelectedListener = gameSelectedListener;
        this.longClickListener = longClickListener;
    }

    @Override
    public int getItemCount() {
        return this.games.size();
    }

    @Override
    public GameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new GameViewHolder(ViewUtils.inflate(parent, R.layout.item_game, false));
    }

    public final void addGames(List<Application> newContents) {
        Intrinsics.checkNotNullParameter(newContents, "newContents");
        // The inserted range starts at the old size: with 10 games and 5 new ones, positions 10 to
        // 14 are announced; an empty list announces zero items.
        int size = this.games.size();
        this.games.addAll(newContents);
        int size2 = newContents.size();
        notifyItemRangeInserted(size, size2);
    }

    @Override
    public void onBindViewHolder(final GameViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A fifth of the screen width by integer division, e.g. 1920 gives 384; requestLayout
        // applies it to a recycled view.
        int screenWidth = ViewUtils.getScreenWidth() / 5;
        holder.binding.imageView.getLayoutParams().width = screenWidth;
        holder.binding.imageView.requestLayout();
        holder.binding.titleText.setText(this.games.get(position).getNameFa());
        Glide.with(holder.itemView.getContext()).load(this.games.get(position).getImageUrl()).dontAnimate()
                .placeholder(R.drawable.ic_placeholder_recycler).error(R.drawable.ic_placeholder_recycler).into(holder.binding.imageView);
        // Listeners capture the bind-time position and look the game up in games only when the
        // event fires.
        holder.binding.focusFrame.setOnClickListener(new GameItemClickListener(this, position));
        holder.binding.focusFrame.setOnLongClickListener(new GameLongClickListener(this, position));
        holder.binding.focusFrame.setOnFocusChangeListener(new GameFocusListener(this, holder));
    }

    /**
     * Unhighlights the frame and card and clears selectedHolder regardless of which row is
     * selected; a null holder is ignored.
     */
    public final void resetHolder(GameViewHolder holder) {
        if (holder != null) {
            FocusFixFrameLayout focusFixFrameLayout = holder.binding.focusFrame;
            Intrinsics.checkNotNullExpressionValue(focusFixFrameLayout, "binding.flGameItemRow");
            ViewUtils.unhighlight(focusFixFrameLayout);
            CardView cardView = holder.binding.cardView;
            Intrinsics.checkNotNullExpressionValue(cardView, "binding.cvGameItem");
            ViewUtils.unhighlight(cardView);
            this.selectedHolder = null;
        }
    }

    public static final class GameViewHolder extends RecyclerView.ViewHolder {
        public final ImageCardBinding binding;

        public GameViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // Look up every required view; the id of the first missing one is reported below
            int missingId = R.id.clGameItemFocused;
            ConstraintLayout focusedLayout = (ConstraintLayout) itemView.findViewById(R.id.clGameItemFocused);
            if (focusedLayout != null) {
                missingId = R.id.clGameItemMore;
                ConstraintLayout moreLayout = (ConstraintLayout) itemView.findViewById(R.id.clGameItemMore);
                if (moreLayout != null) {
                    missingId = R.id.cvGameItem;
                    CardView cardView = (CardView) itemView.findViewById(R.id.cvGameItem);
                    if (cardView != null) {
                        // The item root itself must be a FocusFixFrameLayout, or this cast throws
                        // ClassCastException; it is passed twice to the binding constructor below.
                        FocusFixFrameLayout rootLayout = (FocusFixFrameLayout) itemView;
                        missingId = R.id.glGameItemTop;
                        Guideline guideline = (Guideline) itemView.findViewById(R.id.glGameItemTop);
                        if (guideline != null) {
                            missingId = R.id.imgGameItem;
                            AppCompatImageView imageView = (AppCompatImageView) itemView.findViewById(R.id.imgGameItem);
                            if (imageView != null) {
                                missingId = R.id.imgGameItemMore;
                                AppCompatImageView moreImageView = (AppCompatImageView) itemView.findViewById(R.id.imgGameItemMore);
                                if (moreImageView != null) {
                                    missingId = R.id.txtGameItemMore;
                                    CustomTextViewRegular moreText = (CustomTextViewRegular) itemView.findViewById(R.id.txtGameItemMore);
                                    if (moreText != null) {
                                        missingId = R.id.txtGameItemName;
                                        CustomTextViewMedium nameText = (CustomTextViewMedium) itemView.findViewById(R.id.txtGameItemName);
                                        if (nameText != null) {
                                            ImageCardBinding bind = new ImageCardBinding(rootLayout, focusedLayout, moreLayout, cardView,
                                                    rootLayout, guideline, imageView, moreImageView, moreText, nameText);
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
            // getResourceName turns the id into its full resource name for the exception message.
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
