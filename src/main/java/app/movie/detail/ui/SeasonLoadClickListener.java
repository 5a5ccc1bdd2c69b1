/*
 * Click handler that asks the view model to buy the movie id captured at construction, but only
 * when ViewUtils reports a network connection for the fragment's activity. When offline, the click
 * is ignored with no message.
 */
package app.movie.detail.ui;

import android.view.View;

import com.fennolin.torletra.ui.movie.detail.viewmodel.MovieDetailViewModel;

import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;

public final class SeasonLoadClickListener implements View.OnClickListener {
    public final MovieDetailFragment fragment;
    public final long movieId;

    public SeasonLoadClickListener(MovieDetailFragment fragment, long movieId) {
        this.fragment = fragment;
        this.movieId = movieId;
    }

    @Override
    public final void onClick(View view) {
        MovieDetailFragment fragment = this.fragment;
        long j = this.movieId;
        int i = MovieDetailFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // requireActivity throws if the fragment is no longer attached, so the click must arrive
        // while it is.
        if (ViewUtils.isNetworkAvailable(fragment.requireActivity())) {
            MovieDetailViewModel viewModel = fragment.getViewModel();
            viewModel.buy(j);

        }
    }
}
