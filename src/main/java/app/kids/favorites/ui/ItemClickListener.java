package app.kids.favorites.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * A favorite card holds only a name, so a click is reported to the listener with no video content.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final KidsFavoritesAdapter adapter;

    public ItemClickListener(KidsFavoritesAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        KidsFavoritesAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.movieSeriesListener.onVideoContentSelected(null, false);
    }
}
