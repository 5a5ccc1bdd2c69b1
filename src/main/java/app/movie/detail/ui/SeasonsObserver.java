/*
 * Observes the season list request and, when it returns at least one season, turns the fragment's
 * extraGrid into a single row of season tabs. It shows overlayLayout and builds a SeasonAdapter
 * with the fragment as selection listener. It stores that adapter on the fragment, sets it on the
 * grid, and then posts FirstItemClickRunnable so the first tab is clicked. An empty or missing
 * list leaves the grid as it was, and errors go to DialogHelper.
 */
package app.movie.detail.ui;

import android.os.Handler;
import android.view.View;

import com.fennolin.torletra.data.model.others.movie.Season;
import com.fennolin.torletra.data.model.remote.response.GetSeasonsResponse;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.movie.detail.adapter.SeasonAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import androidx.lifecycle.Observer;

public final class SeasonsObserver implements Observer {
    public final MovieDetailFragment fragment;

    public SeasonsObserver(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MovieDetailFragment fragment = this.fragment;
        Result result = (Result) obj;
        int i = MovieDetailFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (result instanceof Result.Success) {
            GetSeasonsResponse getSeasonsResponse = (GetSeasonsResponse) ((Result.Success) result).data;
            List<Season> seasons = getSeasonsResponse == null ? null : getSeasonsResponse.getSeasons();
            if (seasons != null && !seasons.isEmpty()) {
                fragment.binding.overlayLayout.setVisibility(View.VISIBLE);
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the single row sizes to its tabs.
                fragment.binding.extraGrid.setRowHeight(-2);
                fragment.binding.extraGrid.setNumRows(1);
                SeasonAdapter seasonAdapter = new SeasonAdapter(seasons, fragment);
                fragment.seasonAdapter = seasonAdapter;
                fragment.binding.extraGrid.setAdapter(seasonAdapter);
                // new Handler binds to the calling thread, which for LiveData observers is the
                // main thread. The 50 ms delay gives the grid time to lay out position 0; without
                // a holder there, the runnable does nothing.
                new Handler().postDelayed(new FirstItemClickRunnable(fragment), 50L);
            }
        } else if (result instanceof Result.Error) {
            Result.Error error = (Result.Error) result;
            DialogHelper.showErrorForFragment(fragment, error.code, error.errorResponseBody, error.exception);
        } else {
            boolean z2 = result instanceof Result.Loading;
        }
    }
}
