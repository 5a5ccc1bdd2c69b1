/*
 * Shows a person's details and a paged, single-row grid of related contents. onCreateView binds
 * every view by hand and fails on the first missing one. onViewCreated sets up the grid, attaches
 * the scroll listener and starts the detail fetch, and onViewReady subscribes observers to the
 * view model's live data. loadRelatedContents either resets paging with a fresh adapter or
 * requests the next page. The scroll listener reads isLoading, totalContents,
 * relatedContentAdapter and personDetail from this fragment, so those fields form shared paging
 * state.
 */
package app.movie.person.detail.observer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CircleImageView;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.data.model.others.movie.VideoContent;
import com.fennolin.torletra.data.model.remote.response.GetPersonDetailResponse;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.movie.person.viewmodel.MoviePersonViewModel;

import app.media.callback.VideoContentCallback;
import app.movie.detail.ui.MovieDetailFragment;
import app.movie.person.PersonDetailLoader;
import app.movie.person.related.adapter.RelatedContentAdapter;
import app.ui.binding.FragmentMoviePersonBinding;


import java.util.ArrayList;
import com.fennolin.torletra.data.model.remote.response.RelatedContent;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MoviePersonFragment extends BaseHiltFragment implements VideoContentCallback {
    /**
     * Set in onCreateView; onViewCreated and loadRelatedContents use it without a null check.
     */
    public FragmentMoviePersonBinding binding;
    /**
     * Created on first getValue and scoped to this fragment's ViewModelStore. With a null factory
     * producer it uses the fragment's default factory, which BaseHiltFragment supplies.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MoviePersonViewModel.class), new OwnerViewModelStoreProvider(new OwnerFragmentProvider(this)), this::getDefaultViewModelCreationExtras, null);
    /**
     * Id used for both the detail fetch and every related-contents request; Java defaults it to 0.
     */
    public long personId;
    public long contentOffset;
    /**
     * Id of the content this person was opened from; it is left out of the related contents.
     */
    public long currentContentId;
    /**
     * Null until loadRelatedContents runs with isFirst true; the scroll listener compares its item
     * count with totalContents.
     */
    public RelatedContentAdapter relatedContentAdapter;
    /**
     * Upper bound used by the scroll listener to stop paging.
     */
    public long totalContents;
    /**
     * Passed back into loadRelatedContents by the scroll listener; while null, that call does
     * nothing.
     */
    public GetPersonDetailResponse personDetail;
    public static final int DEFAULT_ARG = 0;
    /**
     * While true, the scroll listener requests no further pages.
     */
    public boolean isLoading;


    public MoviePersonFragment() {
        super();

    }

    public final MoviePersonViewModel getViewModel() {

        return (MoviePersonViewModel) viewModelLazy.getValue();

    }


    @Override
    public void onViewReady() {

        FragmentMoviePersonBinding currentBinding = this.binding;
            if (currentBinding == null) {
                // Throws Kotlin's UninitializedPropertyAccessException if onCreateView has not
                // bound the views.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            currentBinding.loader.setVisibility(View.GONE);
            // Both observers use this fragment as lifecycle owner, so LiveData delivers only while
            // it is started and drops them on destroy.
            getViewModel().personDetailLiveData.observe(this, new PersonDetailObserver(this));
            getViewModel().relatedContentsLiveData.observe(this, new RelatedContentsObserver(this));
        }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View view = inflater.inflate(R.layout.fragment_movie_person, container, false);
        // Holds the id currently being looked up, so the error after the block names the view that
        // was missing.
        int missingId;
        // Binds every required child view; leaving the block reports the first missing one
        missingView:
        {
            missingId = R.id.clCastData;
            ConstraintLayout clCastData = (ConstraintLayout) view.findViewById(missingId);
            if (clCastData == null) {
                break missingView;
            }
            missingId = R.id.clPersonTitles;
            ConstraintLayout clPersonTitles = (ConstraintLayout) view.findViewById(missingId);
            if (clPersonTitles == null) {
                break missingView;
            }
            missingId = R.id.cvMoviePerson;
            CardView cvMoviePerson = (CardView) view.findViewById(missingId);
            if (cvMoviePerson == null) {
                break missingView;
            }
            missingId = R.id.imgMoviePerson;
            CircleImageView imgMoviePerson = (CircleImageView) view.findViewById(missingId);
            if (imgMoviePerson == null) {
                break missingView;
            }
            missingId = R.id.llMovieDetailRelatedContents;
            LinearLayout llMovieDetailRelatedContents = (LinearLayout) view.findViewById(missingId);
            if (llMovieDetailRelatedContents == null) {
                break missingView;
            }
            missingId = R.id.llMoviePerson;
            LinearLayout llMoviePerson = (LinearLayout) view.findViewById(missingId);
            if (llMoviePerson == null) {
                break missingView;
            }
            missingId = R.id.loader;
            LottieAnimationView loader = (LottieAnimationView) view.findViewById(missingId);
            if (loader == null) {
                break missingView;
            }
            missingId = R.id.rvMovieDetailRelatedContents;
            HorizontalGridView rvMovieDetailRelatedContents = (HorizontalGridView) view.findViewById(missingId);
            if (rvMovieDetailRelatedContents == null) {
                break missingView;
            }
            missingId = R.id.svMoviePerson;
            NestedScrollView svMoviePerson = (NestedScrollView) view.findViewById(missingId);
            if (svMoviePerson == null) {
                break missingView;
            }
            missingId = R.id.txtMoviePersonBirthDate;
            CustomTextViewRegular txtMoviePersonBirthDate = (CustomTextViewRegular) view.findViewById(missingId);
            if (txtMoviePersonBirthDate == null) {
                break missingView;
            }
            missingId = R.id.txtMoviePersonBirthDateTitle;
            CustomTextViewRegular txtMoviePersonBirthDateTitle = (CustomTextViewRegular) view.findViewById(missingId);
            if (txtMoviePersonBirthDateTitle == null) {
                break missingView;
            }
            missingId = R.id.txtMoviePersonDesc;
            CustomTextViewRegular txtMoviePersonDesc = (CustomTextViewRegular) view.findViewById(missingId);
            if (txtMoviePersonDesc == null) {
                break missingView;
            }
            missingId = R.id.txtMoviePersonHomeTown;
            CustomTextViewRegular txtMoviePersonHomeTown = (CustomTextViewRegular) view.findViewById(missingId);
            if (txtMoviePersonHomeTown == null) {
                break missingView;
            }
            missingId = R.id.txtMoviePersonHomeTownTitle;
            CustomTextViewRegular txtMoviePersonHomeTownTitle = (CustomTextViewRegular) view.findViewById(missingId);
            if (txtMoviePersonHomeTownTitle == null) {
                break missingView;
            }
            missingId = R.id.txtMoviePersonName;
            CustomTextViewBold txtMoviePersonName = (CustomTextViewBold) view.findViewById(missingId);
            if (txtMoviePersonName == null) {
                break missingView;
            }
            missingId = R.id.txtMoviePersonNameRole;
            CustomTextViewRegular txtMoviePersonNameRole = (CustomTextViewRegular) view.findViewById(missingId);
            if (txtMoviePersonNameRole == null) {
                break missingView;
            }
            missingId = R.id.txtMoviePersonRelatedContentsTitle;
            CustomTextViewRegular txtMoviePersonRelatedContentsTitle = (CustomTextViewRegular) view.findViewById(missingId);
            if (txtMoviePersonRelatedContentsTitle == null) {
                break missingView;
            }

            // The root cast assumes the layout's top view is a RelativeLayout.
            FragmentMoviePersonBinding inflated = new FragmentMoviePersonBinding((RelativeLayout) view, clCastData,
                    clPersonTitles, cvMoviePerson, imgMoviePerson, llMovieDetailRelatedContents, llMoviePerson,
                    loader, rvMovieDetailRelatedContents, svMoviePerson, txtMoviePersonBirthDate,
                    txtMoviePersonBirthDateTitle, txtMoviePersonDesc, txtMoviePersonHomeTown,
                    txtMoviePersonHomeTownTitle, txtMoviePersonName, txtMoviePersonNameRole,
                    txtMoviePersonRelatedContentsTitle);
            Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, container, false)");
            binding = inflated;
            NestedScrollView scrollView = binding.svMoviePerson;
            Intrinsics.checkNotNullExpressionValue(scrollView, "binding.svMoviePerson");
            setTopMargin(scrollView);
            CardView personCard = binding.cvMoviePerson;
            Intrinsics.checkNotNullExpressionValue(personCard, "binding.cvMoviePerson");
            // Initial focus goes to the person card, and onViewCreated then requests focus on the
            // scroll view.
            requestFocusOn(personCard);
            RelativeLayout root = binding.root;
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");


            return root;
        }
        // Resolves the numeric id to its resource name so the exception message is readable.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Depends on onCreateView having assigned binding.
        NestedScrollView scrollView = binding.svMoviePerson;
        Intrinsics.checkNotNullExpressionValue(scrollView, "binding.svMoviePerson");
        requestFocusOn(scrollView);
            HorizontalGridView rvMovieSeriesDetailSeasons = binding.rvMovieDetailRelatedContents;
            // The layout manager is captured here and handed to the scroll listener for child and
            // item counts.
            RecyclerView.LayoutManager layoutManager = rvMovieSeriesDetailSeasons.getLayoutManager();
            rvMovieSeriesDetailSeasons = binding.rvMovieDetailRelatedContents;
            // Row height and a single row make the grid one horizontal strip.
            rvMovieSeriesDetailSeasons.setRowHeight(-2);
            rvMovieSeriesDetailSeasons = binding.rvMovieDetailRelatedContents;
            rvMovieSeriesDetailSeasons.setNumRows(1);
            HorizontalGridView relatedContentsGrid = binding.rvMovieDetailRelatedContents;
            // The listener calls loadRelatedContents with isFirst false, which drives paging.
            relatedContentsGrid.addOnScrollListener(new MovieContentScrollListener(this, layoutManager));
            binding.loader.setVisibility(View.GONE);

        MoviePersonViewModel viewModel = getViewModel();
        long id = personId;
        // Fetches the person's details on the view model's coroutine scope
        new PersonDetailLoader(viewModel, id).start();

    }

    @Override
    public void onVideoContent(VideoContent videoContent) {
        Bundle args = new Bundle();
            Long id;
            // A null videoContent gives a null id, and the checkNotNull below then throws
            // NullPointerException.
            if (videoContent == null) {
                id = null;
            } else {
                id = videoContent.getId();
            }
            Long contentId = id;
            Intrinsics.checkNotNull(contentId);
            args.putLong("contentId", contentId);
            MovieDetailFragment movieDetailFragment = new MovieDetailFragment();
            Bundle args1 = new Bundle();
            // The id travels through a bundle and is read back into the detail fragment's field;
            // the 0L default applies only if the key were absent.
            movieDetailFragment.contentId = args.getLong("contentId", 0L);
            movieDetailFragment.setArguments(args1);
            // Hides this fragment and adds the detail fragment to the home container.
            hideAndAdd(movieDetailFragment, R.id.homeFragmentContainer);
    }

    public final void loadRelatedContents(final GetPersonDetailResponse result, final Boolean isFirst) {
        // A null result makes the whole call a no-op, so scrolling before details arrive requests
        // nothing.
        if (result != null) {
            // A null isFirst throws here.
            Intrinsics.checkNotNull(isFirst);
            if (isFirst.booleanValue()) {
                // Resets paging and replaces the adapter with an empty one, so items from earlier
                // pages are dropped.
                getViewModel().relatedPage = 0;
                ArrayList<RelatedContent> list = new ArrayList<>();
                relatedContentAdapter = new RelatedContentAdapter(list, this);
                HorizontalGridView relatedContentsGrid = binding.rvMovieDetailRelatedContents;
                relatedContentsGrid.setAdapter(relatedContentAdapter);
                MoviePersonViewModel viewModel = getViewModel();
                long id = personId;
                viewModel.getRelatedContents(id, "movie-content", 0);

            } else {
                MoviePersonViewModel viewModel = getViewModel();
                long id = personId;
                // The third argument is relatedPage plus relatedPageSize; for example, 0 and 20
                // give 20.
                viewModel.getRelatedContents(id, "movie-content", viewModel.relatedPage + viewModel.relatedPageSize);
            }
        }

    }


}
