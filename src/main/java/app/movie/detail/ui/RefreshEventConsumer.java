package app.movie.detail.ui;

import app.player.base.PlayerPlaceholder;
import k.o.b.g_2;

public final class RefreshEventConsumer implements h.a.a.d.b {
    public final MovieDetailFragment fragment;

    @Override
    public final void a(Object obj) {
        MovieDetailFragment fragment = this.fragment;
        PlayerPlaceholder event = (PlayerPlaceholder) obj;

        g_2.e(fragment, "this$0");
        fragment.loadComments();
    }

    public RefreshEventConsumer(MovieDetailFragment fragment) {

        this.fragment = fragment;
    }
}
