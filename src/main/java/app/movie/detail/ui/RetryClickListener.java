/*
 * Click listener that ignores the clicked view and, on each click, calls updateTabStyles on the
 * fragment it was given.
 */
package app.movie.detail.ui;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final MovieDetailFragment fragment;

    public RetryClickListener(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.updateTabStyles();
    }
}
