/*
 * Pages the related-contents row. On each scroll it checks whether a load is already running and
 * whether more contents exist than the adapter holds. If both allow it, it asks the fragment for
 * the next page once the focused item nears the end.
 */
package app.movie.person.detail.observer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class MovieContentScrollListener extends RecyclerView.OnScrollListener {


    public final MoviePersonFragment fragment;
    public final RecyclerView.LayoutManager layoutManager;

    public MovieContentScrollListener(MoviePersonFragment fragment, RecyclerView.LayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Skips while the fragment reports a load in progress, avoiding duplicate page requests.
        if (!fragment.isLoading) {

            long totalContent = fragment.totalContents;
            Integer size = fragment.relatedContentAdapter == null ? null : fragment.relatedContentAdapter.getItemCount();
            // Throws if no adapter has been created yet.
            Intrinsics.checkNotNull(size);
            // Everything is loaded, for example 20 total contents and 20 adapter items.
            if (totalContent <= size) {
                return;
            }
            // Loads the next page once the focused item reaches the end of the loaded items
            int childCount = this.layoutManager.getChildCount();
            int totalItemCount = this.layoutManager.getItemCount();
            View childFocused = this.layoutManager.getFocusedChild();

            if (childFocused != null) {
                int pastVisibleItems = recyclerView.getChildAdapterPosition(childFocused);
                // Example: focused position 15, 5 children, 20 items gives 15 + 5 >= 20, so the
                // next page loads.
                if (pastVisibleItems + childCount >= totalItemCount) {
                    // False makes the fragment continue from the next offset instead of resetting.
                    fragment.loadRelatedContents(fragment.personDetail, false);
                }
            }
        }

    }


}
