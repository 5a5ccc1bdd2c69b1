/*
 * Shows a paged grid of categories for one tab section and opens a category's list when a card is
 * picked. onCreateView binds the layout and names any required view that is missing; onViewCreated
 * sets the title, four columns and a ScrollPaginationListener, then starts the first load. Each
 * loadCategories call made while the network is up starts the view model's fetch into a new
 * LiveData. The first call also installs an empty CategoryAdapter. Tab id, section id, title and
 * type are public fields read when loading and when showing the title.
 */
package app.movie.category.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.data.model.others.movie.CategoryContent;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.movie.more_category.view_model.MovieMoreCategoryViewModel;

import androidx.lifecycle.MutableLiveData;

import app.ui.binding.LottieGridPanelBinding;
import app.movie.category.adapter.CategoryAdapter;
import app.movie.detail.callback.CategoryContentListener;
import app.movie.morecategory.viewmodel.TabMoreCategoryCoroutineKt;
import app.movie.moreepisodes.observer.MovieMoreListFragment;
import app.store.more.fetch.ViewUtils;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.Lazy;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MovieMoreCategoryFragment extends CategoryHiltFragment implements CategoryContentListener {

    public long tabId;
    public long sectionId;
    public String sectionTitle;
    public CategoryAdapter adapter;
    public String sectionType;
    /**
     * Checked by ScrollPaginationListener, which requests no further pages once this is true.
     */
    public boolean endReached;
    /**
     * Items asked for per load, 50 from the constructor; ScrollPaginationListener also uses it as
     * the step by which page grows.
     */
    public final int pageSize;
    /**
     * Passed to the view model as it stands; reset to INITIAL_PAGE on the first load and raised by
     * pageSize for each later one, so it runs 0, 50, 100 rather than 0, 1, 2.
     */
    public int page;
    /**
     * ScrollPaginationListener compares this with the adapter's item count and pages only while
     * this is larger.
     */
    public long loadedCount;
    public static final int INITIAL_PAGE = 0;
    /**
     * Resolved on first getValue, which creates or finds the view model in this fragment's
     * ViewModelStore.
     */
    public final Lazy viewModel;

    public MovieMoreCategoryFragment() {
        FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
        // The store comes from this fragment through FragmentOwnerProvider, so the view model is
        // scoped to it; the null factory producer makes the lazy use
        // getDefaultViewModelProviderFactory, which CategoryHiltFragment routes through Hilt.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MovieMoreCategoryViewModel.class), new ViewModelStoreProvider(ownerProducer), this::getDefaultViewModelCreationExtras, null);
        this.sectionTitle = "";
        this.sectionType = "";
        this.pageSize = 50;
    }

    /**
     * Set in onCreateView; every read below goes through the Kotlin uninitialized-property check
     * and throws while it is still null.
     */
    public LottieGridPanelBinding binding;

    /**
     * Opens a MovieMoreListFragment for the chosen category in the home container, using
     * hideAndAdd.
     */
    @Override
    public void onCategorySelected(CategoryContent currentItem) {
        Bundle args = new Bundle();
        args.putBoolean("cameFromCategory", true);
        args.putString("categoryVideoContentSectionType",
                this.sectionType);
        // The new fragment gets the category's code and name, not this fragment's section title.
        args.putString("categoryGenreCode", currentItem.getCode());
        args.putString("sectionTitle", currentItem.getName());
        MovieMoreListFragment fragment = new MovieMoreListFragment();
        Bundle fragmentArgs = new Bundle();
        // Values reach the new fragment by direct field assignment; the Bundle given to
        // setArguments is left empty.
        fragment.cameFromCategory = args.getBoolean("cameFromCategory", false);
        // args never receives tabId or sectionId, so these two reads give 0.
        fragment.tabId = args.getLong("tabId", 0L);
        fragment.sectionId = args.getLong("sectionId", 0L);
        String title = args.getString("sectionTitle", "");
        Intrinsics.checkNotNullExpressionValue(title, "args.getString(ARG_SECTION_TITLE, \"\")");
        fragment.sectionTitle = title;
        String sectionType = args.getString("categoryVideoContentSectionType", "");
        Intrinsics.checkNotNullExpressionValue(sectionType, "args.getString(ARG_CATEG\u2026CONTENT_SECTION_TYPE, \"\")");
        fragment.sectionType = sectionType;
        String genreCode = args.getString("categoryGenreCode", "");
        Intrinsics.checkNotNullExpressionValue(genreCode, "args.getString(ARG_CATEGORY_GENRE_CODE, \"\")");
        fragment.genreCode = genreCode;
        fragment.setArguments(fragmentArgs);
        hideAndAdd(fragment, R.id.homeFragmentContainer);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Each required view is looked up in turn, and resId tracks the one being checked, so the
        // exception below names the first id that is missing.
        View viewInflate = inflater.inflate(R.layout.fragment_movie_more_category, container, false);
        int resId = R.id.loader;
        LottieAnimationView findViewById = viewInflate.findViewById(R.id.loader);
        if (findViewById != null) {
            resId = R.id.rvCategory;
            VerticalGridView rvRecyclerView = viewInflate.findViewById(R.id.rvCategory);
            if (rvRecyclerView != null) {
                resId = R.id.txtCategory;
                CustomTextViewRegular txtTextView = viewInflate.findViewById(R.id.txtCategory);
                if (txtTextView != null) {
                    LottieGridPanelBinding binding2 = new LottieGridPanelBinding((ConstraintLayout) viewInflate, findViewById, rvRecyclerView, txtTextView);
                    Intrinsics.checkNotNullExpressionValue(binding2, "inflate(inflater, container, false)");
                    this.binding = binding2;
                    LottieGridPanelBinding titleBinding = this.binding;
                    if (titleBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CustomTextViewRegular customTextViewRegular = titleBinding.txtCategory;
                    Intrinsics.checkNotNullExpressionValue(customTextViewRegular, "binding.txtCategory");
                    setTopMargin(customTextViewRegular);

                    LottieGridPanelBinding gridBinding = this.binding;
                    if (gridBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    VerticalGridView verticalGridView = gridBinding.rvCategory;
                    Intrinsics.checkNotNullExpressionValue(verticalGridView, "binding.rvCategory");
                    requestFocusOn(verticalGridView);
                    LottieGridPanelBinding rootBinding = this.binding;
                    if (rootBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout constraintLayout = rootBinding.root;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                    return constraintLayout;
                }
            }
        }
        // Reached only when one of the three lookups returns null; a layout without txtCategory,
        // for example, reports that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(resId)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        LottieGridPanelBinding titleBinding = this.binding;
        if (titleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Runs after onCreateView, so binding is set; sectionTitle is "" unless assigned before the
        // view is created.
        titleBinding.txtCategory.setText(this.sectionTitle);
        LottieGridPanelBinding managerBinding = this.binding;
        if (managerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Captured once and handed to the scroll listener, which reads child and item counts from
        // it.
        RecyclerView.LayoutManager layoutManager = managerBinding.rvCategory.getLayoutManager();
        LottieGridPanelBinding columnsBinding = this.binding;
        if (columnsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Four columns: with pageSize 50 a page fills twelve full rows plus two cards of a
        // thirteenth.
        columnsBinding.rvCategory.setNumColumns(4);
        LottieGridPanelBinding scrollBinding = this.binding;
        if (scrollBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Added only after the layout manager is read, so the listener gets the grid's own
        // manager.
        scrollBinding.rvCategory.addOnScrollListener(new ScrollPaginationListener(this, layoutManager));
        // TRUE resets paging and installs an empty adapter before the first request.
        loadCategories(Boolean.TRUE);

    }

    public final void loadCategories(Boolean isForFirst) {
        // With no network nothing happens: no adapter is installed and no request is made, so on
        // the first load the grid stays without an adapter.
        if (ViewUtils.isNetworkAvailable(getActivity())) {
            // Kotlin assertion, so a null Boolean throws here.
            Intrinsics.checkNotNull(isForFirst);
            if (isForFirst) {
                this.page = INITIAL_PAGE;
                // The grid now shows this empty adapter, and any earlier cards are dropped with
                // the old one.
                CategoryAdapter categoryAdapter = this.adapter = new CategoryAdapter(new ArrayList<>(), this);
                LottieGridPanelBinding gridBinding = this.binding;
                if (gridBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                gridBinding.rvCategory.setAdapter(categoryAdapter);

            }
            MovieMoreCategoryViewModel viewModel = (MovieMoreCategoryViewModel) this.viewModel.getValue();
            long tabId = this.tabId;
            long sectionId = this.sectionId;
            int pageSize = this.pageSize;
            int page = this.page;
            Objects.requireNonNull(viewModel);
            // Each call gets its own LiveData, observed with getViewLifecycleOwner() and handled by
            // TabContentObserver.
            MutableLiveData liveData = new MutableLiveData<>();
            // For the third load, page is 100 and pageSize 50; both are copied before the call, so
            // later changes to the fields do not affect this request.
            TabMoreCategoryCoroutineKt.launchTabMoreCategory(liveData, viewModel, tabId, sectionId, pageSize, page);
            // Observation ends with the view's lifecycle, so a result that arrives after the view
            // is destroyed is not delivered.
            liveData.observe(getViewLifecycleOwner(), new TabContentObserver(this));
        }
    }
}
