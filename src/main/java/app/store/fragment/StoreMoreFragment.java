/*
 * Shows a four-column grid of store applications for one section, picked by its title, and opens a
 * detail screen when an app is chosen. onCreateView builds the binding. onViewCreated turns the
 * title into a service type and starts the first load. onViewReady attaches observers to the view
 * model's state. The updates section loads installed apps once through InstalledAppsLoader. Every
 * other section gets an EndlessScrollListener and loads through loadApps, which reads and resets
 * the page, adapter and moreApps fields held on this fragment.
 */
package app.store.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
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
import com.fennolin.torletra.ui.store.more.view_model.StoreMorePageViewModel;

import app.store.more.StoreAppsAdapter;
import app.store.listener.AppSelectionListener;
import app.store.more.fetch.GetApplicationsFetcher;
import app.store.more.fetch.InstalledAppsLoader;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.AnimatedVerticalBinding;
import app.ui.store.fragment.StoreDetailFragment;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.text.StringsKt;

import kotlinx.coroutines.Dispatchers;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class StoreMoreFragment extends InjectableFragment implements AppSelectionListener {
    public AnimatedVerticalBinding binding;
    /**
     * Section heading. It must be set before onViewCreated, which shows it and compares it with
     * three string resources to pick the service type, falling back to likeKey.
     */
    public String title = "";

    public StoreAppsAdapter adapter;
    public static final int INITIAL_PAGE = 0;
    /**
     * Page index sent with each fetch. loadApps sets it back to 0 whenever it rebuilds the
     * adapter.
     */
    public int page = INITIAL_PAGE;
    public boolean isLoading = false;


    public long lastRequestTime = 0;
    /**
     * Display width in pixels, read in onViewCreated and passed to each new adapter, so it must be
     * set before loadApps runs.
     */
    public int screenWidth;

    /**
     * Backing list handed to each adapter that loadApps creates; the same list object is reused
     * across resets.
     */
    public ArrayList<Application> moreApps = new ArrayList<>();

    /**
     * Service types sent to GetApplicationsFetcher, except updatesKey, which sends the section
     * down the installed-apps path instead.
     */
    public final String updatesKey = "updates";
    public final String creationKey = "creation";
    public final String likeKey = "like";
    public ArrayList<Application> applications;
    /**
     * Number of items asked for per page by both load paths.
     */
    public final int pageSize = 10;



    /**
     * Resolves the view model from this fragment's own ViewModelStore on first access, so it is
     * scoped to the fragment and not to the activity; creation extras come from the fragment's
     * defaults.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StoreMorePageViewModel.class), new Function0() {
        @Override
        public Object invoke() {
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) StoreMoreFragment.this).getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
            return viewModelStore;
        }
    }, this::getDefaultViewModelCreationExtras, null);

    public final StoreMorePageViewModel getViewModel() {
        return (StoreMorePageViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Each required view is looked up in turn, and missingId is moved forward before each
        // lookup so the exception names the first view that was absent.
        View view = inflater.inflate(R.layout.fragment_store_more, container, false);
        int missingId = R.id.loaderApp;
        LottieAnimationView loader = (LottieAnimationView) view.findViewById(R.id.loaderApp);
        if (loader != null) {
            missingId = R.id.rvMoreApp;
            VerticalGridView rvMoreApps = (VerticalGridView) view.findViewById(R.id.rvMoreApp);
            if (rvMoreApps != null) {
                missingId = R.id.txtMoreApp;
                CustomTextViewRegular txtMore = (CustomTextViewRegular) view.findViewById(R.id.txtMoreApp);
                if (txtMore != null) {
                    AnimatedVerticalBinding newBinding = new AnimatedVerticalBinding((ConstraintLayout) view, loader, rvMoreApps, txtMore);
                    binding = newBinding;
                    // Label and grid must be bound before onViewCreated sets the title and attaches
                    // the adapter.
                    setTopMargin(binding.txtItem);
                    requestFocusOn(binding.vList);
                    return binding.root;
                }
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        DisplayMetrics _displayMetrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(_displayMetrics);
        screenWidth = _displayMetrics.widthPixels;

        binding.txtItem.setText(title);

        BooleanRef isRecommended = new BooleanRef();
        String type = likeKey;

        // Titles are compared case-sensitively, and a title that matches none of the three falls
        // through to likeKey. The recommended section uses the same creationKey as new apps and
        // differs only by the isRecommended flag.
        if (StringsKt.equals(title, getResources().getString(R.string.store_applications_available_for_update), false)) {
            type = updatesKey;
        } else if (StringsKt.equals(title, getResources().getString(R.string.store_new_applications), false)) {
            type = creationKey;
        } else if (StringsKt.equals(title, getResources().getString(R.string.store_recommended_applications), false)) {
            type = creationKey;
            isRecommended.element = true;
        }

        // The layout manager is read here only to hand it to the scroll listener.
        RecyclerView.LayoutManager layoutManager = binding.vList.getLayoutManager();
        binding.vList.setNumColumns(4);

        if (Intrinsics.areEqual(type, updatesKey)) {
            // Without a network nothing is requested. The updates path starts from page 0 and
            // registers no scroll listener, so it loads only once.
            if (ViewUtils.isNetworkAvailable(this.getActivity())) {
                StoreMorePageViewModel viewModel = getViewModel();
                Objects.requireNonNull(viewModel);
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new InstalledAppsLoader(viewModel, this.pageSize, 0, null));
            }
        } else {
            binding.vList.addOnScrollListener((new EndlessScrollListener(this, layoutManager, isRecommended)));
            // Flags 12 is 4 plus 8, so the page and adapter are reset and the search phrase
            // becomes game. The recommended flag travels in the isRefresh slot, while the
            // isRecommended argument is null and gets replaced by TRUE.
            loadApps(this, type, isRecommended.element, null, null, 12);
        }
    }

    // flags: bit 4 resets the page and adapter, bit 8 sets the "game" search phrase (otherwise none is sent)
    public static void loadApps(
            StoreMoreFragment fragment, String serviceType, boolean isRefresh, Boolean isRecommended, String searchPhrase, int flags) {

        // Setting isRecommended here is what triggers the reset below; with flags 12, 12 & 4 = 4,
        // so it becomes TRUE.
        if ((flags & 4) != 0) {
            isRecommended = Boolean.TRUE;
        }

        String searchPhrase_ = (flags & 8) != 0 ? "game" : null;

        // When offline nothing happens at all, not even the reset.
        if (ViewUtils.isNetworkAvailable(fragment.getActivity())) {
            boolean isRecommended_ = isRecommended;
            // A fresh adapter over moreApps replaces the old one and page goes back to 0, so the
            // fetch below asks for the first page.
            if (isRecommended_) {
                fragment.page = 0;
                StoreAppsAdapter adapter_ = new StoreAppsAdapter((ArrayList) fragment.moreApps, fragment, fragment.screenWidth);
                fragment.adapter = adapter_;
                fragment.binding.vList.setAdapter(adapter_);
            }

            StoreMorePageViewModel viewModel = fragment.getViewModel();
            int pageSize = fragment.pageSize;
            // Page and size are copied into locals so the coroutine sends the values current at
            // launch, not any later change to the fields.
            int pageAttached = fragment.page;
            Boolean isRefreshBoxed = isRefresh;
            Objects.requireNonNull(viewModel);
            // The fetch runs on the IO dispatcher inside the view model's scope, so it is bound to
            // the view model's life rather than to this fragment's view.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new GetApplicationsFetcher(viewModel, pageSize, pageAttached, serviceType, isRefreshBoxed, searchPhrase_).invoke(continuation));
        }
    }

    @Override
    public void onViewReady() {
        // Both observers are tied to the view lifecycle owner, so they are removed when the
        // fragment's view is destroyed.
        getViewModel().moreState.observe(this.getViewLifecycleOwner(), new AppListObserver(this));
        getViewModel().pagingState.observe(this.getViewLifecycleOwner(), new AppListPageObserver(this));
    }


    @Override
    public void onAppSelected(boolean isTVApps, Long id, String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        Bundle bundle = new Bundle();
        // A null id throws here. The id goes into a Bundle and is read back out; the package name
        // was never put in, so it comes back as the empty default.
        Intrinsics.checkNotNull(id);
        bundle.putLong("applicationId", id);
        StoreDetailFragment detailFragment = new StoreDetailFragment();
        Bundle bundle_ = new Bundle();
        detailFragment.applicationId = bundle.getLong("applicationId", 0L);
        String packageName_ = bundle.getString("applicationPackageName", "");
        Intrinsics.checkNotNullExpressionValue(packageName_, "args.getString(ARG_APPLICATION_PACKAGE_NAME, \"\")");
        detailFragment.applicationPackageName = packageName_;
        // The detail fragment gets an empty arguments bundle; its id and package name reach it
        // only through the fields set above.
        detailFragment.setArguments(bundle_);
        hideAndAdd(detailFragment, R.id.homeFragmentContainer);
    }




}
