/*
 * Asks the view model for more FAQs once the focused row reaches the end of the loaded list. It
 * does so only while no load is in progress, the reported total exceeds the loaded count and a
 * network is available.
 */
package faq.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.ui.faq.view_model.FaqViewModel;

import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FaqScrollListener extends RecyclerView.OnScrollListener {

    @NotNull
    public final FaqFragment fragment;

    @Nullable
    public final RecyclerView.LayoutManager layoutManager;

    public FaqScrollListener(@NotNull final FaqFragment fragment,
                             @Nullable final RecyclerView.LayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        FaqFragment fragment = this.fragment;

        // Example: with totalCount 25 and 20 rows loaded, paging continues; at 25 of 25 it stops.
        if (fragment.loading || fragment.totalCount <= fragment.adapter.getItemCount())
            return;

        RecyclerView.LayoutManager lm = layoutManager;
        Intrinsics.checkNotNull(lm);
        int visibleItemCount = lm.getChildCount();
        int totalItemCount = lm.getItemCount();
        final View focusedChild = lm.getFocusedChild();

        if (focusedChild != null) {
            // The adapter position of the focused row, not of the first visible one, is added to
            // the child count; for example, 5 children with focus on row 15 of 20 gives 20, which
            // triggers a request.
            int firstVisibleItem = recyclerView.getChildAdapterPosition(focusedChild);

            // request the next page once the focused row reaches the end of the list
            if ((visibleItemCount + firstVisibleItem) >= totalItemCount) {

                fragment = this.fragment;
                if (ViewUtils.isNetworkAvailable(fragment.requireContext())) {
                    final FaqViewModel viewModel = fragment.getViewModel();
                    // The argument is currentPage plus pageSize, for example 0 plus 10 gives 10.
                    viewModel.loadFaq(viewModel.currentPage + viewModel.pageSize);
                }
            }
        }
    }
}
