/*
 * RxJava consumer that reloads the fragment's comments whenever a PlayerPlaceholder is emitted;
 * the emitted value itself is ignored.
 */
package app.education.fragment;

import app.player.base.PlayerPlaceholder;
import io.reactivex.rxjava3.functions.Consumer;

public final class ReloadObserver implements Consumer<PlayerPlaceholder> {
    public final LessonDetailFragment fragment;

    public ReloadObserver(LessonDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(PlayerPlaceholder playerPlaceholder) {
        fragment.loadComments();
    }
}
