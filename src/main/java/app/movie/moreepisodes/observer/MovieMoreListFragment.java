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

import e.r.g0;
import e.r.v;

import app.ui.binding.LottieGridBinding3;
import app.ui.movie.detail.screen.view.MovieDetailFragment;
import app.movie.morelist.CategoryListLoader;
import app.movie.list.adapter.MovieMoreListAdapter;
import app.movie.relatedcontent.listener.RelatedContentListener;
import app.store.more.fetch.ViewUtils;

import java.util.ArrayList;

import k.o.b.g_2;
import k.o.b.m_2;

import l.a.h0;

/**
 * Paged content list, loaded 50 items at a time. With useGridLayout it loads by tabType and
 * genreCode; otherwise it loads by contentId and genreId.
 */
public final class MovieMoreListFragment extends HiltFragment implements RelatedContentListener {
    public long totalCount;
    public boolean isLoading;
    public int offset;
    public long contentId;
    public String title = "";
    public String tabType = "";
    public String genreCode = "";
    public long genreId;
    public boolean useGridLayout;
    public ArrayList<VideoContent> allContent;
    public LottieGridBinding3 binding;
    public static final int DEFAULT_OFFSET;
    public MovieMoreListAdapter adapter;
    public final k.c viewModel = e.h.b.f_2.s(this, m_2.a(MovieMoreListViewModel.class), new k.o.a.a() {
        private final k.o.a.a ownerProducer = new k.o.a.a() {
            @Override
            public Object e() {
                return MovieMoreListFragment.this;
            }
        };

        @Override
        public Object e() {
            g0 store = ((e.r.h0) ownerProducer.e()).I0();
            g_2.d(store, "ownerProducer().viewModelStore");
            return store;
        }
    }, null);

    static {
        DEFAULT_OFFSET = 0;
    }

    /**
     * Does nothing when canLoadContent refuses. With firstLoad true it resets offset and installs
     * a new empty adapter, which drops every item loaded so far.
     */
    public final void loadContentByGenre(Boolean firstLoad) {
        if (!ViewUtils.canLoadContent(h1()))
            return;

        g_2.c(firstLoad);
        // firstLoad is unboxed here, so a null would throw NullPointerException.
        if (firstLoad) {
            offset = 0;
            adapter = new MovieMoreListAdapter(new ArrayList(), this);
            binding.verticalGrid.setAdapter(adapter);
        }
        MovieMoreListViewModel viewModel = (MovieMoreListViewModel) this.viewModel.getValue();
        // The page size 50 must match the +50 offset step in the scroll listener; otherwise items
        // are skipped or repeated.
        viewModel.getTabMoreList(contentId, genreId, 50, offset)
                .d(this.y1(), new TabMoreSectionsObserver(this));
    }

    /**
     * Same contract as loadContentByGenre, but every call creates its own LiveData and observer.
     */
    public final void loadContentByTab(Boolean firstLoad) {
        if (!ViewUtils.canLoadContent(h1()))
            return;

        g_2.c(firstLoad);
        if (firstLoad) {
            offset = 0;
            adapter = new MovieMoreListAdapter(new ArrayList(), this);
            binding.verticalGrid.setAdapter(adapter);
        }

        MovieMoreListViewModel viewModel = (MovieMoreListViewModel) this.viewModel.getValue();
        String tabType = this.tabType;
        String genreCode = this.genreCode;
        // Copied now, so later scroll-driven changes to offset do not alter this request.
        int offset = this.offset;
        int first = 50;
        g_2.e(tabType, "tabType");
        g_2.e(genreCode, "genreCode");
        v liveData = new v<>();
        f.f.a.e.a.w0(e.p.a.b(viewModel), h0.c, null, new CategoryListLoader(liveData, viewModel, tabType, genreCode, first, offset, null), 2, null);
        liveData.d(y1(), new MoreListByCategoryObserver(this));
    }

    @Override
    public View M1(LayoutInflater inflater, ViewGroup contain, Bundle savesInstanceState) {
        g_2.e(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_movie_more_list, contain, false);
        // id tracks the view being looked up so the exception can name the missing one.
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
                    g_2.d(binding, "inflate(inflater, container, false)");
                    this.binding = binding;
                    CustomTextViewRegular textLabel = binding.textLabel;
                    g_2.d(textLabel, "binding.txtMoreListItem");
                    setupTitle(textLabel);
                    ConstraintLayout root = this.binding.rootLayout;
                    g_2.d(root, "binding.root");
                    return root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Focuses the grid, shows the title, attaches the paging listener, then loads the first page
     * into a fresh adapter.
     */
    @Override
    public void d2(View view, Bundle savedInstanceState) {
        g_2.e(view, "view");
        super.d2(view, savedInstanceState);
        LottieGridBinding3 gridBinding = this.binding;
        if (gridBinding == null) {
            g_2.l("binding");
            throw null;
        }
        VerticalGridView rvMoreListItem = gridBinding.verticalGrid;
        g_2.d(rvMoreListItem, "binding.rvMoreListItem");
        this.requestFocusOn(rvMoreListItem);

        LottieGridBinding3 titleBinding = this.binding;
        if (titleBinding == null) {
            g_2.l("binding");
            throw null;
        }

        titleBinding.textLabel.setText(title);

        LottieGridBinding3 currentBinding;

        if (useGridLayout) {
            currentBinding = binding;
            if (currentBinding == null) {
                g_2.l("binding");
                throw null;
            }
            final RecyclerView.m_2 lm = currentBinding.verticalGrid.getLayoutManager();
            currentBinding = binding;
            if (currentBinding == null) {
                g_2.l("binding");
                throw null;
            }
            // Both branches use 8 columns; they differ only in which loader they call.
            currentBinding.verticalGrid.setNumColumns(8);

            currentBinding = binding;
            if (currentBinding == null) {
                g_2.l("binding");
                throw null;
            }
            currentBinding.verticalGrid.h(new RecyclerView.q() {
                @Override
                public void b(RecyclerView recyclerView, int dx, int dy) {
                    g_2.e(recyclerView, "recyclerView");

                    // totalCount starts at 0, so until a response raises it this check stops all
                    // paging. Once every item is loaded it stops paging again.
                    if (isLoading)
                        return;

                    if (totalCount <= adapter.a())
                        return;

                    RecyclerView.m_2 layoutManager = lm;
                    g_2.c(layoutManager);
                    int firstVisibleItem = layoutManager.B();
                    int itemCount = lm.N();
                    View childView = lm.M();
                    // Request the next page once the end of the loaded items is reached.
                    if (childView != null) {
                        if (recyclerView.J(childView) + firstVisibleItem < itemCount)
                            return;
                        // Example: after two pages (100 items, offset 50), reaching the end sets
                        // offset to 100 and requests items 100 to 149.
                        offset += 50;
                        loadContentByTab(false);
                    }
                }
            });
            loadContentByTab(true);
        } else {
            currentBinding = binding;
            if (currentBinding == null) {
                g_2.l("binding");
                throw null;
            }

            final RecyclerView.m_2 lm = currentBinding.verticalGrid.getLayoutManager();

            currentBinding = binding;
            if (currentBinding == null) {
                g_2.l("binding");
                throw null;
            }
            currentBinding.verticalGrid.setNumColumns(8);

            currentBinding = binding;
            if (currentBinding == null) {
                g_2.l("binding");
                throw null;
            } else {
                currentBinding.verticalGrid.h(new RecyclerView.q() {
                    @Override
                    public void b(RecyclerView recyclerView, int dx, int dy) {
                        g_2.e(recyclerView, "recyclerView");

                        if (isLoading)
                            return;

                        if (totalCount <= adapter.a())
                            return;

                        RecyclerView.m_2 layoutManager = lm;
                        g_2.c(layoutManager);

                        int firstVisibleItem = layoutManager.B();
                        int itemCount = lm.N();
                        View childView = lm.M();
                        // Request the next page once the end of the loaded items is reached.
                        if (childView != null) {
                            if (recyclerView.J(childView) + firstVisibleItem < itemCount)
                                return;
                            // Same step as in the tab branch, so both loaders move in pages of 50.
                            offset += 50;
                            loadContentByGenre(false);
                        }
                    }
                });
                loadContentByGenre(true);
            }
        }
    }

    @Override
    public void onContentSelected(VideoContent content) {
        // The id reaches the detail screen through its contentId field. The 0L default applies
        // only if the key were absent, and it is always put first.
        Bundle movieDetailArgs = new Bundle();
        movieDetailArgs.putLong("contentId", content.getId());
        MovieDetailFragment detail = new MovieDetailFragment();
        Bundle frag = new Bundle();
        detail.contentId = movieDetailArgs.getLong("contentId", 0L);
        detail.m2(frag);
        // The current screen is hidden and the detail fragment added into homeFragmentContainer.
        hideAndAdd(detail, R.id.homeFragmentContainer);
    }
}
