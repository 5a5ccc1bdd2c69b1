/*
 * Builds the middle game page from three horizontal rows (installed games, new games and
 * categories) and routes clicks from them to other screens or to the system. onCreateView binds
 * the views by hand. onViewCreated records the screen width, registers GameAppsObserver and
 * GameCategoriesObserver, and starts the first games request with the installed package names. The
 * observers call back into fetchApplications and write binding, myApplications and
 * installedPackages, so these public fields are state shared by the three classes. Clicks open
 * GameMoreFragment or StoreDetailFragment through hideAndAdd, launch an installed app, or open its
 * system settings page.
 */
package app.game.menu.middle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.HorizontalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.data.model.others.store.Application;
import com.fennolin.torletra.ui.game.middle_page.view_model.GameViewModel;
import app.snap.ToastMessages;
import app.ui.binding.FragmentGameMiddlePageBinding;
import app.ui.listener.CategoryClickListener;
import app.ui.listener.GameClickListener;
import app.ui.listener.PackageLongClickListener;
import app.torletra.game.viewmodel.async.GamesCoroutineKt;
import app.game.more.view.GameMoreFragment;
import app.news.category.listeners.TextCallback;
import app.store.more.fetch.ViewUtils;
import app.ui.store.fragment.StoreDetailFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class GameMenuFragment extends BaseHiltFragment implements GameClickListener, TextCallback, CategoryClickListener, PackageLongClickListener {
    /**
     * Lazy holder of a GameViewModel kept in this fragment's own ViewModelStore, created on the
     * first getViewModel call.
     */
    public final Lazy viewModel;
    /**
     * Installed-phase game list, null until GameAppsObserver stores it; onGameClick searches it to
     * turn a clicked id into a package name.
     */
    public ArrayList<Application> myApplications;
    /**
     * Set in onCreateView; every reader in these classes throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public FragmentGameMiddlePageBinding binding;
    /**
     * Width in pixels of the default display, read in onViewCreated before the observers build
     * adapters that are given it.
     */
    public int screenWidth;
    /**
     * Phase flag read by GameAppsObserver: non-null for the installed-games request and null for
     * the new-games request.
     */
    public ArrayList<String> installedPackages;
    public static final int ZERO_CODE = 0;

    public GameMenuFragment() {
        FragmentProvider provider = new FragmentProvider(this);
        Function0 storeProducer = new ViewModelStoreProvider(provider);
        // FragmentProvider returns this fragment and ViewModelStoreProvider asks it for its
        // ViewModelStore, so the view model is scoped to this fragment rather than its activity;
        // the null factory producer selects the default factory.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GameViewModel.class), storeProducer, this::getDefaultViewModelCreationExtras, null);
    }

    public final void fetchApplications(ArrayList<String> installedPackages) {
        // The flag is written before launching, so the observer reads the phase that matches the
        // request when its result arrives.
        this.installedPackages = installedPackages;
        // With no network nothing is launched and the rows stay as they are, although the phase
        // flag has already changed.
        if (ViewUtils.isNetworkAvailable(getActivity())) {
            GameViewModel viewModel = getViewModel();
            Integer dataType = 10;
            Objects.requireNonNull(viewModel);
            // The coroutine receives type 10, 0, null and the package list; when the list is null,
            // GameAppsObserver treats the result as new games.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> GamesCoroutineKt.gamesCoroutine(viewModel, dataType, 0, null, installedPackages, continuation));
        }
    }

    public final GameViewModel getViewModel() {
        return (GameViewModel) viewModel.getValue();
    }

    @Override
    public void onPackageLongClick(String packageName) {
        // Opens the system app-details screen for the package; a package name a.b becomes the URI
        // package:a.b, and nothing happens when fragmentContext is null.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse(Intrinsics.stringPlus("package:", packageName)));
        Context context = this.fragmentContext;
        if (context != null) {
            context.startActivity(intent);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated without attaching it to the container, as onCreateView requires,
        // because the fragment manager attaches the returned root itself.
        View inflate = inflater.inflate(com.fennolin.torletra.tv.nl.R.layout.fragment_game_middle_page, container, false);
        // i always holds the id of the view being looked up, so when a lookup returns null the
        // exception at the end names that resource.
        int i = com.fennolin.torletra.tv.nl.R.id.clGameMenuCategory;
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(com.fennolin.torletra.tv.nl.R.id.clGameMenuCategory);
        if (constraintLayout != null) {
            i = com.fennolin.torletra.tv.nl.R.id.clGameMenuImage;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate.findViewById(com.fennolin.torletra.tv.nl.R.id.clGameMenuImage);
            if (constraintLayout2 != null) {
                i = com.fennolin.torletra.tv.nl.R.id.clGameMenuInstalledApp;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate.findViewById(com.fennolin.torletra.tv.nl.R.id.clGameMenuInstalledApp);
                if (constraintLayout3 != null) {
                    i = com.fennolin.torletra.tv.nl.R.id.clGameMenuNew;
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) inflate.findViewById(com.fennolin.torletra.tv.nl.R.id.clGameMenuNew);
                    if (constraintLayout4 != null) {
                        i = com.fennolin.torletra.tv.nl.R.id.imgGameMenu;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) inflate.findViewById(com.fennolin.torletra.tv.nl.R.id.imgGameMenu);
                        if (appCompatImageView != null) {
                            i = com.fennolin.torletra.tv.nl.R.id.loaderGameMenu;
                            LottieAnimationView lottieAnimationView = (LottieAnimationView) inflate.findViewById(com.fennolin.torletra.tv.nl.R.id.loaderGameMenu);
                            if (lottieAnimationView != null) {
                                i = com.fennolin.torletra.tv.nl.R.id.rvGameMenuCategory;
                                HorizontalGridView horizontalGridView = (HorizontalGridView) inflate.findViewById(com.fennolin.torletra.tv.nl.R.id.rvGameMenuCategory);
                                if (horizontalGridView != null) {
                                    i = com.fennolin.torletra.tv.nl.R.id.rvGameMenuInstalledApp;
                                    HorizontalGridView horizontalGridView2 = (HorizontalGridView) inflate.findViewById(com.fennolin.torletra.tv.nl.R.id.rvGameMenuInstalledApp);
                                    if (horizontalGridView2 != null) {
                                        i = com.fennolin.torletra.tv.nl.R.id.rvGameMenuNew;
                                        HorizontalGridView horizontalGridView3 = (HorizontalGridView) inflate.findViewById(com.fennolin.torletra.tv.nl.R.id.rvGameMenuNew);
                                        if (horizontalGridView3 != null) {
                                            i = com.fennolin.torletra.tv.nl.R.id.txtGameMenuCategory;
                                            CustomTextViewRegular customTextViewRegular = (CustomTextViewRegular) inflate.findViewById(com.fennolin.torletra.tv.nl.R.id.txtGameMenuCategory);
                                            if (customTextViewRegular != null) {
                                                i = com.fennolin.torletra.tv.nl.R.id.txtGameMenuInstalledAppTitle;
                                                CustomTextViewRegular customTextViewRegular2 = (CustomTextViewRegular) inflate.findViewById(com.fennolin.torletra.tv.nl.R.id.txtGameMenuInstalledAppTitle);
                                                if (customTextViewRegular2 != null) {
                                                    i = com.fennolin.torletra.tv.nl.R.id.txtGameMenuNew;
                                                    CustomTextViewRegular customTextViewRegular3 = (CustomTextViewRegular) inflate.findViewById(com.fennolin.torletra.tv.nl.R.id.txtGameMenuNew);
                                                    if (customTextViewRegular3 != null) {
                                                        // The root cast assumes the top element of the
                                                        // layout is a ConstraintLayout.
                                                        FragmentGameMiddlePageBinding b = new FragmentGameMiddlePageBinding((ConstraintLayout) inflate,
                                                                constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4,
                                                                appCompatImageView, lottieAnimationView, horizontalGridView,
                                                                horizontalGridView2, horizontalGridView3, customTextViewRegular,
                                                                customTextViewRegular2, customTextViewRegular3);
                                                        Intrinsics.checkNotNullExpressionValue(b, "inflate(inflater, container, false)");
                                                        this.binding = b;
                                                        if (b == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        HorizontalGridView installedGrid = b.rvGameMenuInstalledApp;
                                                        Intrinsics.checkNotNullExpressionValue(installedGrid, "binding.rvGameMenuInstalledApp");
                                                        // Focus is requested on the installed row at
                                                        // creation, before it has content; GameAppsObserver
                                                        // requests focus again once the rows are filled.
                                                        requestFocusOn(installedGrid);
                                                        FragmentGameMiddlePageBinding b1 = this.binding;
                                                        if (b1 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ConstraintLayout root = b1.root;
                                                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                        return root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing from the layout; getResourceName turns the
        // id held in i into a readable resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onCategoryClick(boolean isAll, String categoryCode, String categoryName) {
        // isAll opens GameMoreFragment with type 2 and no category, so categoryCode and
        // categoryName are read back from the bundle as null; otherwise type 3 carries the clicked
        // code and name.
        Bundle bundle = new Bundle();
        if (isAll) {
            bundle.putInt("dataType", 2);
            GameMoreFragment gameMoreFragment = new GameMoreFragment();
            Bundle arguments = new Bundle();
            gameMoreFragment.dataType = bundle.getInt("dataType");
            gameMoreFragment.categoryCode = bundle.getString("categoryCode");
            gameMoreFragment.categoryName = bundle.getString("categoryFaName");
            // The values are copied straight into fields, and the arguments bundle set on the new
            // fragment stays empty.
            gameMoreFragment.setArguments(arguments);
            hideAndAdd(gameMoreFragment, com.fennolin.torletra.tv.nl.R.id.homeFragmentContainer);
            return;
        }

        bundle.putInt("dataType", 3);
        // A specific category needs both a code and a name; a null one throws NullPointerException
        // here instead of opening an unfiltered list.
        Intrinsics.checkNotNull(categoryCode);
        bundle.putString("categoryCode", categoryCode);
        Intrinsics.checkNotNull(categoryName);
        bundle.putString("categoryFaName", categoryName);
        GameMoreFragment gameMoreFragment2 = new GameMoreFragment();
        Bundle arguments2 = new Bundle();
        gameMoreFragment2.dataType = bundle.getInt("dataType");
        gameMoreFragment2.categoryCode = bundle.getString("categoryCode");
        gameMoreFragment2.categoryName = bundle.getString("categoryFaName");
        gameMoreFragment2.setArguments(arguments2);
        hideAndAdd(gameMoreFragment2, com.fennolin.torletra.tv.nl.R.id.homeFragmentContainer);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The screen width is read first because the adapters created later by the observers are
        // given it.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.screenWidth = displayMetrics.widthPixels;
        GameViewModel viewModel = getViewModel();
        // Both observers follow the view lifecycle, so they stop receiving results when the view
        // is destroyed.
        viewModel.gamesLiveData.observe(getViewLifecycleOwner(), new GameAppsObserver(this));
        getViewModel().categoriesLiveData.observe(getViewLifecycleOwner(), new GameCategoriesObserver(this));
        ArrayList<String> arrayList = new ArrayList<>();

        Activity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        PackageManager packageManager = activity.getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "activity!!.packageManager");
        // Every package the package manager returns is collected, and no filter is applied to the
        // list here.
        List<ApplicationInfo> packages = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
        Intrinsics.checkNotNullExpressionValue(packages, "pm.getInstalledApplicati\u2026ageManager.GET_META_DATA)");
        Iterator<ApplicationInfo> it = packages.iterator();

        while (it.hasNext()) {
            arrayList.add(it.next().packageName);
        }

        // An empty list becomes null, which skips the installed phase and asks for new games
        // directly; otherwise GameAppsObserver handles installed games first and then requests new
        // ones.
        fetchApplications(arrayList.isEmpty() ? null : arrayList);
    }

    @Override
    public void onGameClick(boolean isMore, Long applicationId, int dataType) {
        // isMore opens GameMoreFragment with the given dataType; no category keys are put, so both
        // category fields read back as null.
        Bundle bundle = new Bundle();
        if (isMore) {
            bundle.putInt("dataType", dataType);
            GameMoreFragment gameMoreFragment = new GameMoreFragment();
            Bundle arguments = new Bundle();
            gameMoreFragment.dataType = bundle.getInt("dataType");
            gameMoreFragment.categoryCode = bundle.getString("categoryCode");
            gameMoreFragment.categoryName = bundle.getString("categoryFaName");
            gameMoreFragment.setArguments(arguments);
            hideAndAdd(gameMoreFragment, com.fennolin.torletra.tv.nl.R.id.homeFragmentContainer);
            return;
        }

        // A single-game click needs a non-null applicationId; unboxing it into id lets the loop
        // below compare with ==.
        Intrinsics.checkNotNull(applicationId);
        long id = applicationId;
        String str = "";
        // Linear search of the installed-phase list for the first entry with this id. For example,
        // with ids 5 and 9, a click on 9 sets str to the second entry's package, while a click on
        // 7 leaves str empty.
        if (this.myApplications != null && !this.myApplications.isEmpty()) {
            ArrayList<Application> arrayList = this.myApplications;
            Intrinsics.checkNotNull(arrayList);
            int length = arrayList.size();
            for (int i = 0; i < length; i++) {
                ArrayList<Application> arrayList2 = this.myApplications;
                Intrinsics.checkNotNull(arrayList2);
                Application item = arrayList2.get(i);
                Intrinsics.checkNotNullExpressionValue(item, "myApplications!![i]");
                Application application = item;
                Long id2 = application.getId();
                if (id2 != null && id2 == id) {
                    String packageName = application.getPackageName();
                    // A matching entry without a package name throws here, outside the try block.
                    Intrinsics.checkNotNull(packageName);
                    str = packageName;
                    break;
                }
            }
        }

        // Only a found package with dataType 0 is launched directly; every other case falls
        // through to the store detail screen.
        if (str.length() > 0 && dataType == 0) {
            // A missing activity, a package without a launch intent, or a failing startActivity
            // all throw inside this try and end in the catch.
            try {
                Activity activity = getActivity();
                PackageManager packageManager = activity == null ? null : activity.getPackageManager();
                Intrinsics.checkNotNull(packageManager);
                Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(str);
                Intrinsics.checkNotNull(launchIntentForPackage);
                Intrinsics.checkNotNullExpressionValue(launchIntentForPackage, "activity?.packageManager\u2026ForPackage(packageName)!!");
                startActivity(launchIntentForPackage);
            } catch (Exception e) {
                // The exception is folded into a log message, and the user is shown the
                // inner-store error-on-opening-app string.
                String logMessage = Intrinsics.stringPlus("Error on opening app ", e);
                boolean equals = StringsKt.equals("tvNonLauncher", "debug", true);
                if (equals) {
                    Intrinsics.checkNotNull(logMessage);
                    Log.e("AppTag", logMessage);
                }
                ToastMessages.Toaster toaster = ToastMessages.helper;
                String message = getString(com.fennolin.torletra.tv.nl.R.string.inner_store_error_on_opening_app);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.inner\u2026ore_error_on_opening_app)");
                ((ToastMessages.Toaster) null).showUnsuccessfulToastDefaults(toaster, message, null, null, null, null, 30);
            }
            return;
        }

        // The detail screen gets the id; no applicationPackageName is put, so the default empty
        // string is read back and assigned.
        bundle.putLong("applicationId", applicationId);
        StoreDetailFragment storeDetailFragment = new StoreDetailFragment();
        Bundle arguments2 = new Bundle();
        storeDetailFragment.applicationId = bundle.getLong("applicationId", 0L);
        String packageNameArgument = bundle.getString("applicationPackageName", "");
        Intrinsics.checkNotNullExpressionValue(packageNameArgument, "args.getString(ARG_APPLICATION_PACKAGE_NAME, \"\")");
        storeDetailFragment.applicationPackageName = packageNameArgument;
        storeDetailFragment.setArguments(arguments2);
        hideAndAdd(storeDetailFragment, com.fennolin.torletra.tv.nl.R.id.homeFragmentContainer);
    }

    @Override
    public void onText(String text) {
        // Glide loads the given text as an image source, without an animated transition, and shows
        // the black-gray color while loading and on failure.
        RequestBuilder requestBuilder = Glide.with(this).load(text).dontAnimate()
                .placeholder(com.fennolin.torletra.tv.nl.R.color.black_gray_900).error(com.fennolin.torletra.tv.nl.R.color.black_gray_900);
        // binding must already be set, so calling this before onCreateView throws.
        FragmentGameMiddlePageBinding b = this.binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        requestBuilder.into(b.imgGameMenu);
    }
}
