package app.torletra.search.filter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.data.model.others.my_list.CategoryModel;
import com.fennolin.torletra.data.model.others.search.ItemListObject;
import com.fennolin.torletra.data.model.remote.response.GetSearchResultResponse;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.search.view_model.SearchMainViewModel;

import app.core.resource.Result;
import app.listing.adapter.CategoryAdapter;
import app.listing.adapter.SearchResultAdapter;
import app.listing.adapter.TagAdapter;
import app.news.category.listeners.PositionCallback;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.FragmentSearchMainBinding;
import torletra.ui.search.coroutine.BaseSearchCoroutineKt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Search screen: a query typed or entered is searched in one content category at a time, results
 * are paged by scrolling, and the filters chosen on SearchFilterFragment narrow the categories
 * offered.
 */
public final class SearchMainFragment extends BaseHiltFragment implements PositionCallback {

    public static final int INITIAL_INDEX = 0;

    public FragmentSearchMainBinding binding;

    public final Lazy viewModelLazy;

    /**
     * Categories offered for the results, narrowed by the applied filters; the first one is
     * searched for a new query.
     */
    public ArrayList<CategoryModel> categories;
    public ArrayList<String> selectedCategoryTypes;
    /**
     * Index of the shown group in the search response; one category is searched at a time, so it
     * stays at INITIAL_INDEX.
     */
    public int selectedCategoryIndex = INITIAL_INDEX;
    public CategoryAdapter tagAdapter;
    public SearchResultAdapter resultAdapter;
    public RecyclerView.Adapter<?> filterAdapter;
    public ArrayList<ItemListObject> filterItems;

    public boolean isSearching;
    /**
     * Set just before the first category is clicked automatically, so that click does not search
     * again.
     */
    public boolean autoClicked;
    /**
     * Total number of results of the current search; more pages are requested while fewer are
     * shown.
     */
    public int lastInputTime;
    /**
     * Offset of the next page.
     */
    public int searchPage = INITIAL_INDEX;
    public final int pageSize = 20;
    /**
     * Measured width of the result list, handed to the result adapter.
     */
    public int pendingIndex;
    public int horizontalMargin;

    public String searchedText = "";
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final long debounceDelayMs = 1000L;
    /**
     * The search that typing starts once the text rests: the same as the keyboard's Search key.
     */
    public final Runnable delayedTask = new Runnable() {
        @Override
        public void run() {
            new SearchEditorActionListener(SearchMainFragment.this).onEditorAction(binding.searchInput, EditorInfo.IME_ACTION_SEARCH, null);
        }
    };

    public SearchMainFragment() {
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SearchMainViewModel.class), new ViewModelStoreProvider(new FragmentOwnerProvider(this)), this::getDefaultViewModelCreationExtras, null);
    }

    public final FragmentSearchMainBinding getBinding() {
        return binding;
    }

    public final SearchMainViewModel getViewModel() {
        return (SearchMainViewModel) viewModelLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSearchMainBinding.inflate(inflater, container, false);
        setTopMargin(binding.searchContainer);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        horizontalMargin = ViewUtils.dpToPx(16);
        categories = categoriesOf(filterItems);

        binding.searchInput.addTextChangedListener(new SearchTextWatcher(this));
        binding.searchInput.setOnKeyListener(new SearchKeyListener(this));
        binding.searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        binding.searchInput.setOnFocusChangeListener(new SearchFocusListener(this));
        binding.searchInput.setOnTouchListener(new SearchTouchListener(this));

        binding.tvFilter.setOnClickListener(new NavigateHomeClickListener(this));
        binding.tvDeleteAll.setOnClickListener(new ClearListClickListener(this));
        binding.tvDeleteAll.setOnFocusChangeListener(new DeleteAllFocusListener2(this));
        binding.tvReload.setOnClickListener(new ReloadClickListener(this));

        binding.rvResult.addOnScrollListener(new LoadMoreScrollListener(this, binding.rvResult.getLayoutManager()));
        binding.rvResult.getViewTreeObserver().addOnGlobalLayoutListener(new WidthMeasureListener(this));

        // The filter screen answers on the same fragment manager it was added to.
        getParentFragmentManager().setFragmentResultListener("request filter", getViewLifecycleOwner(),
                (requestKey, result) -> onFiltersApplied((ArrayList<ItemListObject>) result.getSerializable("filter key")));

        binding.focusView.post(new FocusFirstRunnable(this));
    }

    @Override
    public void onDestroyView() {
        mainHandler.removeCallbacks(delayedTask);
        super.onDestroyView();
    }

    /**
     * Requests one page of results for query in the given content types; a new search starts at
     * the first page. The running search is kept in the view model so typing can cancel it.
     */
    public final void runSearch(String query, ArrayList<String> types, Boolean isNewSearch) {
        if (isNewSearch) {
            searchPage = INITIAL_INDEX;
            selectedCategoryIndex = INITIAL_INDEX;
        }
        SearchMainViewModel model = getViewModel();
        if (model.job != null) {
            model.job.cancel((CancellationException) null);
        }
        MutableLiveData<Result<GetSearchResultResponse>> liveData = new MutableLiveData<>();
        liveData.observe(getViewLifecycleOwner(), new SearchResultObserver(this));
        Integer size = pageSize;
        Integer offset = searchPage;
        model.job = BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> BaseSearchCoroutineKt.baseSearch(liveData, model, query, types, size, offset, continuation));
    }

    /**
     * A click on a category searches the current query in it; the automatic click that marks the
     * first category after a search only clears the flag.
     */
    @Override
    public void onPosition(int position) {
        if (autoClicked) {
            autoClicked = false;
            return;
        }
        if (searchedText.length() > 0) {
            resultAdapter = null;
            selectedCategoryTypes = CollectionsKt.arrayListOf(categories.get(position).getType());
            runSearch(searchedText, selectedCategoryTypes, Boolean.TRUE);
        }
    }

    public final void onSearchFocused() {
        ViewUtils.showKeyboard(binding.searchInput);
    }

    public final void onSearchFocusLost() {
        ViewUtils.hideKeyboard(binding.searchInput);
    }

    /**
     * Runs the current search again from its first page.
     */
    public final void reload() {
        ViewUtils.hide(binding.placeholderLayout);
        if (selectedCategoryTypes != null && searchedText.length() > 0) {
            runSearch(searchedText, selectedCategoryTypes, Boolean.TRUE);
        }
    }

    /**
     * Shows the filters chosen on the filter screen and offers only the categories they belong
     * to; a running query is searched again in the first of them.
     */
    public final void onFiltersApplied(ArrayList<ItemListObject> filters) {
        filterItems = filters != null ? filters : new ArrayList<>();
        filterAdapter = new TagAdapter(filterItems, requireContext(), new SearchResultListener(this));
        binding.rvFilters.setAdapter(filterAdapter);
        categories = categoriesOf(filterItems);
        if (searchedText.length() > 0) {
            binding.rvCategories.post(new ResetCategoriesRunnable(this));
        }
    }

    /**
     * The content categories of the search, in display order: all of them without filters,
     * otherwise those filed under the filters' categories on the filter screen.
     */
    public final ArrayList<CategoryModel> categoriesOf(List<ItemListObject> filters) {
        Object[][] types = {
                {R.string.search_category_title_movie, "movie-content", "movie"},
                {R.string.search_category_title_series, "series-content", "movie"},
                {R.string.search_category_title_music, "music-content", "music"},
                {R.string.search_category_title_album, "album-content", "music"},
                {R.string.search_category_title_audio_book, "audiobookparent-content", "audio_book"},
                {R.string.search_category_title_podcast, "podcastparent-content", ""},
                {R.string.search_category_title_magazine, "magazine-content", "news"},
                {R.string.search_category_title_news, "news-content", "news"},
                {R.string.search_category_title_channel, "channel-content", ""},
                {R.string.search_category_title_app, "app", "game"}};
        ArrayList<String> chosen = new ArrayList<>();
        for (ItemListObject filter : filters != null ? filters : new ArrayList<ItemListObject>()) {
            chosen.add(filter.getCategory());
        }
        ArrayList<CategoryModel> categories = new ArrayList<>();
        for (Object[] type : types) {
            if (chosen.isEmpty() || chosen.contains(type[2])) {
                categories.add(new CategoryModel(getString((Integer) type[0]), (String) type[1]));
            }
        }
        return categories;
    }
}
