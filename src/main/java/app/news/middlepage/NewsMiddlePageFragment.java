/*
 * Shows a page with a row of tabs, a grid of sections for the selected tab, a header image and a
 * loader. onViewCreated registers TabsObserver and TabSectionsObserver on the view model's
 * results, then launches GetTabsCoroutine when the network is up. TabsObserver fills the tab list
 * and posts SelectTabRunnable, which calls onPositionChanged. That method marks the chosen tab,
 * stores its id and type in selectedTabId and selectedTabType, and launches
 * GetTabSectionsCoroutine. The click callbacks read those two fields to build the argument bundles
 * for the more-list or detail screen they open, so a tab must be selected before any click.
 */
package app.news.middlepage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.others.news.CategoryContent;
import com.fennolin.torletra.data.model.others.news.MagNewsContent;
import com.fennolin.torletra.data.model.remote.response.Tab;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.news.middle_page.view_model.NewsMiddlePageViewModel;

import app.news.category.listeners.CategoryClickCallback;
import app.news.category.listeners.MagNewsClickCallback;
import app.news.category.listeners.TextCallback;
import app.news.detail.listener.NewsDetailFragment;
import app.news.list.NewsMenuAdapter;
import app.news.middle.page.GetTabSectionsCoroutine;
import app.news.middle.page.GetTabsCoroutine;
import app.news.more.listeners.NewsMoreFragment;
import app.movie.tabs.adapter.TabAdapter;
import app.ui.binding.GridRecyclerBinding;
import app.ui.movie.listener.PositionListener;
import app.store.more.fetch.ViewUtils;

import com.bumptech.glide.Glide;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class NewsMiddlePageFragment extends HiltBaseFragment
        implements TextCallback, PositionListener, MagNewsClickCallback, CategoryClickCallback {
    public static final int DEFAULT_INDEX = 0;
    public TabAdapter tabsAdapter;
    public NewsMenuAdapter sectionsAdapter;
    /**
     * Set only by onPositionChanged and null until the first selection; the click handlers unbox
     * it, so a click before any selection throws NullPointerException.
     */
    public Long selectedTabId;
    /**
     * SelectTabRunnable matches this against each tab's type, ignoring case; when it is null, the
     * first tab is selected.
     */
    public String initialTabType;
    /**
     * The click handlers compare this case-sensitively with "news" to choose between news-content
     * and magazine-content.
     */
    public String selectedTabType;

    /**
     * Resolved on the first getViewModel call, not during construction.
     */
    public final Lazy viewModelLazy;
    public final NewsMiddlePageViewModel getViewModel() {
        return (NewsMiddlePageViewModel)this.viewModelLazy.getValue();
    }

    public NewsMiddlePageFragment() {
        OwnerFragmentLambda ownerProducer = new OwnerFragmentLambda(this);
        // The store comes from ViewModelStoreLambda over OwnerFragmentLambda, so the view model is
        // scoped to this fragment. The null factory producer makes the lazy fall back to
        // getDefaultViewModelProviderFactory, which HiltBaseFragment replaces with Hilt's factory.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NewsMiddlePageViewModel.class), new ViewModelStoreLambda(ownerProducer), this::getDefaultViewModelCreationExtras, null);
    }

    public GridRecyclerBinding binding;

    /**
     * binding is assigned in onCreateView, and reading it earlier throws instead of returning null.
     */
    public final GridRecyclerBinding getBinding() {
        GridRecyclerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // Never reached, because the call above always throws; it only tells Java that the
            // method cannot fall through.
            throw null;
        }

        return binding;
    }

    @Override
    public void onText(String text) {
        // A null text leaves the current image in place; otherwise Glide loads it into iconImage
        // and shows the black-gray color while loading and on failure.
        if (text != null) {
            Glide.with(this).load(text).placeholder(R.color.black_gray_900).error(R.color.black_gray_900).into(this.getBinding().iconImage);
        }
    }

    /**
     * Moves the selection mark from oldIndex to newIndex in the view model's tab list, then
     * requests that tab's sections. With equal indexes, as in SelectTabRunnable's (0, 0), the tab
     * is cleared and then set, so it ends up selected.
     */
    @Override
    public void onPositionChanged(int oldIndex, int newIndex) {
        ((Tab)getViewModel().getTabs().get(oldIndex)).setSelected(false);
        ((Tab)getViewModel().getTabs().get(newIndex)).setSelected(true);
        // Each call refreshes a single row, so only the two affected tab views rebind.
        tabsAdapter.notifyItemRangeChanged(oldIndex, 1);
        tabsAdapter.notifyItemRangeChanged(newIndex, 1);
        selectedTabId = ((Tab)getViewModel().getTabs().get(newIndex)).getId();
        selectedTabType = ((Tab)getViewModel().getTabs().get(newIndex)).getType();
        // The grid is hidden only once a sections adapter exists. INVISIBLE keeps the grid's space
        // in the layout, and TabSectionsObserver makes it visible again when new sections arrive.
        if (sectionsAdapter != null) {
            getBinding().gridView.setVisibility(View.INVISIBLE);
        }

        // When offline, no sections request is launched and the grid keeps the state set above.
        if (ViewUtils.isNetworkAvailable(this.getActivity())) {
            NewsMiddlePageViewModel vm = getViewModel();
            // The boxed id is copied into a long so the lambda below captures a fixed value;
            // checkNotNull throws if the tab had no id.
            Long boxedTabId = selectedTabId;
            Intrinsics.checkNotNull(boxedTabId);
            long selectedTabId = boxedTabId.longValue();

            // Runs in the view model's scope on the main dispatcher, so the work is cancelled with
            // the view model, not with this view.
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new GetTabSectionsCoroutine(vm, selectedTabId).invoke(continuation));

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_news_middle_page, container, false);
        // missingId always holds the id about to be looked up, so when a lookup returns null the
        // exception below names that view. For example, if imgNewsMainPage is absent, the message
        // carries its resource name.
        int missingId = R.id.clNewsMainPageImage;
        ConstraintLayout imageLayout = (ConstraintLayout) view.findViewById(R.id.clNewsMainPageImage);
        if (imageLayout != null) {
            missingId = R.id.clNewsMainPageTab;
            ConstraintLayout tabLayout = (ConstraintLayout) view.findViewById(R.id.clNewsMainPageTab);
            if (tabLayout != null) {
                // The inflated root must itself be a ConstraintLayout, or this cast throws; it
                // fills two slots of the binding.
                ConstraintLayout rootLayout = (ConstraintLayout) view;
                missingId = R.id.imgNewsMainPage;
                AppCompatImageView imageView = (AppCompatImageView) view.findViewById(R.id.imgNewsMainPage);
                if (imageView != null) {
                    missingId = R.id.loaderNewsMainPage;
                    LottieAnimationView loaderView = (LottieAnimationView) view.findViewById(R.id.loaderNewsMainPage);
                    if (loaderView != null) {
                        missingId = R.id.rvNewsMainPageMenu;
                        VerticalGridView menuView = (VerticalGridView) view.findViewById(R.id.rvNewsMainPageMenu);
                        if (menuView != null) {
                            missingId = R.id.rvNewsMainPageTabs;
                            RecyclerView tabsView = (RecyclerView) view.findViewById(R.id.rvNewsMainPageTabs);
                            if (tabsView != null) {
                                GridRecyclerBinding newBinding
                                        = new GridRecyclerBinding(rootLayout, imageLayout, tabLayout, rootLayout, imageView, loaderView, menuView, tabsView);

                                Intrinsics.checkNotNullExpressionValue(newBinding, "inflate(inflater, container, false)");
                                Intrinsics.checkNotNullParameter(newBinding, "<set-?>");
                                this.binding = newBinding;
                                return (View)this.getBinding().rootLayout;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onCategoryClick(long sectionId, String sectionTitle, CategoryContent item,  boolean viewAll) {

        // Only the exact lowercase "news" gives news-content. "News" or a null type gives
        // magazine-content, unlike SelectTabRunnable, which matches ignoring case.
        String contentType = StringsKt.equals(this.selectedTabType, "news", false) ? "news-content" :
                             "magazine-content";
            // Both branches open a NewsMoreFragment listing category-content for the same tab and
            // section. They differ only in the genre code: null for view-all, the item's code
            // otherwise. So item may be null only when viewAll is true.
            if (viewAll) {
                // Unboxing selectedTabId throws NullPointerException if no tab has been selected
                // yet.
                long aTabId = selectedTabId;
                String aContentType = contentType;

                NewsMoreFragment fragment = new NewsMoreFragment();
                Bundle args1 = new Bundle();
                args1.putLong(fragment.tabIdKey, aTabId);
                args1.putLong(fragment.sectionIdKey, sectionId);
                args1.putString(fragment.sectionTitleKey, sectionTitle);
                args1.putString(fragment.listTypeKey, "category-content");
                args1.putString(fragment.contentTypeKey, aContentType);
                args1.putString(fragment.genreCodeKey, (String)null);
                fragment.setArguments(args1);

                this.hideAndAdd(fragment, R.id.homeFragmentContainer);

            } else {
                long TabId = this.selectedTabId;
                long aTabId = TabId;
                String aContentType = contentType;
                String genreCode = item.getCode();

                NewsMoreFragment fragment = new NewsMoreFragment();
                Bundle args1 = new Bundle();
                args1.putLong(fragment.tabIdKey, aTabId);
                args1.putLong(fragment.sectionIdKey, sectionId);
                args1.putString(fragment.sectionTitleKey, sectionTitle);
                args1.putString(fragment.listTypeKey, "category-content");
                args1.putString(fragment.contentTypeKey, aContentType);
                args1.putString(fragment.genreCodeKey, genreCode);
                fragment.setArguments(args1);

                this.hideAndAdd(fragment, R.id.homeFragmentContainer);
            }

    }

    /**
     * viewAll opens a NewsMoreFragment for the whole row, using rowType as its list type; a single
     * item opens a NewsDetailFragment keyed by that item's id instead.
     */
    @Override
    public void onMagNewsClick(long sectionId, String sectionTitle, MagNewsContent item, boolean viewAll, String rowType) {
        // Throws if rowType is null, before any navigation starts.
        Intrinsics.checkNotNullParameter(rowType, "listType");
        boolean news=  StringsKt.equals(this.selectedTabType, "news", false);

        String contentType = news ? "news-content" : "magazine-content";
        // The tab id is needed only by the view-all branch, because the detail screen is keyed by
        // item id alone.
        long aTabId = 0L;
        if (viewAll) {
            aTabId = selectedTabId;

            NewsMoreFragment fragment = new NewsMoreFragment();

            Bundle args1 = new Bundle();
            args1.putLong(fragment.tabIdKey, aTabId);
            args1.putLong(fragment.sectionIdKey, sectionId);
            args1.putString(fragment.sectionTitleKey, sectionTitle);
            args1.putString(fragment.listTypeKey, rowType);
            args1.putString(fragment.contentTypeKey, contentType);
            args1.putString(fragment.genreCodeKey, (String)null);
            fragment.setArguments(args1);

            this.hideAndAdd(fragment, R.id.homeFragmentContainer);

        } else {
            // The detail type follows the same case-sensitive news/magazine rule as contentType
            // above.
            String itemId = StringsKt.equals(this.selectedTabType, "news", false)?"news-content":"magazine-content";
            // The id is read as a Number and widened to long; item must be non-null in this
            // branch.
            long id = ((Number)item.getId()).longValue();

            NewsDetailFragment fragment = new NewsDetailFragment();
            Bundle args = new Bundle();
            args.putLong(fragment.newsIdKey, id);
            args.putString(fragment.typeKey, itemId);
            fragment.setArguments(args);
            this.hideAndAdd(fragment, R.id.homeFragmentContainer);
        }

    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        ConstraintLayout cnlayout = getBinding().contentLayout;
        Intrinsics.checkNotNullExpressionValue(cnlayout, "binding.clNewsMainPageTab");
        setTopMargin(cnlayout);

        // Initial focus goes to the tab list; TabSectionsObserver moves it to the grid once
        // sections load.
        requestFocusOn(getBinding().listView);
        // Both observers are bound to the view lifecycle, so they are removed when the view is
        // destroyed and added fresh, not duplicated, when onViewCreated runs again.
        getViewModel().tabsResult.observe(getViewLifecycleOwner(), new TabsObserver(this));
        getViewModel().tabSectionsResult.observe(getViewLifecycleOwner(), new TabSectionsObserver(this));
        // When offline, no tabs request is launched, so this call produces no new tabs result.
        if (ViewUtils.isNetworkAvailable(getActivity())) {
            NewsMiddlePageViewModel vm = this.getViewModel();
            // The page type passed to GetTabsCoroutine is fixed to "mag_news" for this screen.
            String pageType = "mag_news";
            Intrinsics.checkNotNullParameter(pageType, "pageType");
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new GetTabsCoroutine(vm, pageType).invoke(continuation));
        }
    }

}
