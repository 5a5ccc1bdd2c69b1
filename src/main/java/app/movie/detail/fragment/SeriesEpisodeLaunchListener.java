package app.movie.detail.fragment;

import android.view.View;

import app.movie.moreepisodes.coroutine.BuyContentCoroutine;
import app.store.more.fetch.ViewUtils;
import com.fennolin.torletra.ui.movie.more_episodes.viewmodel.SeriesMoreEpisodeViewModel;
import java.util.Objects;
import k.o.b.Intrinsics;
import l.a.h0;

// Classes
public final class SeriesEpisodeLaunchListener implements View.OnClickListener {

    // Fields
    public final SeriesMoreEpisodeFragment fragment;
    public final long episodeId;

    // Methods
    @Override
    public final void onClick(final View view) {
        final SeriesMoreEpisodeFragment seriesMoreEpisodeFragment = this.fragment;
        long id = this.episodeId;

        final int INITIAL_INDEX = SeriesMoreEpisodeFragment.INITIAL_INDEX;

        Intrinsics.checkNotNullParameter(seriesMoreEpisodeFragment, "this$0");
        // The click is ignored when ViewUtils.isConnected is false, so no purchase starts offline
        // and nothing is shown to the user here.
        if (ViewUtils.isConnected(seriesMoreEpisodeFragment.h1())) {
            final SeriesMoreEpisodeViewModel viewModel = seriesMoreEpisodeFragment.getViewModel();
            Objects.requireNonNull(viewModel);

            // BuyContentCoroutine is given the view model and this listener's episode id, so the
            // purchase targets the episode fixed at construction.
            f.f.a.e.a.w0(e.p.a.b(viewModel), h0.c,
                null, new BuyContentCoroutine(viewModel, id, null), 2, null);
        }
    }

    // Constructors
    public SeriesEpisodeLaunchListener(SeriesMoreEpisodeFragment seriesMoreEpisodeFragment, long id) {
        this.fragment = seriesMoreEpisodeFragment;
        this.episodeId = id;
    }
}
