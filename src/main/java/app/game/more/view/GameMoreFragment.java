/*
 * Shows a paged, four-column grid of games or game categories and requests more as focus nears the
 * end of the loaded items. The dataType field picks the mode: 0 requests games for the installed
 * package names, 1 requests new games, 2 requests categories and 3 requests the games of one
 * category. onViewCreated installs a scroll listener for the mode and starts the first load. The
 * load methods ask GameMoreViewModel for pageSize items at offset page. Observers registered in
 * onCreateView fill the adapters and toggle isLoading. Clicks open an installed app, a
 * StoreDetailFragment, or a nested GameMoreFragment for a category.
 */
package app.game.more.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.data.model.others.store.Application;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.game.more.view_model.GameMoreViewModel;

import app.snap.ToastMessages;
import app.ui.binding.LottieGridBinding2;
import app.ui.listener.CategoryClickListener;
import app.ui.listener.GameClickListener;
import app.ui.listener.PackageLongClickListener;
import app.store.gamemore.coroutine.GameCategoriesCoroutineKt;
import app.ui.store.adapter.CategoryAdapter;
import app.ui.store.adapter.GameAdapter;
import app.ui.store.fragment.StoreDetailFragment;
import app.store.more.fetch.ViewUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Implements all three click callbacks because both adapters are built with this fragment as their
 * listener.
 */
public final class GameMoreFragment extends HiltBaseFragment implements GameClickListener, CategoryClickListener,
        PackageLongClickListener {

    /**
     * Starting page offset, set to 0 in the static initializer.
     */
    public static final int INITIAL_PAGE;
    /**
     * Applications searched by onGameClick to map a clicked id to a package name; it is only
     * consulted when dataType is 0.
     */
    public ArrayList<Application> applications;
    public LottieGridBinding2 binding;
    /**
     * List mode read by onViewCreated, the scroll listeners and onGameClick: 0 installed, 1 new, 2
     * categories, 3 one category. A null or any other value sets no title and starts no load.
     */
    public Integer dataType;
    /**
     * Installed package names collected in onViewCreated for mode 0 and sent again with each
     * further page.
     */
    public ArrayList<String> packageNames;
    /**
     * Total item count reported for the list; paging stops once the adapter holds this many items.
     */
    public long totalCount;
    /**
     * Game grid adapter used in every mode except 2, replaced by a new empty one on each fresh
     * load.
     */
    public GameAdapter adapter;
    /**
     * Category adapter used only in mode 2; it is replaced on a fresh load, or by GameMoreObserver
     * when page is 0.
     */
    public CategoryAdapter gameAdapter;
    /**
     * Created on the first getValue call and scoped to this fragment's own ViewModelStore.
     */
    public final Lazy viewModel;
    /**
     * Offset of the next request, not a page index: it advances by pageSize, so requests go 0, 50,
     * 100.
     */
    public int page = 0;
    public final int pageSize = 50;
    /**
     * True while a request is in flight, as set by the observers; the scroll listeners request
     * nothing while it is set.
     */
    public boolean isLoading;
    /**
     * Category used in mode 3, written by onCategoryClick on the new fragment; categoryName only
     * feeds the title.
     */
    public String categoryCode;
    public String categoryName;

    @Override
    public void onPackageLongClick(String packageName) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + packageName));
        Context context = this.contextWrapper;
        if (context != null) {
            context.startActivity(intent);
        }
    }

    static {
        INITIAL_PAGE = 0;
    }

    /**
     * OwnerProducer returns this fragment and ViewModelStoreProducer reads its store, so the view
     * model lives as long as this fragment. With no factory producer, the fragment's default
     * factory (the Hilt one from HiltBaseFragment) is used along with the default creation extras.
     */
    public GameMoreFragment() {
        OwnerProducer ownerProducer = new OwnerProducer(this);
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GameMoreViewModel.class), new ViewModelStoreProducer(ownerProducer), this::getDefaultViewModelCreationExtras, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_game_more, parent, false);
        int missingId = R.id.loaderMoreGame;
        LottieAnimationView animationView = (LottieAnimationView) view.findViewById(R.id.loaderMoreGame);
        if (animationView != null) {
            missingId = R.id.rvMoreGame;
            VerticalGridView gridView = (VerticalGridView) view.findViewById(R.id.rvMoreGame);
            if (gridView != null) {
                missingId = R.id.txtMoreGame;
                CustomTextViewRegular labelText = (CustomTextViewRegular) view.findViewById(R.id.txtMoreGame);
                if (labelText != null) {
                    LottieGridBinding2 inflate = new LottieGridBinding2((ConstraintLayout) view, animationView, gridView, labelText);
                    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
                    this.binding = inflate;

                    LottieGridBinding2 lottieGridBinding22 = this.binding;

                    if (lottieGridBinding22 != null) {
                        CustomTextViewRegular customTextViewRegular = lottieGridBinding22.labelText;
                        Intrinsics.checkNotNullExpressionValue(customTextViewRegular, "binding.txtMoreGame");
                        setTopMargin(customTextViewRegular);
                        VerticalGridView verticalGridView = lottieGridBinding22.gridView;
                        Intrinsics.checkNotNullExpressionValue(verticalGridView, "binding.rvMoreGame");
                        requestFocusOn(verticalGridView);

                        // Two observers watch the same applications stream, while the category
                        // stream goes to GameMoreObserver.
                        getViewModel().getApplications().observe(
                                getViewLifecycleOwner(), new GameMoreStateObserver(this)
                        );
                        getViewModel().getApplications().observe(
                                getViewLifecycleOwner(), new GameMoreLoadObserver(this)
                        );
                        getViewModel().getGameCategories().observe(getViewLifecycleOwner(), new GameMoreObserver(this));
                        LottieGridBinding2 binding = this.binding;
                        if (binding != null) {
                            return binding.rootLayout;
                        }

                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        // Reached only when one of the three views is absent; missingId names that view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        LottieGridBinding2 bidning = this.binding;
        if (bidning == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Read once and captured by both listeners; if the grid has no layout manager, the
        // listeners fail their null check.
        RecyclerView.LayoutManager layoutManager = bidning.gridView.getLayoutManager();

        int FOUR_COLUMN = 4;
        bidning.gridView.setNumColumns(FOUR_COLUMN);
        Integer type = this.dataType;

        RecyclerView.OnScrollListener scrollListener;
        // Mode 2 pages categories through gameAdapter; every other value, including null, pages
        // games through adapter.
        if (type == null || type.intValue() != 2) {
            LottieGridBinding2 bidning2 = this.binding;
            if (bidning2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // Requests the next page once the last child reaches the end of the loaded items
            scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                    GameMoreFragment fragment = GameMoreFragment.this;
                    // While isLoading is true, further scroll events send no duplicate requests.
                    if (fragment.isLoading) return;
                    long totalCount = fragment.totalCount;
                    GameAdapter gameListAdapter = fragment.adapter;
                    Integer itemCount;
                    if (gameListAdapter == null) {
                        itemCount = null;
                    } else {
                        itemCount = gameListAdapter.getItemCount();
                    }
                    // The adapter must exist by now; a null count fails this check.
                    Intrinsics.checkNotNull(itemCount);
                    // Paging stops once every reported item is loaded, for example totalCount 120
                    // with 120 items held.
                    if (totalCount > itemCount.intValue()) {

                        RecyclerView.LayoutManager manager = layoutManager;
                        Intrinsics.checkNotNull(manager);
                        int v = manager.getChildCount();
                        int v1 = layoutManager.getItemCount();
                        View childAt = layoutManager.getFocusedChild();

                        // This is the near-end test: the focused item's position plus the number
                        // of laid-out children must reach the item count. With 50 items and 12
                        // children, focus at 38 gives 50 and requests the next page, while focus
                        // at 30 gives 42 and does not.
                        if (childAt != null && recyclerView.getChildAdapterPosition(childAt) + v >= v1) {
                            GameMoreFragment fragment2 = GameMoreFragment.this;
                            // Without a network, nothing is requested and page stays unchanged.
                            if (!ViewUtils.isNetworkAvailable(fragment2.getActivity())) return;
                            // Advances the offset before the request, for example from 0 to 50.
                            fragment2.page = fragment2.page + fragment2.pageSize;
                            Integer dataType = fragment2.dataType;
                            // Mode 0 sends the installed package names again, mode 1 sends none
                            // and mode 3 sends the category code; any other value only advances
                            // page.
                            if (dataType == null || dataType.intValue() != 0) {
                                dataType = GameMoreFragment.this.dataType;
                                if (dataType == null || dataType.intValue() != 1) {
                                    dataType = GameMoreFragment.this.dataType;
                                    if (dataType != null && dataType.intValue() == 3) {
                                        GameMoreFragment gameMoreFragment = GameMoreFragment.this;
                                        String categoryCode = gameMoreFragment.categoryCode;
                                        Intrinsics.checkNotNull(categoryCode);
                                        gameMoreFragment.loadCategoryGames(categoryCode, false);
                                    }
                                } else {
                                    GameMoreFragment.this.loadApplications(null, false);
                                }
                            } else {
                                GameMoreFragment gameMoreFragment = GameMoreFragment.this;
                                gameMoreFragment.loadApplications(gameMoreFragment.packageNames, false);
                            }
                        }
                    }
                }
            };
            bidning2.gridView.addOnScrollListener(scrollListener);

        } else {

            LottieGridBinding2 bidning2 = this.binding;
            if (bidning2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Uses the same trigger logic as the game listener, but counts the category adapter's
            // items and fetches categories instead.
            scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                    GameMoreFragment fragment = GameMoreFragment.this;
                    if (fragment.isLoading) return;
                    long totalCount = fragment.totalCount;
                    CategoryAdapter categoryAdapter = fragment.gameAdapter;
                    Integer itemCount;
                    if (categoryAdapter == null) {
                        itemCount = null;
                    } else {
                        itemCount = categoryAdapter.getItemCount();
                    }
                    Intrinsics.checkNotNull(itemCount);
                    if (totalCount > itemCount.intValue()) {

                        RecyclerView.LayoutManager manager = layoutManager;
                        Intrinsics.checkNotNull(manager);
                        int v = manager.getChildCount();
                        int v1 = layoutManager.getItemCount();
                        View childAt = layoutManager.getFocusedChild();
                        if (childAt != null && recyclerView.getChildAdapterPosition(childAt) + v >= v1) {
                            GameMoreFragment fragment2 = GameMoreFragment.this;
                            if (!ViewUtils.isNetworkAvailable(fragment2.getActivity())) return;
                            fragment2.page = fragment2.page + fragment2.pageSize;
                            // Passing false keeps the existing CategoryAdapter so that
                            // GameMoreObserver appends to it.
                            fragment2.reloadApplications(false);
                        }
                    }
                }
            };
            bidning2.gridView.addOnScrollListener(scrollListener);

        }
        // Sets the title and starts the first load for the mode; a null value or one outside 0 to
        // 3 leaves both untouched.
        Integer dataType;
        dataType = this.dataType;
        if (dataType == null || dataType.intValue() != 0) {

            dataType = this.dataType;
            if (dataType == null || dataType.intValue() != 1) {

                dataType = this.dataType;
                if (dataType == null || dataType.intValue() != 2) {

                    dataType = this.dataType;
                    if (dataType != null && dataType.intValue() == 3) {

                        LottieGridBinding2 binding2 = this.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // In mode 3, the title appends the category name to the category label.
                        binding2.labelText.setText(getResources().getString(
                                R.string.game_category) + " " + this.categoryName);

                        String categoryCodeValue = this.categoryCode;
                        Intrinsics.checkNotNull(categoryCodeValue);
                        // categoryCode must have been set by onCategoryClick; a null code fails
                        // this check.
                        this.loadCategoryGames(categoryCodeValue, true);

                    }
                } else {

                    LottieGridBinding2 binding2 = this.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.labelText.setText(R.string.game_category);
                    this.reloadApplications(true);
                }
            } else {

                LottieGridBinding2 binding2 = this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.labelText.setText(R.string.game_new);
                this.loadApplications(null, true);
            }
        } else {

            LottieGridBinding2 binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.labelText.setText(R.string.game_installed);
            // Collects every installed package name, keeps the list for later pages and passes it
            // as the package filter of getGames.
            ArrayList<String> packageNames = new ArrayList<>();
            Activity activity = this.getActivity();
            Intrinsics.checkNotNull(activity);
            PackageManager pm = activity.getPackageManager();
            Intrinsics.checkNotNullExpressionValue(pm, "activity!!.packageManager");
            List<ApplicationInfo> applicationInfoList = pm.getInstalledApplications(PackageManager.GET_META_DATA);
            Intrinsics.checkNotNullExpressionValue(applicationInfoList, "pm.getInstalledApplicati\u2026ageManager.GET_META_DATA)");
            for (ApplicationInfo applicationInfo : applicationInfoList) {
                packageNames.add(applicationInfo.packageName);
            }
            this.packageNames = packageNames;
            this.loadApplications(packageNames, true);
        }

    }

    @Override
    public void onGameClick(boolean isHot, Long applicationId, int position) {

        long appId;
        Intrinsics.checkNotNull(applicationId);
        appId = applicationId;

        Integer dataType;
        dataType = this.dataType;

        String applicationPackageName = "";

        ArrayList<Application> applications;

        // Installed games are opened directly when the id matches a known package
        if (dataType != null && dataType.intValue() == 0) {

            applications = this.applications;
            if (applications != null) {
                Intrinsics.checkNotNull(applications);
                if (!applications.isEmpty()) {

                    ArrayList<Application> applications2 = this.applications;
                    Intrinsics.checkNotNull(applications2);
                    int size = applications2.size();
                    // Linear search in which the first matching id wins; an id with no match
                    // leaves the package name empty.
                    for (int i = 0; i < size; i++) {
                        ArrayList<Application> applications3 = this.applications;
                        Intrinsics.checkNotNull(applications3);
                        Application application = applications3.get(i);
                        Intrinsics.checkNotNullExpressionValue(application, "applications!![i]");
                        Long id = application.getId();
                        if (id != null && id.longValue() == appId) {
                            applicationPackageName = application.getPackageName();
                            Intrinsics.checkNotNull(applicationPackageName);
                            break;
                        }
                    }
                }
            }
        }

        // An empty package name means no match was found or the mode is not 0, so the store detail
        // path is taken.
        if (applicationPackageName.length() > 0) {

            try {

                Activity activity = this.getActivity();
                PackageManager packageManager;
                if (activity == null) {
                    packageManager = null;
                } else {
                    packageManager = activity.getPackageManager();
                }

                Intrinsics.checkNotNull(packageManager);
                // A package with no launch intent, or a missing activity, fails these null checks;
                // the catch turns the failure into an error toast.
                Intent intent = packageManager.getLaunchIntentForPackage(applicationPackageName);
                Intrinsics.checkNotNull(intent);
                Intrinsics.checkNotNullExpressionValue(intent, "activity?.packageManager\u2026ForPackage(packageName)!!");
                startActivity(intent);
            } catch (Exception e) {

                String text = Intrinsics.stringPlus("Error on opening app ", e);
                if (StringsKt.equals("tvNonLauncher", "debug", true)) {
                    Intrinsics.checkNotNull(text);
                    Log.e("AppTag", text);
                }
                ToastMessages.Toaster helper = ToastMessages.helper;
                String string = getString(R.string.inner_store_error_on_opening_app);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.inner\u2026ore_error_on_opening_app)");
                ToastMessages.Toaster.showUnsuccessfulToastDefaults(helper, string, null, null, null, null, 30);
            }
        } else {

            // The bundle only carries the id through; the package name key is never put, so the
            // detail fragment gets the empty default. Both values are written directly to the
            // fragment's fields.
            Bundle bundle = new Bundle();
            bundle.putLong("applicationId", applicationId);

            StoreDetailFragment detailFragment = new StoreDetailFragment();

            Bundle args = new Bundle();
            detailFragment.applicationId = bundle.getLong("applicationId", 0L);

            String string = bundle.getString("applicationPackageName", "");
            Intrinsics.checkNotNullExpressionValue(string, "args.getString(ARG_APPLICATION_PACKAGE_NAME, \"\")");
            detailFragment.applicationPackageName = string;
            detailFragment.setArguments(args);

            hideAndAdd(detailFragment, R.id.homeFragmentContainer);
        }
    }

    @Override
    public void onCategoryClick(boolean isHistory, String categoryCode, String categoryName) {
        Bundle bundle = new Bundle();
        bundle.putInt("dataType", 3);
        Intrinsics.checkNotNull(categoryCode);
        bundle.putString("categoryCode", categoryCode);
        Intrinsics.checkNotNull(categoryName);
        bundle.putString("categoryFaName", categoryName);

        GameMoreFragment gameMoreFragment = new GameMoreFragment();

        Bundle args = new Bundle();
        gameMoreFragment.dataType = bundle.getInt("dataType");
        gameMoreFragment.categoryCode = bundle.getString("categoryCode");
        gameMoreFragment.categoryName = bundle.getString("categoryFaName");
        gameMoreFragment.setArguments(args);

        hideAndAdd(gameMoreFragment, R.id.homeFragmentContainer);
    }

    /**
     * Requests pageSize games at offset page, filtered by the package names when they are given.
     * With isPaginated true, it first resets page to 0 and installs a new empty GameAdapter, which
     * is how a fresh list starts; false keeps the current adapter. Without a network nothing
     * happens, and a null isPaginated fails the check.
     */
    public final void loadApplications(final ArrayList<String> packageNames, final Boolean isPaginated) {
        boolean isActive = ViewUtils.isNetworkAvailable(getActivity());
        if (isActive) {
            Intrinsics.checkNotNull(isPaginated);
            if (isPaginated) {
                this.page = 0;
                GameAdapter adapter = new GameAdapter(new ArrayList<>(), this, null);
                this.adapter = adapter;
                LottieGridBinding2 binding = this.binding;
                if (binding != null) {
                    binding.gridView.setAdapter(adapter);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }

            GameMoreViewModel viewModel = this.getViewModel();
            viewModel.getGames(this.pageSize, this.page, null, packageNames);
        }
    }

    /**
     * Works like loadApplications but filters by category code instead of package names.
     */
    public final void loadCategoryGames(final String categoryCode, final Boolean isPaginated) {
        boolean isActive = ViewUtils.isNetworkAvailable(getActivity());
        if (isActive) {
            Intrinsics.checkNotNull(isPaginated);
            if (isPaginated) {
                this.page = 0;
                GameAdapter adapter = new GameAdapter(new ArrayList<>(), this, null);
                this.adapter = adapter;
                LottieGridBinding2 binding = this.binding;
                if (binding != null) {
                    binding.gridView.setAdapter(adapter);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }

            GameMoreViewModel viewModel = this.getViewModel();
            viewModel.getGames(this.pageSize, this.page, categoryCode, null);
        }
    }

    /**
     * Category counterpart of loadApplications: a fresh load resets page and installs an empty
     * CategoryAdapter. fetchGameCategories then runs on the IO dispatcher in the view model's
     * scope, so the request is not tied to this view. Results arrive through getGameCategories and
     * GameMoreObserver.
     */
    public final void reloadApplications(final Boolean isPaginated) {
        boolean isActive = ViewUtils.isNetworkAvailable(getActivity());
        if (isActive) {
            Intrinsics.checkNotNull(isPaginated);
            if (isPaginated) {
                this.page = 0;
                CategoryAdapter adapter = new CategoryAdapter(new ArrayList<>(), this);
                this.gameAdapter = adapter;
                LottieGridBinding2 binding = this.binding;
                if (binding != null) {
                    binding.gridView.setAdapter(adapter);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }

            GameMoreViewModel viewModel = this.getViewModel();
            Integer pageSize = this.pageSize;
            int page = this.page;
            Objects.requireNonNull(viewModel);
            // Loads the game categories in the view model's scope
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> GameCategoriesCoroutineKt.fetchGameCategories(viewModel, pageSize, page, continuation));
        }
    }

    /**
     * The first call creates the view model; later calls return the same instance.
     */
    public final GameMoreViewModel getViewModel() {
        return (GameMoreViewModel) viewModel.getValue();
    }

    // Moves the focus back to the grid
    @Override
    public void onResume() {
        super.onResume();

        LottieGridBinding2 binding = this.binding;
        if (binding != null) {
            VerticalGridView verticalGridView = binding.gridView;
            Intrinsics.checkNotNullExpressionValue(verticalGridView, "binding.rvMoreGame");
            requestFocusOn(verticalGridView);
        } else {
            // Throws if the view was never created.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Supplies this fragment as the ViewModelStoreOwner for the lazy view model.
     */
    public static final class OwnerProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public OwnerProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return fragment;
        }
    }

    /**
     * Resolves the owner only when invoked, so the store is read on the first getValue call rather
     * than at construction.
     */
    public static final class ViewModelStoreProducer extends Lambda implements Function0 {
        public final Function0 ownerProducer;

        public ViewModelStoreProducer(Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public Object invoke() {
            ViewModelStore store = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
            return store;
        }
    }
}
