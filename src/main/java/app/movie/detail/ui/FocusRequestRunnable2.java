/*
 * Runnable that, when run, requests focus for the star icon in the given fragment's binding and
 * does nothing else.
 */
package app.movie.detail.ui;

public final class FocusRequestRunnable2 implements Runnable {
    public final MovieDetailFragment fragment;

    public FocusRequestRunnable2(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.binding.starIcon.requestFocus();
    }
}
