package app.home.carousel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.data.model.others.news.MagNewsContent;

import app.news.category.listeners.TextCallback;
import app.snap.CenterSnapHelper;
import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles focus changes on NewsAdapter rows. On gain it scrolls the row to the snap position of
 * the adapter's CenterSnapHelper, moves highlight and select styling from adapter.focusFrame to
 * this row's root, records that root, and passes the item's banner URL to adapter.listener if one
 * is set. On loss it unstyles this row's root and clears focusFrame. The shared state is
 * newsAdapter.focusFrame, the root last styled, and the RecyclerView held by the snap helper.
 */
public final class NewsItemFocusListener implements View.OnFocusChangeListener {
    public final NewsAdapter.NewsViewHolder holder;
    public final NewsAdapter adapter;
    public final NewsAdapter.NewsViewHolder boundHolder;
    public final int position;

    public NewsItemFocusListener(NewsAdapter.NewsViewHolder holder, NewsAdapter adapter, NewsAdapter.NewsViewHolder boundHolder, int position) {
        this.holder = holder;
        this.adapter = adapter;
        this.boundHolder = boundHolder;
        this.position = position;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        RecyclerView.ViewHolder viewHolder = this.holder;
        NewsAdapter newsAdapter = this.adapter;
        NewsAdapter.NewsViewHolder boundHolder = this.boundHolder;
        int position = this.position;
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        Intrinsics.checkNotNullParameter(newsAdapter, "this$0");
        Intrinsics.checkNotNullParameter(boundHolder, "$this_with");
        if (z) {
            // -1 is RecyclerView.NO_POSITION, meaning the holder has no current adapter position;
            // scrolling is skipped but the styling below still runs.
            if (viewHolder.getAdapterPosition() != -1) {
                CenterSnapHelper centerSnapHelper = newsAdapter.snapHelper;
                int adapterPosition = viewHolder.getAdapterPosition();
                RecyclerView recyclerView = centerSnapHelper.recyclerView;
                // Without an attached RecyclerView or a layout manager, no scrolling happens.
                if ((recyclerView == null ? null : recyclerView.getLayoutManager()) != null) {
                    RecyclerView holderLookupRecycler = centerSnapHelper.recyclerView;
                    Intrinsics.checkNotNull(holderLookupRecycler);
                    // Returns null when no holder is laid out for that position; the else branch
                    // then jumps to it instead.
                    RecyclerView.ViewHolder targetHolder = holderLookupRecycler.findViewHolderForAdapterPosition(adapterPosition);
                    if (targetHolder != null) {
                        RecyclerView managerRecycler = centerSnapHelper.recyclerView;
                        Intrinsics.checkNotNull(managerRecycler);
                        RecyclerView.LayoutManager layoutManager = managerRecycler.getLayoutManager();
                        Intrinsics.checkNotNull(layoutManager);
                        Intrinsics.checkNotNullExpressionValue(layoutManager, "recyclerView!!.layoutManager!!");
                        View itemView = targetHolder.itemView;
                        Intrinsics.checkNotNullExpressionValue(itemView, "viewHolder.itemView");
                        // SnapHelper returns {dx, dy} from the item to its snap point. For example
                        // {120, 0} smooth-scrolls the list 120 px horizontally.
                        int[] distance = centerSnapHelper.calculateDistanceToFinalSnap(layoutManager, itemView);
                        RecyclerView scrollRecycler = centerSnapHelper.recyclerView;
                        Intrinsics.checkNotNull(scrollRecycler);
                        Intrinsics.checkNotNull(distance);
                        scrollRecycler.smoothScrollBy(distance[0], distance[1]);
                    } else {
                        RecyclerView fallbackRecycler = centerSnapHelper.recyclerView;
                        Intrinsics.checkNotNull(fallbackRecycler);
                        // Fallback scrolls to the position without animation and without
                        // centering.
                        fallbackRecycler.scrollToPosition(adapterPosition);
                    }
                }
            }
            FocusFixFrameLayout lastFrame = newsAdapter.focusFrame;
            // Unstyles the stored frame only when it is not the view now gaining focus, so
            // refocusing the same root does not clear and re-apply its styling.
            if (lastFrame != null && !Intrinsics.areEqual(lastFrame, view)) {
                FocusFixFrameLayout frameToUnhighlight = newsAdapter.focusFrame;
                if (frameToUnhighlight != null) {
                    ViewUtils.unhighlight(frameToUnhighlight);
                }
                FocusFixFrameLayout frameToUnselect = newsAdapter.focusFrame;
                if (frameToUnselect != null) {
                    ViewUtils.unselect(frameToUnselect);
                }
            }
            // Styling order on gain is highlight, then select; the previous frame is unhighlighted
            // and then unselected above.
            FocusFixFrameLayout frameToHighlight = boundHolder.binding.root;
            Intrinsics.checkNotNullExpressionValue(frameToHighlight, "binding.root");
            ViewUtils.highlight(frameToHighlight);
            FocusFixFrameLayout frameToSelect = boundHolder.binding.root;
            Intrinsics.checkNotNullExpressionValue(frameToSelect, "binding.root");
            ViewUtils.select(frameToSelect);
            // Recorded so the next row to gain focus can unstyle this one.
            newsAdapter.focusFrame = boundHolder.binding.root;
            TextCallback textCallback = newsAdapter.listener;
            if (textCallback != null) {
                // Uses the position captured at bind time, unlike the scroll above which asks the
                // holder for its live position; the index must be in range of data and its content
                // non-null.
                MagNewsContent content = newsAdapter.data.get(position).getContent();
                Intrinsics.checkNotNull(content);
                textCallback.onText(content.getBannerUrl());
                // Both returns end the gain path so the loss steps below do not run.
                return;
            }
            return;
        }
        FocusFixFrameLayout frameToUnhighlight = boundHolder.binding.root;
        Intrinsics.checkNotNullExpressionValue(frameToUnhighlight, "binding.root");
        ViewUtils.unhighlight(frameToUnhighlight);
        FocusFixFrameLayout frameToUnselect = boundHolder.binding.root;
        Intrinsics.checkNotNullExpressionValue(frameToUnselect, "binding.root");
        ViewUtils.unselect(frameToUnselect);
        // Clearing the field means the next gain has no previous frame to unstyle.
        newsAdapter.focusFrame = null;
    }
}
