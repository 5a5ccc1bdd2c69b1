/*
 * Shows music categories in a four-column grid and opens a MusicMoreListFragment for a category
 * when it is picked. onCreateView builds the GridTextBinding2 that every later step reads.
 * onViewCreated sets the header, attaches PaginationScrollListener and starts the first load, and
 * onViewReady observes the view model's category data. fetchCategoryContent either restarts from
 * offset 0 with a fresh adapter or asks for the next offset. The scroll listener calls it, using
 * loadedCount and exhausted as its guards.
 */
package app.movie.category.state;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import app.movie.category.CategoryListener;
import app.music.more.list.fragment.MusicMoreListFragment;
import app.music.morecategory.adapter.CategoryAdapter;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.GridTextBinding2;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.data.model.others.movie.CategoryContent;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.music.more_category.view_model.MusicMoreCategoryViewModel;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;

/**
 * Paged grid of music categories; picking a category opens its list.
 */
public final class MusicMoreCategoryFragment extends HiltInjectedFragment implements CategoryListener {

    /** Type passed on to the opened {@link MusicMoreListFragment}. */
    public String contentType = "";

    /**
     * Replaced with a new empty instance on each reload, and the scroll listener reads its item
     * count.
     */
    public CategoryAdapter adapter;
    public GridTextBinding2 binding;
    /** Header text shown above the grid. */
    public String title = "";
    /**
     * Created in the constructor but resolved on the first getValue, so the view model is built
     * only when first used.
     */
    public final Lazy<MusicMoreCategoryViewModel> viewModel;

    public long tabId;
    public long cameFromCategory;
    public static final int DEFAULT_OFFSET = 0;
    public long loadedCount;
    public boolean exhausted = false;

    public MusicMoreCategoryFragment() {
        // The view model is scoped to this fragment's own view model store.
        final Function0 ownerProducer = new FragmentOwnerProvider(this);
        // The store comes from this fragment itself and the creation extras from the fragment's
        // defaults. The null factory argument leaves the choice to the default factory, which
        // HiltInjectedFragment supplies.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MusicMoreCategoryViewModel.class), new ViewModelStoreProvider(ownerProducer), this::getDefaultViewModelCreationExtras, null);
    }

    public final MusicMoreCategoryViewModel getViewModel() {
        return this.viewModel.getValue();
    }

    @Override
    public android.view.View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");

        final android.view.View v = inflater.inflate(R.layout.fragment_music_more_category, container, false);
        final View rootView = v;
        // i holds the id being checked, so a failure message names the first missing view. For
        // example, if only rvMoreCategoryMusic is absent, i equals R.id.rvMoreCategoryMusic at the
        // throw.
        int i = R.id.loader;
        {
            final View lottie = rootView.findViewById(i);
            if (lottie != null) {

                i = R.id.rvMoreCategoryMusic;
                final androidx.leanback.widget.VerticalGridView viewById = rootView.findViewById(i);
                if (viewById != null) {

                    i = R.id.txtMoreCategoryMusic;
                    final CustomTextViewRegular textView = (CustomTextViewRegular) rootView.findViewById(i);
                    if (textView != null) {

                        // The root is cast to ConstraintLayout, so the layout's root view must be
                        // of that type.
                        final app.ui.binding.GridTextBinding2 gridTextBinding = new GridTextBinding2((androidx.constraintlayout.widget.ConstraintLayout) rootView, (com.airbnb.lottie.LottieAnimationView) lottie, (androidx.leanback.widget.VerticalGridView) viewById, textView);

                        Intrinsics.checkNotNullExpressionValue(gridTextBinding, "inflate(inflater, container, false)");
                        // Must be assigned before onViewCreated and CategoryFocusRunnable, because
                        // both read it.
                        binding = gridTextBinding;
                        Intrinsics.checkNotNullExpressionValue(gridTextBinding.descText, "binding.txtMoreCategoryMusic");
                        setTopMargin(gridTextBinding.descText);

                        Intrinsics.checkNotNullExpressionValue(gridTextBinding.gridView, "binding.rvMoreCategoryMusic");
                        requestFocusOn(gridTextBinding.gridView);

                        final ConstraintLayout constraintLayout;

                        constraintLayout = binding.rootLayout;

                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                        final ConstraintLayout constraintLayout2 = constraintLayout;
                        return (android.view.View) constraintLayout2;
                    }
                }
            }
        }
        // Only reached when one of the three required views is missing.
        final String string = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }

    /**
     * Builds an argument bundle from the picked category, then reads it back into the new
     * fragment's fields with defaults. tabId and sectionId are never put, so both read 0L, while
     * cameFromCategory reads true.
     */
    @Override
    public void onCategoryContent(final CategoryContent categoryContent) {
        final Bundle bundle = new Bundle();
        bundle.putBoolean("cameFromCategory", true);
        bundle.putString("categoryGenreCode", categoryContent.getCode());
        bundle.putString("sectionTitle", categoryContent.getName());
        bundle.putString("type", contentType);
        final MusicMoreListFragment moreListFragment = new MusicMoreListFragment();
        final Bundle args = new Bundle();
        moreListFragment.cameFromCategory = bundle.getBoolean("cameFromCategory", false);
        moreListFragment.tabId = bundle.getLong("tabId", 0L);
        moreListFragment.sectionId = bundle.getLong("sectionId", 0L);
        final String sectionTitle = bundle.getString("sectionTitle", "");
        Intrinsics.checkNotNullExpressionValue(sectionTitle, "args.getString(ARG_SECTION_TITLE, \"\")");
        moreListFragment.title = sectionTitle;
        final String categoryGenreCode = bundle.getString("categoryGenreCode", "");
        Intrinsics.checkNotNullExpressionValue(categoryGenreCode, "args.getString(ARG_CATEGORY_GENRE_CODE, \"\")");
        moreListFragment.contentCode = categoryGenreCode;
        final String type = bundle.getString("type", "");
        Intrinsics.checkNotNullExpressionValue(type, "args.getString(ARG_TYPE, \"\")");
        moreListFragment.contentType = type;
        // The filled bundle is what setArguments receives; the values above reach the fragment
        // through its fields and its arguments.
        moreListFragment.setArguments(bundle);
        // Passes the new fragment to hideAndAdd with the home container as its target.
        hideAndAdd(moreListFragment, R.id.homeFragmentContainer);
    }

    @Override
    public void onViewCreated(final android.view.View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // binding is non-null here because onCreateView assigned it.
        binding.descText.setText(title);
        final RecyclerView.LayoutManager layoutManager = binding.gridView.getLayoutManager();
        binding.gridView.setNumColumns(4);
        // The listener reads the layout manager captured above for its child and item counts.
        binding.gridView.addOnScrollListener(new PaginationScrollListener(this, layoutManager));
        // Passing true resets to page 0 with a fresh adapter, so every recreated view starts from
        // the first page.
        fetchCategoryContent(true);
    }

    @Override
    public void onViewReady() {

        // Observes with the view lifecycle owner, so updates stop when the view is destroyed and a
        // recreated view registers again.
        getViewModel().getMoreCategories().observe(getViewLifecycleOwner(), new CategoryListObserver(this));
    }

    public final void fetchCategoryContent(final boolean shouldReload) {
        // When offline the call does nothing: there is no reset and no request.
        if (ViewUtils.isNetworkAvailable(getActivity())) {
            if (shouldReload) {
                // The reload order is a page reset, then a new empty adapter bound with this
                // fragment as CategoryListener, then a request at offset 0.
                getViewModel().setCurrentPage(0);
                adapter = new CategoryAdapter(new ArrayList<CategoryContent>(), this);
                binding.gridView.setAdapter(adapter);
                getViewModel().getTabMoreCategory(cameFromCategory, tabId, 0);
            } else {
                final MusicMoreCategoryViewModel vm = getViewModel();
                // The next offset is pageSize + currentPage. For example, a page size of 20 and a
                // current page of 40 request 60.
                vm.getTabMoreCategory(cameFromCategory, tabId, vm.getPageSize() + vm.getCurrentPage());
            }
        }
    }
}
