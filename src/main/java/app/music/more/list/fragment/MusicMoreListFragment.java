/*
 * Builds the screen from a manually bound layout and, on view creation, picks one of two paging
 * paths and starts it with a reset load. Each path installs a fresh MusicMoreListAdapter, asks the
 * view model for offset 0, and registers a scroll listener that requests the next offset. Results
 * return through the two observers registered in onViewReady, which are tied to the view's
 * lifecycle owner. A clicked cell reaches onContentLoaded through the adapter, which packs ids
 * into a bundle for the detail fragment.
 */
package app.music.more.list.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import app.music.list.MusicMiddleFragment;
import app.music.more.list.adapter.MusicMoreListAdapter;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.ListScreenBinding2;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.data.model.others.music.MusicContentResponse;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.music.more_list.view_model.MusicMoreListViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import music.content.callback.MusicContentCallback;

import java.util.ArrayList;
import androidx.fragment.app.FragmentViewModelLazyKt;

/**
 * Grid of music items for either a category (cameFromCategory) or a tab section. Pages load as focus nears
 * the end, and a click opens MusicMiddleFragment.
 */
public final class MusicMoreListFragment extends BaseHiltFragment implements MusicContentCallback {
    /**
     * Position 0; the first-row focus runnables read it.
     */
    public static final int firstRowIndex = 0;
    /**
     * Set in onCreateView. Every later access checks it and throws an uninitialized-property
     * exception if it is still null.
     */
    public ListScreenBinding2 binding;
    /**
     * Shown in the header text; stays empty unless onCreate copies it from the arguments.
     */
    public String title = "";
    /**
     * contentCode and contentType select the category request, and contentType is also passed on
     * to the detail screen.
     */
    public String contentCode = "";
    public String contentType = "";
    /**
     * tabId and sectionId select the tab request and are forwarded to the detail screen; both
     * default to 0.
     */
    public long tabId;
    /**
     * Replaced by a new empty adapter on every reset load, and the scroll listeners read its item
     * count.
     */
    public MusicMoreListAdapter adapter;
    /**
     * While this is true, both scroll listeners return without requesting a page.
     */
    public boolean isRequesting;
    /**
     * true selects the category path and false the tab path in onViewCreated; it is false unless
     * restored from the arguments.
     */
    public boolean cameFromCategory;
    public long sectionId;
    /**
     * Paging stops once the adapter holds at least this many items. At 0, no next page is ever
     * requested, because 0 is never greater than the loaded count.
     */
    public long totalItems;
    public final Lazy viewModel$delegate;

    /**
     * The owner producer returns this fragment, so the view model is kept in this fragment's
     * store. The factory argument is null, so the owner's default factory is used, and
     * BaseHiltFragment overrides it with Hilt's factory.
     */
    public MusicMoreListFragment() {
        MusicMoreListFragmentOwnerProducer ownerProducer = new MusicMoreListFragmentOwnerProducer(this);
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MusicMoreListViewModel.class), new MusicMoreListFragmentStoreProducer(ownerProducer), this::getDefaultViewModelCreationExtras, null);
    }

    /**
     * The lazy creates the view model on first access, and later calls return that same instance.
     */
    public final MusicMoreListViewModel getViewModel() {
        return (MusicMoreListViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A recreated fragment reads again the values that MusicMoreCategoryFragment put in its arguments.
        Bundle args = getArguments();
        // Arguments are read only when a saved-state bundle exists; missing keys fall back to
        // false, 0 or an empty string.
        if (bundle != null && args != null) {
            cameFromCategory = args.getBoolean("cameFromCategory", false);
            tabId = args.getLong("tabId", 0L);
            sectionId = args.getLong("sectionId", 0L);
            title = args.getString("sectionTitle", "");
            contentCode = args.getString("categoryGenreCode", "");
            contentType = args.getString("type", "");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ListScreenBinding2 current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        VerticalGridView verticalGridView = current.verticalList;
        Intrinsics.checkNotNullExpressionValue(verticalGridView, "binding.rvMoreContentMusic");
        // Focus is placed on the grid before any data has loaded.
        requestFocusOn(verticalGridView);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The title goes into emptyText, which is bound to txtMoreContentMusic, the header text of
        // the layout.
        current.emptyText.setText(title);
        // cameFromCategory picks loadContent (category) or loadTabContent (tab). Both branches otherwise
        // set 8 columns and the same scroll rule.
        if (cameFromCategory) {
            current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Captured once and read by the listener below, which passes it through checkNotNull
            // and throws if it is null.
            final RecyclerView.LayoutManager layoutManager = current.verticalList.getLayoutManager();
            current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            current.verticalList.setNumColumns(8);
            current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            current.verticalList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                // Loads the next page once the focused item reaches the end of the loaded items
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                    MusicMoreListFragment fragment = MusicMoreListFragment.this;
                    // This check runs first, so nothing else is evaluated while a request is
                    // marked as running.
                    if (fragment.isRequesting) {
                        return;
                    }
                    long total = fragment.totalItems;
                    MusicMoreListAdapter listAdapter = fragment.adapter;
                    Integer loadedCount;
                    // With no adapter installed, loadedCount stays null and checkNotNull throws;
                    // the reset load below installs the adapter before the user can scroll.
                    if (listAdapter == null) {
                        loadedCount = null;
                    } else {
                        loadedCount = listAdapter.getItemCount();
                    }
                    Intrinsics.checkNotNull(loadedCount);
                    // Example: with totalItems 40 and 40 items loaded, everything is present and
                    // no page is requested.
                    if (total <= loadedCount.intValue()) {
                        return;
                    }
                    RecyclerView.LayoutManager manager = layoutManager;
                    Intrinsics.checkNotNull(manager);
                    // visibleCount is the number of attached children, not the column count.
                    // Example: with 48 items loaded and 24 children attached, focus at position 30
                    // gives 30 + 24 = 54 >= 48, so a page is requested, while focus at position 20
                    // gives 44 and waits.
                    int visibleCount = manager.getChildCount();
                    int totalCount = layoutManager.getItemCount();
                    View focusedView = layoutManager.getFocusedChild();
                    // With no focused child inside the grid, nothing loads, however far the list
                    // has scrolled.
                    if (focusedView != null && recyclerView.getChildAdapterPosition(focusedView) + visibleCount >= totalCount) {
                        MusicMoreListFragment.this.loadContent(false);
                    }
                }
            });
            // The reset load clears categoryPage, installs the adapter that the listener counts
            // and asks for offset 0.
            loadContent(true);
        } else {
            current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final RecyclerView.LayoutManager layoutManager = current.verticalList.getLayoutManager();
            current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            current.verticalList.setNumColumns(8);
            current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Same rule and checks as the category listener, except that it calls loadTabContent.
            current.verticalList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                // Loads the next page once the focused item reaches the end of the loaded items
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                    MusicMoreListFragment fragment = MusicMoreListFragment.this;
                    if (fragment.isRequesting) {
                        return;
                    }
                    long total = fragment.totalItems;
                    MusicMoreListAdapter listAdapter = fragment.adapter;
                    Integer loadedCount;
                    if (listAdapter == null) {
                        loadedCount = null;
                    } else {
                        loadedCount = listAdapter.getItemCount();
                    }
                    Intrinsics.checkNotNull(loadedCount);
                    if (total <= loadedCount.intValue()) {
                        return;
                    }
                    RecyclerView.LayoutManager manager = layoutManager;
                    Intrinsics.checkNotNull(manager);
                    int visibleCount = manager.getChildCount();
                    int totalCount = layoutManager.getItemCount();
                    View focusedView = layoutManager.getFocusedChild();
                    if (focusedView != null && recyclerView.getChildAdapterPosition(focusedView) + visibleCount >= totalCount) {
                        MusicMoreListFragment.this.loadTabContent(false);
                    }
                }
            });
            // Reset load for the tab path: clears tabMorePage, installs a new adapter and asks for
            // offset 0.
            loadTabContent(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_music_more_list, viewGroup, false);
        // Each required child is looked up in turn, and missingId tracks the current one so the
        // exception names the first view that is absent.
        int missingId = R.id.loader;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) inflate.findViewById(R.id.loader);
        if (lottieAnimationView != null) {
            missingId = R.id.rvMoreContentMusic;
            VerticalGridView verticalGridView = (VerticalGridView) inflate.findViewById(R.id.rvMoreContentMusic);
            if (verticalGridView != null) {
                missingId = R.id.txtMoreContentMusic;
                CustomTextViewRegular customTextViewRegular = (CustomTextViewRegular) inflate.findViewById(R.id.txtMoreContentMusic);
                if (customTextViewRegular != null) {
                    ListScreenBinding2 listScreenBinding = new ListScreenBinding2((ConstraintLayout) inflate, lottieAnimationView, verticalGridView, customTextViewRegular);
                    Intrinsics.checkNotNullExpressionValue(listScreenBinding, "inflate(inflater, container, false)");
                    this.binding = listScreenBinding;
                    if (listScreenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CustomTextViewRegular customTextViewRegular2 = listScreenBinding.emptyText;
                    Intrinsics.checkNotNullExpressionValue(customTextViewRegular2, "binding.txtMoreContentMusic");
                    // Applies the base class's top margin to the header text before the root is
                    // returned.
                    setTopMargin(customTextViewRegular2);
                    ListScreenBinding2 current = this.binding;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout constraintLayout = current.rootLayout;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                    return constraintLayout;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewReady() {
        // Tab results go to MusicPagingObserver and category results to MusicListObserver, and
        // both are tied to the view's lifecycle owner rather than the fragment's.
        getViewModel().tabMoreSections.observe(getViewLifecycleOwner(), new MusicPagingObserver(this));
        getViewModel().moreListByCategory.observe(getViewLifecycleOwner(), new MusicListObserver(this));
    }

    @Override
    public void onContentLoaded(MusicContentResponse musicContentResponse) {
        // A null item id fails checkNotNull before the detail screen is opened. contentType, tabId
        // and sectionId are forwarded unchanged, whichever path loaded the list.
        Bundle bundle = new Bundle();
        Long id = musicContentResponse.getId();
        Intrinsics.checkNotNull(id);
        bundle.putLong("contentId", id.longValue());
        bundle.putString("contentType", this.contentType);
        bundle.putLong("tabId", this.tabId);
        bundle.putLong("sectionId", this.sectionId);
        // hideAndAdd, from the base class, places the new MusicMiddleFragment in
        // homeFragmentContainer.
        hideAndAdd(MusicMiddleFragment.newInstance(bundle), R.id.homeFragmentContainer);
    }

    public final void loadContent(boolean reset) {
        // Without a network, neither a reset nor a next page happens, and the adapter is left as
        // it is.
        if (ViewUtils.isNetworkAvailable(getActivity())) {
            if (reset) {
                getViewModel().categoryPage = 0;
                // The same adapter goes to the field and to the grid, so the scroll listener
                // counts exactly what the grid shows.
                MusicMoreListAdapter newAdapter = this.adapter = new MusicMoreListAdapter(new ArrayList<>(), this);
                ListScreenBinding2 current = this.binding;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                current.verticalList.setAdapter(newAdapter);
                getViewModel().getMovieListByCategory(this.contentType, this.contentCode, 0);
                return;
            }
            MusicMoreListViewModel viewModel = getViewModel();
            // The next offset is categoryPage + pageSize; for example, 0 + 20 gives 20 when
            // pageSize is 20. categoryPage is not advanced in this method.
            viewModel.getMovieListByCategory(this.contentType, this.contentCode, viewModel.categoryPage + viewModel.pageSize);
        }
    }

    public final void loadTabContent(boolean reset) {
        if (ViewUtils.isNetworkAvailable(getActivity())) {
            if (reset) {
                // Mirrors the reset in loadContent, but uses tabMorePage and getTabMoreList with
                // tabId and sectionId.
                getViewModel().tabMorePage = 0;
                MusicMoreListAdapter newAdapter = this.adapter = new MusicMoreListAdapter(new ArrayList<>(), this);
                ListScreenBinding2 current = this.binding;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                current.verticalList.setAdapter(newAdapter);
                getViewModel().getTabMoreList(this.tabId, this.sectionId, 0);
                return;
            }
            MusicMoreListViewModel viewModel = getViewModel();
            // The next offset is pageSize + tabMorePage, and tabMorePage is not advanced in this
            // method.
            viewModel.getTabMoreList(this.tabId, this.sectionId, viewModel.pageSize + viewModel.tabMorePage);
        }
    }
}
