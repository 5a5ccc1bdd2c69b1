/*
 * Starts a purchase of the id captured at construction by calling buyContent on the fragment's
 * view model. It does so only when the network check on the fragment's activity passes.
 */
package app.movie.detail.fragment;

import android.view.View;

import app.store.more.fetch.ViewUtils;
import com.fennolin.torletra.ui.movie.more_episodes.viewmodel.SeriesMoreEpisodeViewModel;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// Classes
public final class SeriesEpisodeLaunchListener implements View.OnClickListener {

    // Fields
    public final SeriesMoreEpisodeFragment fragment;
    /**
     * Fixed for the life of the listener, so each row needs its own instance to buy its own item.
     */
    public final long episodeId;

    // Methods
    @Override
    public final void onClick(final View view) {
        final SeriesMoreEpisodeFragment seriesMoreEpisodeFragment = this.fragment;
        long id = this.episodeId;

        final int INITIAL_INDEX = SeriesMoreEpisodeFragment.INITIAL_INDEX;

        Intrinsics.checkNotNullParameter(seriesMoreEpisodeFragment, "this$0");
        // The click is ignored when ViewUtils.isNetworkAvailable is false, so no purchase starts offline
        // and nothing is shown to the user here.
        if (ViewUtils.isNetworkAvailable(seriesMoreEpisodeFragment.getActivity())) {
            // If the view model getter returns null, requireNonNull throws NullPointerException
            // before buyContent is reached.
            final SeriesMoreEpisodeViewModel viewModel = seriesMoreEpisodeFragment.getViewModel();
            Objects.requireNonNull(viewModel);

            viewModel.buyContent(id);
        }
    }

    // Constructors
    public SeriesEpisodeLaunchListener(SeriesMoreEpisodeFragment seriesMoreEpisodeFragment, long id) {
        this.fragment = seriesMoreEpisodeFragment;
        this.episodeId = id;
    }
}
