/*
 * Shows a row of tabs above a content container. On TV devices, onViewReady observes the view
 * model's tab result through MovieTabsObserver. That observer installs a TabAdapter and posts
 * TabsPostRunnable to open the first tab. Tab clicks come back through onPositionChanged, which
 * moves the selected flag in the view model's tab list, refreshes both affected rows and swaps the
 * container to a MovieMenuFragment for movie or series tabs, or to a ChannelsFragment for live
 * tabs. The shown child is kept in currentFragment so onResume reaches it. binding must exist,
 * through onCreateView, before any of these paths run.
 */
package app.movie.main.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.movie.main.view_model.MovieMainViewModel;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.ui.binding.RecyclerPanelBinding;
import app.ui.common.BaseFragment;
import app.tv.channelmore.ChannelsFragment;
import app.movie.tabs.adapter.TabAdapter;
import app.ui.movie.listener.PositionListener;
import app.home.tabs.MovieMenuFragment;
import app.store.more.fetch.ViewUtils;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;

/**
 * This screen contains two main elements.
 * <p>
 * 1-Tabs: selecting a tab updates the tab adapter with notifyItemRangeChanged and opens the
 * tab content
 * 2-Tabs contents: movie and series tabs open the movie menu screen, live tabs open the
 * channels screen.
 */
public final class MovieMainFragment extends MovieFragmentBase implements
        PositionListener {

    public static final int defaultTabIndex = 0;

    /**
     * Resolves MovieMainViewModel from this fragment's ViewModelStore on the first getValue and
     * returns that same instance afterwards.
     */
    public final Lazy viewModelDelegate;
    /**
     * Set in onCreateView; every read checks for null and throws
     * UninitializedPropertyAccessException if the view was never created.
     */
    public RecyclerPanelBinding binding;
    /**
     * Assigned by MovieTabsObserver on a non-empty tab result; onPositionChanged throws if it is
     * still null.
     */
    public TabAdapter tabsAdapter;
    /**
     * Tab type that TabsPostRunnable opens first, matched ignoring case; null means tab 0 opens.
     */
    public String showTabType;
    /**
     * Height of the tab list in pixels, measured by TabsPostRunnable and handed to
     * MovieMenuFragment as its marginStep.
     */
    public int tabMargin;
    /**
     * The content screen shown now; onResume is forwarded to it.
     */
    public BaseFragment currentFragment;


    /**
     * No factory producer is passed, so the owner's default factory, which the base class wraps
     * with Hilt, builds the view model; creation extras come from
     * getDefaultViewModelCreationExtras.
     */
    public MovieMainFragment() {

        Function0 ownerProvider = new Function0() {
            @Override
            public Object invoke() {
                return MovieMainFragment.this;
            }
        };

        Function0 storeProvider = new Function0() {
            @Override
            public Object invoke() {
                ViewModelStore viewModelStore =
                        ((ViewModelStoreOwner) ownerProvider.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
                return viewModelStore;
            }
        };

        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MovieMainViewModel.class), storeProvider, this::getDefaultViewModelCreationExtras, null);
    }

    //////////////////////Ui part/////////////////////////////
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View inflate = inflater.inflate(
                R.layout.fragment_movie_main, container, false);
        // i always holds the id of the view looked up last, so a failed lookup reports exactly
        // that id. For example, if the loader is absent, i is R.id.loader when the exception is
        // thrown.
        int i = R.id.MovieMainFragmentContainer;
        FrameLayout frameLayout = inflate.findViewById(R.id.MovieMainFragmentContainer);
        if (frameLayout != null) {
            ConstraintLayout rootView = (ConstraintLayout) inflate;
            i = R.id.clMovieMainTab;
            ConstraintLayout constraintLayout = inflate.findViewById(R.id.clMovieMainTab);
            if (constraintLayout != null) {
                i = R.id.loader;
                LottieAnimationView lottieAnimationView = inflate.findViewById(R.id.loader);
                if (lottieAnimationView != null) {
                    i = R.id.rvMovieMainTabs;
                    RecyclerView recyclerView = inflate.findViewById(R.id.rvMovieMainTabs);
                    if (recyclerView != null) {
                        RecyclerPanelBinding inflate2 = new RecyclerPanelBinding(rootView, frameLayout,
                                rootView, constraintLayout, lottieAnimationView, recyclerView);
                        Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(inflater, container, false)");
                        binding = inflate2;
                        if (inflate2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView2 = inflate2.listView;
                        Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.rvMovieMainTabs");
                        // Focus starts on the tab list, and the same list receives the top margin.
                        requestFocusOn(recyclerView2);
                        RecyclerPanelBinding recyclerPanelBinding = binding;
                        if (recyclerPanelBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView3 = recyclerPanelBinding.listView;
                        Intrinsics.checkNotNullExpressionValue(recyclerView3, "binding.rvMovieMainTabs");
                        setTopMargin(recyclerView3);
                        RecyclerPanelBinding recyclerPanelBinding2 = binding;
                        if (recyclerPanelBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ConstraintLayout constraintLayout1 = recyclerPanelBinding2.rootLayout;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout1, "binding.root");
                        return constraintLayout1;
                    }
                }
            }

        }
        // Reached when any required child is missing.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewReady() {
        Context context = this.getActivity();
        // Tabs are observed only on TV devices; on other devices the loader, tab row and content
        // never get updated.
        if (ViewUtils.isTvDevice(context)) {
            MovieMainViewModel viewModel = getViewModel();
            // Tied to the view lifecycle, so updates stop when the view is destroyed, and a
            // recreated view registers a new observer.
            viewModel.tabsResult.observe(
                    this.getViewLifecycleOwner(), new MovieTabsObserver(this));
        }
    }

    /**
     * Both indexes must be valid in the view model's tab list or get throws. Example: moving from
     * 2 to 0 clears tab 2, sets tab 0, then refreshes rows 2 and 0 with a count of 1 each, so only
     * those rows rebind and recolour. When both indexes are equal, the flag is cleared and then
     * set again, so the tab stays selected.
     */
    @Override
    public void onPositionChanged(int lastTabIndex, int position) {

        int tabPosition = position;
        MovieMainViewModel mainViewModel = getViewModel();

        mainViewModel.tabs.get(lastTabIndex).setSelected(false);
        mainViewModel.tabs.get(position).setSelected(true);

        RecyclerView.Adapter tabsAdapter = this.tabsAdapter;
        if (tabsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterTabs");
            throw null;
        }
        tabsAdapter.notifyItemRangeChanged(lastTabIndex, 1);

        RecyclerView.Adapter adapterTabs = this.tabsAdapter;
        if (adapterTabs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterTabs");
            throw null;
        }
        adapterTabs.notifyItemRangeChanged(tabPosition, 1);

        // Id and type come from the newly selected tab; a null type makes checkNotNull throw
        // before any content changes.
        long parseLong = getViewModel().tabs.get(position).getId();

        String parse = getViewModel().tabs.get(position).getType();
        Intrinsics.checkNotNull(parse);

        // Matching ignores case, so "Movie" or "SERIES" qualify. A type other than movie, series
        // or live moves the selection but leaves the container unchanged.
        if (StringsKt.equals(parse, "movie", true) ||
                StringsKt.equals(parse, "series", true)) {

            String videoContentSectioType = "";
            RecyclerPanelBinding panelBinding = this.binding;
            if (panelBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            panelBinding.contentLayout.setBackgroundColor(
                    ContextCompat.getColor(ViewUtils.context, R.color.black_gray_900));
            // args only stages the values. They are read back and written straight into the
            // child's fields, and the bundle attached as the child's arguments is a separate empty
            // one.
            Bundle args = new Bundle();
            args.putLong("tabId", parseLong);
            // "movie" maps to "movie-content"; every other type in this branch, meaning series,
            // maps to "series-content".
            if (StringsKt.equals(parse, "movie", true)) videoContentSectioType = "movie-content";
            else videoContentSectioType = ("series-content");
            args.putString("videoContentSectionType", videoContentSectioType);
            args.putInt("addingMargin", this.tabMargin);
            MovieMenuFragment movieMenuFragment = new MovieMenuFragment();
            Bundle menuArgs = new Bundle();

            long menuTabId = args.getLong("tabId", 0L);
            movieMenuFragment.tabId=menuTabId;

            String sectionTypeKey = "videoContentSectionType";
            String sectionType = args.getString(sectionTypeKey, "");
            Intrinsics.checkNotNullExpressionValue(sectionType, "args.getString(ARG_VIDEO_CONTENT_SECTION_TYPE, \"\")");
            movieMenuFragment.sectionType = sectionType;

            String marginKey = "addingMargin";
            int addingMargin = args.getInt(marginKey, 0);
            movieMenuFragment.marginStep = addingMargin;
            movieMenuFragment.setArguments(menuArgs);
            BaseFragment movieMenuFrag2 = (BaseFragment) movieMenuFragment;
            // Kept so that later onResume calls reach the child being shown.
            currentFragment = movieMenuFrag2;
            showFragment(movieMenuFrag2, R.id.MovieMainFragmentContainer);

        } else if (StringsKt.equals(parse, "live", true)) {
            // The channels screen receives only the tab id, set directly on its field.
            Bundle args = new Bundle();
            args.putLong("tabId", parseLong);
            args.putInt("addingMargin", this.tabMargin);
            ChannelsFragment channels = new ChannelsFragment();
            Bundle channelArgs = new Bundle();
            channels.tabId = args.getLong("tabId", 0L);
            args.getInt("addingMargin", 0);
            channels.setArguments(channelArgs);
            BaseFragment channelsBase = (BaseFragment) channels;
            this.currentFragment = channelsBase;
            showFragment(channelsBase, R.id.MovieMainFragmentContainer);
        }

    }
    /////////////////ViewModel part//////////////////////////////

    public final MovieMainViewModel getViewModel() {
        // The first call triggers creation through the lazy delegate; later calls return the same
        // view model.
        return (MovieMainViewModel) viewModelDelegate.getValue();
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseFragment current = this.currentFragment;
        // Stays null until the first tab opens, so early resumes forward nothing.
        if (current != null) {
            current.onResume();
        }

    }

}
