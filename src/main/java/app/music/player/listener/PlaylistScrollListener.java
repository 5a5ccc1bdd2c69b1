/*
 * Requests another page from the music service when the side list is scrolled down to its end. On
 * each downward scroll it adds the layout manager's attached child count to the adapter position
 * of the focused child and compares the sum with the total item count. It calls loadNextPage when
 * the service's needsRecommendation flag is set. The layout manager and activity are fixed at
 * construction.
 */
package app.music.player.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.ui.music.player.view.activity.MusicPlayerActivity;
import com.fennolin.torletra.ui.music.player.view.interfaces.MusicAudioService;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Only downward scrolls are checked; upward or purely horizontal movement does nothing.
        if (dy > 0) {
            RecyclerView.LayoutManager lm = this.layoutManager;
            Intrinsics.checkNotNull(lm);
            int visibleItemCount = lm.getChildCount();
            int totalItemCount = this.layoutManager.getItemCount();
            // The focused child's adapter position serves as the scroll offset. With no focused
            // child the check is skipped.
            View firstItem = this.layoutManager.getFocusedChild();
            if (firstItem != null) {
                int pastVisibleItems = recyclerView.getChildAdapterPosition(firstItem);
                if (this.activity.isReady) {
                    MusicAudioService musicService = this.activity.musicService;
                    if (musicService == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mService");
                        throw null;
                    }
                    // Fetch the next page once the end of the list is reached
                    if (musicService.needsRecommendation && visibleItemCount + pastVisibleItems >= totalItemCount)
                        musicService.loadNextPage();
                }
            }
        }
    }

    public PlaylistScrollListener(final RecyclerView.LayoutManager layoutManager, final MusicPlayerActivity activity) {
        super();
        this.layoutManager = layoutManager;
        this.activity = activity;
    }

    public final RecyclerView.LayoutManager layoutManager;
    public final MusicPlayerActivity activity;
}
