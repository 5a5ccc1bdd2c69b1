/*
 * Shows more news, magazine or category items for one section in a six-column grid and opens
 * deeper screens on click. Arguments read in onCreate pick the mode: with no genre code it loads a
 * tab section through the tab-more coroutine, otherwise it loads items by content type and genre.
 * Loads run in the view model's scope, and results return through two LiveData observers
 * registered in onViewCreated before the first load starts. Category clicks open another instance
 * of this fragment and news clicks open a detail fragment, both added to the home container.
 */
package app.news.more.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.leanback.widget.VerticalGridView;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.data.model.others.news.CategoryContent;
import com.fennolin.torletra.data.model.others.news.MagNewsContent;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.news.news_more.view_model.NewsMoreViewModel;

import app.news.category.adapter.CategoryAdapter;
import app.news.category.adapter.NewsMoreAdapter;
import app.news.category.listeners.CategoryClickCallback;
import app.news.category.listeners.MagNewsClickCallback;
import app.news.detail.listener.NewsDetailFragment;
import app.news.more.coroutines.MagNewsByCategoryCoroutineKt;
import app.news.more.coroutines.TabMoreListCoroutineKt;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.FragmentNewsMoreBinding;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class NewsMoreFragment extends BaseHiltFragment implements MagNewsClickCallback, CategoryClickCallback {
    /**
     * Page index set whenever a load starts with reset.
     */
    public static final int DEFAULT_PAGE = 0;
    public CategoryAdapter categoryAdapter;
    public NewsMoreAdapter magazineAdapter;
    /**
     * Item count requested per page by both loaders.
     */
    public final int pageSize = 50;
    public FragmentNewsMoreBinding binding;
    /**
     * Boxed because they start null; Bundle.getLong yields 0 for a missing key, so they are
     * non-null once arguments exist, which the unboxing in loadContentByType requires.
     */
    public Long tabId, sectionId;
    public String sectionTitle, listType, contentType, genreCode;
    /**
     * Argument keys; other screens read them from a fresh instance, so a value changed here
     * changes what both sides use.
     */
    public final String tabIdKey = "tabId";
    public final String sectionIdKey = "sectionId";
    public final String sectionTitleKey = "sectionTitle";
    public final String listTypeKey = "listType";
    public final String contentTypeKey = "contentType";
    public final String genreCodeKey = "genreCode";
    public int page;
    public boolean hasMore;
    public long lastLoadedId;

    /**
     * The owner supplier returns this fragment, so the view model lives in this fragment's own
     * store; the null factory producer means the fragment's default factory is used with its
     * default creation extras.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(NewsMoreViewModel.class),
            new ViewModelStoreSupplier(
                    new OwnerFragmentSupplier(this)), this::getDefaultViewModelCreationExtras,
            null);

    /**
     * Returns without queuing anything when ViewUtils reports no network, leaving the page
     * unchanged. A reset goes back to the first page and installs a new empty adapter before
     * requesting, so page-zero results fill a fresh list. The coroutine gets content type, genre
     * code, page size and page; page is read from the field when the launched block runs, not at
     * call time.
     */
    public final void loadMagazineContent(Boolean reset) {
        if (!ViewUtils.isNetworkAvailable(requireContext()))
            return;

        if (reset) {
            page = DEFAULT_PAGE;

            magazineAdapter = new NewsMoreAdapter(sectionId, sectionTitle, new ArrayList<>(), this, true, false, listType);
            getBinding().rvMoreNews.setAdapter(magazineAdapter);
        }

        NewsMoreViewModel viewModel = getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> MagNewsByCategoryCoroutineKt.magNewsByCategoryCoroutine(viewModel, contentType, genreCode, pageSize, page, continuation));
    }

    /**
     * Same flow as loadMagazineContent but keyed by tab and section ids. On reset the adapter
     * depends on listType, compared ignoring case: news or magazine content gets a
     * NewsMoreAdapter, category content a CategoryAdapter, and any other value keeps the current
     * adapter.
     */
    public final void loadContentByType(Boolean reset) {
        if (!ViewUtils.isNetworkAvailable(requireContext()))
            return;

        if (reset) {
            page = DEFAULT_PAGE;

            if (StringsKt.equals(listType, "news-content", true) || StringsKt.equals(this.listType, "magazine-content", true)) {
                magazineAdapter = new NewsMoreAdapter(sectionId, sectionTitle, new ArrayList<>(), this, true, false, listType);
                getBinding().rvMoreNews.setAdapter(magazineAdapter);
            } else if (StringsKt.equals(this.listType, "category-content", true)) {
                categoryAdapter = new CategoryAdapter(sectionId, sectionTitle, new ArrayList<>(), this, true, false);
                getBinding().rvMoreNews.setAdapter(categoryAdapter);
            }
        }

        NewsMoreViewModel viewModel = getViewModel();
        // Unboxed here, before launch, so null ids fail at this call instead of inside the
        // coroutine.
        long tab = tabId;
        long section = sectionId;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> TabMoreListCoroutineKt.tabMoreListCoroutine(viewModel, tab, section, pageSize, page, continuation));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments every field stays null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            tabId = bundle.getLong(tabIdKey);
            sectionId = bundle.getLong(sectionIdKey);
            sectionTitle = bundle.getString(sectionTitleKey);
            listType = bundle.getString(listTypeKey);
            contentType = bundle.getString(contentTypeKey);
            genreCode = bundle.getString(genreCodeKey);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_more, container, false);
        ConstraintLayout clNewsMoreContainer = (ConstraintLayout) view;
        // id of the view being looked up, reported if it is missing from the layout
        int id = R.id.loaderMoreNews;
        LottieAnimationView loaderMoreNews = view.findViewById(R.id.loaderMoreNews);
        // Views are checked in order and id is advanced before each lookup, so the exception names
        // the first view that is missing.
        if (loaderMoreNews != null) {
            id = R.id.rvMoreNews;
            VerticalGridView rvMoreNews = view.findViewById(R.id.rvMoreNews);
            if (rvMoreNews != null) {
                id = R.id.txtMoreList;
                CustomTextViewRegular txtMoreList = view.findViewById(R.id.txtMoreList);
                if (txtMoreList != null) {
                    binding = new FragmentNewsMoreBinding((ConstraintLayout) view, clNewsMoreContainer, loaderMoreNews, rvMoreNews, txtMoreList);
                    return getBinding().getRoot();
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onCategoryClick(long id, String title, CategoryContent clickedCategory, boolean isFocused) {
        String type = contentType;
        String genre = clickedCategory.getCode();

        // The child gets zero tab and section ids and the category's code as genre, so a non-null
        // code sends its onViewCreated down the genre-based path.
        NewsMoreFragment newsMoreFragment = new NewsMoreFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(newsMoreFragment.tabIdKey, 0);
        bundle.putLong(newsMoreFragment.sectionIdKey, 0);
        bundle.putString(newsMoreFragment.sectionTitleKey, title);
        bundle.putString(newsMoreFragment.listTypeKey, "category-content");
        bundle.putString(newsMoreFragment.contentTypeKey, type);
        bundle.putString(newsMoreFragment.genreCodeKey, genre);
        newsMoreFragment.setArguments(bundle);

        hideAndAdd(newsMoreFragment, R.id.homeFragmentContainer);
    }

    @Override
    public void onMagNewsClick(long autoId, String name, MagNewsContent item, boolean isFocused, String listType) {
        // The item and its id must be non-null, since the id is unboxed to long below. The type is
        // this screen's content type normalised to lower case when it matches news or magazine
        // content ignoring case, otherwise empty.
        Long newsId = item == null ? null : item.getId();
        String type = StringsKt.equals(this.contentType, "news-content", true) ? "news-content" :
                StringsKt.equals(this.contentType, "magazine-content", true) ? "magazine-content" :
                        "";

        long id = newsId;
        NewsDetailFragment newsDetailFragment = new NewsDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(newsDetailFragment.newsIdKey, id);
        bundle.putString(newsDetailFragment.typeKey, type);
        newsDetailFragment.setArguments(bundle);

        hideAndAdd(newsDetailFragment, R.id.homeFragmentContainer);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTopMargin(getBinding().clNewsMoreContainer);

        requestFocusOn(getBinding().rvMoreNews);

        // Observers are registered with the view lifecycle before the first load, so results
        // posted by the coroutine reach this view and stop once the view is destroyed.
        getViewModel().tabMoreSectionsResult.observe(getViewLifecycleOwner(), new TabMoreObserver(this));

        getViewModel().moreListResult.observe(getViewLifecycleOwner(), new MagNewsObserver(this));

        getBinding().txtMoreList.setText(sectionTitle);

        // Genre code alone picks the mode; each branch adds the matching load-more scroll listener
        // and starts with a reset so paging begins at page zero.
        if (genreCode == null) {
            RecyclerView.LayoutManager layoutManager = getBinding().rvMoreNews.getLayoutManager();
            getBinding().rvMoreNews.setNumColumns(6);
            getBinding().rvMoreNews.addOnScrollListener(new NewsLoadMoreListener(this, layoutManager));

            loadContentByType(true);
        } else {
            RecyclerView.LayoutManager layoutManager = getBinding().rvMoreNews.getLayoutManager();
            getBinding().rvMoreNews.setNumColumns(6);
            getBinding().rvMoreNews.addOnScrollListener(new MagazineLoadMoreListener(this, layoutManager));

            loadMagazineContent(true);
        }
    }

    /**
     * Null until onCreateView has run.
     */
    public final FragmentNewsMoreBinding getBinding() {
        return binding;
    }

    /**
     * Created on the first call through the lazy; later calls return the same instance.
     */
    public final NewsMoreViewModel getViewModel() {
        return (NewsMoreViewModel) viewModelLazy.getValue();
    }
}
