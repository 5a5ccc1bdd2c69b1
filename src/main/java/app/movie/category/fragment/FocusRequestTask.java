/*
 * Runnable that moves focus to the first category card in a MovieMoreCategoryFragment's grid.
 */
package app.movie.category.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LottieGridPanelBinding;

import com.fennolin.torletra.tv.nl.R;

import kotlin.jvm.internal.Intrinsics;

public final class FocusRequestTask implements Runnable {
    public final MovieMoreCategoryFragment fragment;

    public FocusRequestTask(MovieMoreCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        MovieMoreCategoryFragment fragment = this.fragment;
        int initialPage = MovieMoreCategoryFragment.INITIAL_PAGE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        LottieGridPanelBinding binding = fragment.binding;
        // Throws through the Kotlin uninitialized-property check if the fragment's view has not
        // been created yet.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Null when position 0 has no laid-out holder yet, for example while the list is empty;
        // then nothing is focused.
        RecyclerView.ViewHolder firstHolder = binding.rvCategory.findViewHolderForAdapterPosition(0);
        View findViewById = null;
        View view = null;

        if (firstHolder != null) {
            view = firstHolder.itemView;
        }
        if (view != null && (findViewById = view.findViewById(R.id.flCategoryGeneral)) != null) {
            // requestFocusFromTouch gives focus even while the device is in touch mode.
            findViewById.requestFocusFromTouch();
        }
    }
}
