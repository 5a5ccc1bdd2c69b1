/*
 * Keeps the adapter's highlight in step with focus on one item view. When the view gains focus, it
 * clears whichever holder the adapter last marked and then marks this holder. When the view loses
 * focus, it clears this holder, which also resets the adapter's selectedHolder to null.
 */
package app.kids.favorites.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemFocusListener implements View.OnFocusChangeListener {
    public final KidsFavoritesAdapter adapter;
    public final KidsFavoritesAdapter.KidsFavoriteViewHolder holder;
    public final int position;

    public ItemFocusListener(KidsFavoritesAdapter kidsFavoritesAdapter, int i, KidsFavoritesAdapter.KidsFavoriteViewHolder kidsFavoriteViewHolder) {
        this.adapter = kidsFavoritesAdapter;
        this.position = i;
        this.holder = kidsFavoriteViewHolder;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        KidsFavoritesAdapter kidsFavoritesAdapter = this.adapter;
        KidsFavoritesAdapter.KidsFavoriteViewHolder kidsFavoriteViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(kidsFavoritesAdapter, "this$0");
        Intrinsics.checkNotNullParameter(kidsFavoriteViewHolder, "$this_with");
        if (z) {
            // Only one item is shown as selected at a time
            KidsFavoritesAdapter.KidsFavoriteViewHolder selectedHolder = kidsFavoritesAdapter.selectedHolder;
            if (selectedHolder != null) {
                kidsFavoritesAdapter.clearSelected(selectedHolder);
            }
            kidsFavoritesAdapter.favoriteItems.size();
            kidsFavoritesAdapter.markSelected(kidsFavoriteViewHolder);
            return;
        }
        // Runs on focus loss. Even if this holder is not the selected one, clearSelected still
        // sets selectedHolder to null.
        kidsFavoritesAdapter.clearSelected(kidsFavoriteViewHolder);
    }
}
