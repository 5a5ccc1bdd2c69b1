/*
 * Screen that shows kids video sections in a vertical grid. onCreateView binds the layout.
 * onViewCreated focuses the grid and, only when the network is available, starts loading on the
 * view model's scope. onViewReady attaches KidsVideoObserver, which fills the grid from
 * kidsVideoContent. Choosing a playlist opens a MoreKidsFragment, and choosing a video has an
 * empty handler. The view model is resolved lazily from this fragment's own store.
 */
package app.kids.movie.content.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.leanback.widget.VerticalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.others.movie.PlaylistKidsContent;
import com.fennolin.torletra.data.model.others.movie.VideoContent;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.kids_mode.movie.MovieKidsViewModel;

import app.ui.binding.GuidedGridBinding;
import app.kids.morecontent.portrait.MoreKidsFragment;
import app.kids.maincontent.MovieVideoContentCoroutineKt;
import app.kids.movie.content.listener.MovieSeriesSelectListener;
import app.kids.movie.content.listener.PlaylistSelectListener;
import app.store.more.fetch.ViewUtils;


import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;

import java.util.Objects;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class KidsContentFragment extends BaseHiltFragment implements PlaylistSelectListener, MovieSeriesSelectListener {

	/**
	 * Always zero. Assigned in the static block and read into a local by KidsVideoObserver.
	 */
	public static final int DEFAULT_FLAG;

	static {
		DEFAULT_FLAG = 0;
	}

	/**
	 * The store comes from ViewModelStoreProducer wrapping FragmentOwnerProducer(this), so the
	 * model is scoped to this fragment, not its activity. The factory argument is null, so
	 * createViewModelLazy falls back to the default factory, which BaseHiltFragment routes through
	 * Hilt.
	 */
	public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MovieKidsViewModel.class), new ViewModelStoreProducer(new FragmentOwnerProducer(this)), this::getDefaultViewModelCreationExtras, null);

	/**
	 * Null until onCreateView succeeds. onViewCreated and KidsVideoObserver dereference it.
	 */
	public GuidedGridBinding binding;

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedState) {
        View rootView = inflater.inflate(R.layout.fragment_kids_video_content, parent, false);
        // id always holds the view currently being looked up, so the exception names the first
        // missing one. For example, if glTop is found but loader is not, id is R.id.loader when
        // the throw runs.
        int id = R.id.glTop;
        Guideline glTop = (Guideline) rootView.findViewById(R.id.glTop);
        if (glTop != null) {
            id = R.id.loader;
            LottieAnimationView loader = (LottieAnimationView) rootView.findViewById(R.id.loader);
            if (loader != null) {
                id = R.id.rvKidsVideoContent;
                VerticalGridView gridView = (VerticalGridView) rootView.findViewById(R.id.rvKidsVideoContent);
                if (gridView != null) {
                    // Casts the inflated root to ConstraintLayout, so the layout's root must be
                    // one.
                    GuidedGridBinding binding = new GuidedGridBinding((ConstraintLayout) rootView, glTop, loader, gridView);
                    this.binding = binding;
                    return binding.root;
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    
    }

	@Override
	public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Focus goes to the grid before any content arrives.
        requestFocusOn(this.binding.appsGrid);
        // Without a network nothing is launched, so the observer never receives a result and the
        // grid stays empty.
        if (ViewUtils.isNetworkAvailable(getActivity())) {
            MovieKidsViewModel viewModel = (MovieKidsViewModel) this.viewModel.getValue();
            Objects.requireNonNull(viewModel);
            // The load runs on the view model's scope with the main dispatcher, so it outlives
            // this view. Each onViewCreated with a network starts a new load.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> MovieVideoContentCoroutineKt.loadVideoContent(viewModel, continuation));

    }
  }

	/**
	 * Observes kidsVideoContent with KidsVideoObserver, which writes to binding.appsGrid, so
	 * binding must already be set.
	 */
	@Override
	public void onViewReady() {
		((MovieKidsViewModel)this.viewModel.getValue()).kidsVideoContent.observe(getViewLifecycleOwner(), new KidsVideoObserver(this));
	}

	@Override
	public void onVideoContentSelected(VideoContent videoContent, boolean z) {

	}

	@Override
	public void onPlaylistSelected(PlaylistKidsContent playlistKidsContent, boolean z) {
		// The arguments bundle is empty, so the chosen playlist and flag are not passed to the new
		// fragment.
		MoreKidsFragment kidsMovieSeriesFragment = new MoreKidsFragment();
		kidsMovieSeriesFragment.setArguments(new Bundle());
		hideAndAdd(kidsMovieSeriesFragment, R.id.kidsMainFragmentContainer);

	}
}
