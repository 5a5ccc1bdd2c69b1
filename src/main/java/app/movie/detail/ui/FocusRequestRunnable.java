/*
 * Runnable that moves focus to the fragment's starIcon. Because it is a Runnable, the request can
 * be posted or delayed instead of made at once.
 */
package app.movie.detail.ui;

import kotlin.jvm.internal.Intrinsics;

public final class FocusRequestRunnable implements Runnable {
    public final MovieDetailFragment fragment;

    public FocusRequestRunnable(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        MovieDetailFragment fragment = this.fragment;
        int i = MovieDetailFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.binding.starIcon.requestFocus();
    }
}
