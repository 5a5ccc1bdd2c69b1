/*
 * Shows a paged, eight-column grid of VideoContent for one section and opens a detail screen when
 * an item is chosen. onViewCreated focuses the grid and sets the title. Depending on
 * cameFromCategory, it wires a scroll listener and a first load to either loadContentByTab or
 * loadContentByGenre. Each load asks for 50 items at the current offset and hands the result to an
 * observer built with this fragment, tied to the view lifecycle. isLoading and totalCount gate the
 * next request, and a first load swaps in a new empty adapter.
 */
package app.movie.moreepisodes.observer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.data.model.others.movie.VideoContent;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.movie.more_list.view_model.MovieMoreListViewModel;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.MutableLiveData;

import app.ui.binding.LottieGridBinding3;
import app.movie.detail.ui.MovieDetailFragment;
import app.movie.morelist.CategoryListLoader;
import app.movie.list.adapter.MovieMoreListAdapter;
import app.movie.relatedcontent.listener.RelatedContentListener;
import app.store.more.fetch.ViewUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MovieMoreListFragment extends HiltFragment implements RelatedContentListener {
    /**
     * Total reported by the source; the scroll listeners stop paging once the adapter holds this
     * many items or more.
     */
    public long totalCount;
    /**
     * While true, the scroll listeners request nothing.
     */
    public boolean isLoading;
    /**
     * Start index of the next request; it is reset to 0 on a first load and raised by 50 for each
     * page.
     */
    public int offset;
    /**
     * tabId and sectionId are the request arguments used by loadContentByGenre.
     */
    public long tabId;
    public String sectionTitle = "";
    /**
     * sectionType and genreCode are the CategoryListLoader arguments used by loadContentByTab.
     */
    public String sectionType = "";
    public String genreCode = "";
    public long sectionId;
    /**
     * Chooses the load path in onViewCreated: true pages through loadContentByTab, false through
     * loadContentByGenre.
     */
    public boolean cameFromCategory;
    public ArrayList<VideoContent> allContent;
    public LottieGridBinding3 binding;
    public static final int DEFAULT_OFFSET;
    public MovieMoreListAdapter adapter;
    /**
     * View model scoped to this fragment's own ViewModelStore and created on the first getValue.
     * With no factory producer it falls back to the fragment's default factory, which HiltFragment
     * wraps.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MovieMoreListViewModel.class), new Function0() {
        private final Function0 ownerProducer = new Function0() {
            @Override
            public Object invoke() {
                return MovieMoreListFragment.this;
            }
        };

        @Override
        public Object invoke() {
            ViewModelStore store = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
            return store;
        }
    }, this::getDefaultViewModelCreationExtras, null);

    static {
        DEFAULT_OFFSET = 0;
    }

    /**
     * Loads one page of 50 through getTabMoreList, using tabId, sectionId and offset. Without a
     * network it returns and changes nothing, and a null firstLoad throws from checkNotNull. A
     * first load resets offset to 0 and installs a new empty adapter, which drops any items shown
     * before.
     */
    public final void loadContentByGenre(Boolean firstLoad) {
        if (!ViewUtils.isNetworkAvailable(getActivity()))
            return;

        Intrinsics.checkNotNull(firstLoad);
        if (firstLoad) {
            offset = 0;
            adapter = new MovieMoreListAdapter(new ArrayList(), this);
            binding.verticalGrid.setAdapter(adapter);
        }
        MovieMoreListViewModel viewModel = (MovieMoreListViewModel) this.viewModel.getValue();
        // Observed with the view lifecycle owner, so results stop arriving once the view is
        // destroyed.
        viewModel.getTabMoreList(tabId, sectionId, 50, offset)
                .observe(this.getViewLifecycleOwner(), new TabMoreSectionsObserver(this));
    }

    /**
     * Same contract as loadContentByGenre, except the page is fetched by a CategoryListLoader
     * using sectionType, genreCode, 50 and offset.
     */
    public final void loadContentByTab(Boolean firstLoad) {
        if (!ViewUtils.isNetworkAvailable(getActivity()))
            return;

        Intrinsics.checkNotNull(firstLoad);
        if (firstLoad) {
            offset = 0;
            adapter = new MovieMoreListAdapter(new ArrayList(), this);
            binding.verticalGrid.setAdapter(adapter);
        }

        MovieMoreListViewModel viewModel = (MovieMoreListViewModel) this.viewModel.getValue();
        String tabType = this.sectionType;
        String genreCode = this.genreCode;
        int offset = this.offset;
        int first = 50;
        Intrinsics.checkNotNullParameter(tabType, "tabType");
        Intrinsics.checkNotNullParameter(genreCode, "genreCode");
        // A fresh LiveData for each call; it is given to the loader and observed here.
        MutableLiveData liveData = new MutableLiveData<>();
        new CategoryListLoader(liveData, viewModel, tabType, genreCode, first, offset).start();
        liveData.observe(getViewLifecycleOwner(), new MoreListByCategoryObserver(this));
    }

    /**
     * Inflates the layout without attaching it and checks the three required views in order. As in
     * the adapter's ViewHolder, id tracks the current lookup, so a missing view throws naming that
     * ID.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup contain, Bundle savesInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_movie_more_list, contain, false);
        int id = R.id.loader;
        LottieAnimationView loader = (LottieAnimationView) view.findViewById(R.id.loader);
        if (loader != null) {
            id = R.id.rvMoreListItem;
            VerticalGridView grid = (VerticalGridView) view.findViewById(R.id.rvMoreListItem);
            if (grid != null) {
                id = R.id.txtMoreListItem;
                CustomTextViewRegular label = (CustomTextViewRegular) view.findViewById(R.id.txtMoreListItem);
                if (label != null) {
                    LottieGridBinding3 binding = new LottieGridBinding3((ConstraintLayout) view, loader, grid, label);
                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
                    this.binding = binding;
                    CustomTextViewRegular textLabel = binding.textLabel;
                    Intrinsics.checkNotNullExpressionValue(textLabel, "binding.txtMoreListItem");
                    setTopMargin(textLabel);
                    ConstraintLayout root = this.binding.rootLayout;
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    return root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Focuses the grid and shows sectionTitle, then sets eight columns and paging on the chosen
     * path.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        LottieGridBinding3 gridBinding = this.binding;
        if (gridBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        VerticalGridView rvMoreListItem = gridBinding.verticalGrid;
        Intrinsics.checkNotNullExpressionValue(rvMoreListItem, "binding.rvMoreListItem");
        this.requestFocusOn(rvMoreListItem);

        LottieGridBinding3 titleBinding = this.binding;
        if (titleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        titleBinding.textLabel.setText(sectionTitle);

        LottieGridBinding3 currentBinding;

        // The two branches differ only in the load method they call: from the scroll listener with
        // false, then once with true to start from an empty adapter.
        if (cameFromCategory) {
            currentBinding = binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The layout manager is read once and captured by the listener; if it is null when
            // scrolling happens, checkNotNull throws.
            final RecyclerView.LayoutManager lm = currentBinding.verticalGrid.getLayoutManager();
            currentBinding = binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            currentBinding.verticalGrid.setNumColumns(8);

            currentBinding = binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            currentBinding.verticalGrid.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

                    if (isLoading)
                        return;

                    // Stops once every reported item is loaded; for example, totalCount 120 with
                    // 120 adapter items requests nothing.
                    if (totalCount <= adapter.getItemCount())
                        return;

                    RecyclerView.LayoutManager layoutManager = lm;
                    Intrinsics.checkNotNull(layoutManager);
                    // firstVisibleItem holds the number of attached child views, not a position.
                    int firstVisibleItem = layoutManager.getChildCount();
                    int itemCount = lm.getItemCount();
                    View childView = lm.getFocusedChild();
                    // Request the next page once the end of the loaded items is reached.
                    if (childView != null) {
                        // Paging only runs while a child has focus. Example: with 50 items, 24
                        // attached children and focus at position 30, 30 + 24 = 54 is not below
                        // 50, so offset goes from 0 to 50 and the next page is requested. Focus at
                        // position 20 gives 44, and nothing happens.
                        if (recyclerView.getChildAdapterPosition(childView) + firstVisibleItem < itemCount)
                            return;
                        if (!ViewUtils.isNetworkAvailable(getActivity()))
                            return;
                        offset += 50;
                        loadContentByTab(false);
                    }
                }
            });
            loadContentByTab(true);
        } else {
            currentBinding = binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            final RecyclerView.LayoutManager lm = currentBinding.verticalGrid.getLayoutManager();

            currentBinding = binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            currentBinding.verticalGrid.setNumColumns(8);

            currentBinding = binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                currentBinding.verticalGrid.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

                        if (isLoading)
                            return;

                        if (totalCount <= adapter.getItemCount())
                            return;

                        RecyclerView.LayoutManager layoutManager = lm;
                        Intrinsics.checkNotNull(layoutManager);

                        int firstVisibleItem = layoutManager.getChildCount();
                        int itemCount = lm.getItemCount();
                        View childView = lm.getFocusedChild();
                        // Request the next page once the end of the loaded items is reached.
                        if (childView != null) {
                            // Same paging test as the category listener above, but the next page
                            // comes from loadContentByGenre.
                            if (recyclerView.getChildAdapterPosition(childView) + firstVisibleItem < itemCount)
                                return;
                            if (!ViewUtils.isNetworkAvailable(getActivity()))
                                return;
                            offset += 50;
                            loadContentByGenre(false);
                        }
                    }
                });
                loadContentByGenre(true);
            }
        }
    }

    /**
     * Opens the detail screen for the chosen item. The id goes into a bundle and is read back,
     * with default 0, into detail.contentId. The fragment gets an empty arguments bundle, and
     * hideAndAdd places it in homeFragmentContainer.
     */
    @Override
    public void onContentSelected(VideoContent content) {
        Bundle movieDetailArgs = new Bundle();
        movieDetailArgs.putLong("contentId", content.getId());
        MovieDetailFragment detail = new MovieDetailFragment();
        Bundle frag = new Bundle();
        detail.contentId = movieDetailArgs.getLong("contentId", 0L);
        detail.setArguments(frag);
        hideAndAdd(detail, R.id.homeFragmentContainer);
    }
}
