/*
 * Requests the next page of comments when the list has been scrolled to its end. It reads the
 * paging state straight from the fragment's public fields and reads positions from the layout
 * manager the list uses.
 */
package app.movie.comment.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.movie.detail.adapter.CommentAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final MovieMoreCommentFragment fragment;
    public final LinearLayoutManager layoutManager;

    public LoadMoreScrollListener(MovieMoreCommentFragment fragment, LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        if (fragment.endReached) {
            return;
        }
        CommentAdapter adapter = fragment.adapter;
        Integer loadedCount;
        if (adapter == null) {
            loadedCount = null;
        } else {
            loadedCount = adapter.getItemCount();
        }
        // Throws if onViewCreated has not yet created the adapter.
        Intrinsics.checkNotNull(loadedCount);
        // itemCount is the total to reach. Once the adapter holds that many items or more nothing
        // loads, and while itemCount is still 0 no page is ever requested.
        if (fragment.itemCount <= loadedCount.intValue()) {
            return;
        }
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        // Scrolling while no child holds focus requests nothing.
        if (layoutManager.getFocusedChild() == null) {
            return;
        }
        // Example: 5 children visible from position 15 of 20 items gives 20 >= 20, so the next
        // page is requested.
        if ((visibleItemCount + layoutManager.findFirstVisibleItemPosition()) >= totalItemCount) {
            fragment.loadComments(false);
        }
    }
}
