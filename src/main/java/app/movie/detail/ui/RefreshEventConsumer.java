/*
 * Reloads the fragment's comments each time the RxJava stream it is subscribed to emits a
 * PlayerPlaceholder.
 */
package app.movie.detail.ui;

import app.player.base.PlayerPlaceholder;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;

public final class RefreshEventConsumer implements Consumer<PlayerPlaceholder> {
    public final MovieDetailFragment fragment;

    @Override
    public final void accept(PlayerPlaceholder obj) {
        MovieDetailFragment fragment = this.fragment;
        // The event's contents are never read; its arrival alone triggers loadComments.
        PlayerPlaceholder event = (PlayerPlaceholder) obj;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.loadComments();
    }

    public RefreshEventConsumer(MovieDetailFragment fragment) {

        this.fragment = fragment;
    }
}
