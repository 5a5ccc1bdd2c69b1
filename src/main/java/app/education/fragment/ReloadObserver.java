package app.education.fragment;

import app.player.base.PlayerPlaceholder;

/**
 * Any emitted placeholder triggers a comment reload, and its value is ignored.
 */
public final class ReloadObserver implements h.a.a.d.b<PlayerPlaceholder> {
    public final LessonDetailFragment fragment;

    public ReloadObserver(LessonDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(PlayerPlaceholder playerPlaceholder) {
        fragment.reloadComments();
    }
}
