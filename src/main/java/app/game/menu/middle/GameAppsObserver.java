/*
 * Reacts to each game-list result from the view model and drives a two-phase load of the middle
 * game page. The fragment's installedPackages field acts as the phase flag. While it is non-null,
 * a result describes installed games and fills the installed row. Once fetchApplications(null) has
 * run, the next result fills the new-games row and then starts the categories request. Loading
 * shows the loader and errors hide it and show a dialog; in the installed phase both a success and
 * an error fall through to the request for new games.
 */
package app.game.menu.middle;

import android.view.View;

import androidx.leanback.widget.HorizontalGridView;
import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.others.store.Application;
import com.fennolin.torletra.data.model.remote.response.GetApplicationsResponse;
import com.fennolin.torletra.ui.game.middle_page.view_model.GameViewModel;
import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.ui.binding.FragmentGameMiddlePageBinding;
import app.store.list.StoreAppAdapter;
import app.torletra.game.viewmodel.async.GameCategoriesCoroutineKt;
import app.store.more.fetch.ViewUtils;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Registered by GameMenuFragment.onViewCreated on gamesLiveData with the view lifecycle owner; it
 * reads and writes the fragment's public fields binding, installedPackages and myApplications
 * directly.
 */
public final class GameAppsObserver implements Observer {
    public final GameMenuFragment fragment;

    public GameAppsObserver(GameMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        GameMenuFragment fragment = this.fragment;
        // The cast assumes the LiveData only emits Result values; a null value passes the cast,
        // matches no branch below and simply returns.
        Result result = (Result) t;
        int i = GameMenuFragment.ZERO_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (result instanceof Result.Success) {
            // binding is assigned in onCreateView and observation follows the view lifecycle, so
            // this lateinit-style throw only fires if no view was ever created.
            FragmentGameMiddlePageBinding middlePageBinding = fragment.binding;
            if (middlePageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView lottieAnimationView = middlePageBinding.loaderGameMenu;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.loaderGameMenu");
            // The loader is hidden before the null-body check, so a success without data still
            // clears the spinner.
            ViewUtils.hide(lottieAnimationView);
            GetApplicationsResponse getApplicationsResponse = (GetApplicationsResponse) ((Result.Success) result).data;
            // A success without a body ends handling here, so in the installed phase the new-games
            // request is not made either.
            if (getApplicationsResponse == null) {
                return;
            }
            ArrayList<Application> applications = getApplicationsResponse.getApplications();
            // A null or empty list shows neither row; what happens next depends only on the phase
            // flag in the final else-if.
            if (applications != null && !applications.isEmpty()) {
                // installedPackages is null in the new-games phase, either after
                // fetchApplications(null) or when onViewCreated found no installed packages and
                // skipped the installed phase.
                if (fragment.installedPackages == null) {
                    FragmentGameMiddlePageBinding middlePageBinding2 = fragment.binding;
                    if (middlePageBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    middlePageBinding2.txtGameMenuNew.setVisibility(View.VISIBLE);
                    FragmentGameMiddlePageBinding middlePageBinding3 = fragment.binding;
                    if (middlePageBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    middlePageBinding3.rvGameMenuNew.setVisibility(View.VISIBLE);
                    FragmentGameMiddlePageBinding middlePageBinding4 = fragment.binding;
                    if (middlePageBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the row takes the height of
                    // its cards, and one row keeps the grid a single horizontal strip.
                    middlePageBinding4.rvGameMenuNew.setRowHeight(-2);
                    FragmentGameMiddlePageBinding middlePageBinding5 = fragment.binding;
                    if (middlePageBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    middlePageBinding5.rvGameMenuNew.setNumRows(1);
                    ArrayList<Application> applications2 = getApplicationsResponse.getApplications();
                    Intrinsics.checkNotNull(applications2);
                    // The new-games adapter gets 1 and null in its last two places, where the
                    // installed row passes 0 and the fragment itself.
                    StoreAppAdapter storeAppAdapter = new StoreAppAdapter(applications2, fragment, fragment, fragment.screenWidth, 1, null);
                    FragmentGameMiddlePageBinding middlePageBinding6 = fragment.binding;
                    if (middlePageBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    middlePageBinding6.rvGameMenuNew.setAdapter(storeAppAdapter);
                    FragmentGameMiddlePageBinding middlePageBinding7 = fragment.binding;
                    if (middlePageBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Focus stays on the installed row if the earlier phase made it visible;
                    // otherwise it moves to the new row, so focus lands on a row that is actually
                    // shown.
                    HorizontalGridView horizontalGridView;
                    if (middlePageBinding7.rvGameMenuInstalledApp.getVisibility() == View.VISIBLE) {
                        horizontalGridView = middlePageBinding7.rvGameMenuInstalledApp;
                        Intrinsics.checkNotNullExpressionValue(horizontalGridView, "binding.rvGameMenuInstalledApp");
                    } else {
                        horizontalGridView = middlePageBinding7.rvGameMenuNew;
                        Intrinsics.checkNotNullExpressionValue(horizontalGridView, "binding.rvGameMenuNew");
                    }
                    fragment.requestFocusOn(horizontalGridView);
                    // Categories are requested only after new games arrive and only with a
                    // network, so offline the category row stays hidden; the coroutine runs on the
                    // main dispatcher in the view model's scope and ends when that scope is
                    // cancelled.
                    if (ViewUtils.isNetworkAvailable(fragment.getActivity())) {
                        GameViewModel viewModel = fragment.getViewModel();
                        Integer dataType = 10;
                        Objects.requireNonNull(viewModel);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> GameCategoriesCoroutineKt.gameCategoriesCoroutine(viewModel, dataType, 0, continuation));
                    }
                    // Returning skips the fetchApplications(null) at the end of the method, which
                    // in this phase would start the new-games request again.
                    return;
                } else {
                    FragmentGameMiddlePageBinding middlePageBinding8 = fragment.binding;
                    if (middlePageBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    middlePageBinding8.txtGameMenuInstalledAppTitle.setVisibility(View.VISIBLE);
                    FragmentGameMiddlePageBinding middlePageBinding9 = fragment.binding;
                    if (middlePageBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    middlePageBinding9.rvGameMenuInstalledApp.setVisibility(View.VISIBLE);
                    // Stored so GameMenuFragment.onGameClick can map a clicked id to a package
                    // name; only this installed phase writes it.
                    fragment.myApplications = getApplicationsResponse.getApplications();
                    FragmentGameMiddlePageBinding middlePageBinding10 = fragment.binding;
                    if (middlePageBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    middlePageBinding10.rvGameMenuInstalledApp.setRowHeight(-2);
                    FragmentGameMiddlePageBinding middlePageBinding11 = fragment.binding;
                    if (middlePageBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    middlePageBinding11.rvGameMenuInstalledApp.setNumRows(1);
                    ArrayList<Application> applications3 = getApplicationsResponse.getApplications();
                    Intrinsics.checkNotNull(applications3);
                    StoreAppAdapter storeAppAdapter2 = new StoreAppAdapter(applications3, fragment, fragment, fragment.screenWidth, 0, fragment);
                    FragmentGameMiddlePageBinding middlePageBinding12 = fragment.binding;
                    if (middlePageBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    middlePageBinding12.rvGameMenuInstalledApp.setAdapter(storeAppAdapter2);
                    FragmentGameMiddlePageBinding middlePageBinding13 = fragment.binding;
                    if (middlePageBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    HorizontalGridView horizontalGridView2 = middlePageBinding13.rvGameMenuInstalledApp;
                    Intrinsics.checkNotNullExpressionValue(horizontalGridView2, "binding.rvGameMenuInstalledApp");
                    // After focusing, the if-chain ends and control reaches the
                    // fetchApplications(null) call at the bottom, which clears the phase flag and
                    // requests new games.
                    fragment.requestFocusOn(horizontalGridView2);
                }
            } else if (fragment.installedPackages == null) {
                // No new games: requesting them again would repeat forever
                return;
            }
        } else if (result instanceof Result.Error) {
            FragmentGameMiddlePageBinding middlePageBinding14 = fragment.binding;
            if (middlePageBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView lottieAnimationView2 = middlePageBinding14.loaderGameMenu;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, "binding.loaderGameMenu");
            ViewUtils.hide(lottieAnimationView2);
            Result.Error error = (Result.Error) result;
            DialogHelper.showErrorForFragment(fragment, error.code, error.errorResponseBody, error.exception);
            // In the installed phase an error still moves on to new games, so a failed
            // installed-apps request does not block the rest of the page; in the new-games phase
            // it stops here and this observer requests no categories.
            if (fragment.installedPackages == null) {
                return;
            }
        } else if (result instanceof Result.Loading) {
            // Loading only shows the loader and returns, leaving the rows and the phase flag as
            // they are.
            FragmentGameMiddlePageBinding middlePageBinding15 = fragment.binding;
            if (middlePageBinding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView lottieAnimationView3 = middlePageBinding15.loaderGameMenu;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView3, "binding.loaderGameMenu");
            ViewUtils.show(lottieAnimationView3);
            return;
        } else {
            // Any other Result subtype, or a null value, is ignored and no further request is
            // made.
            return;
        }
        // The installed apps are done: load the new games next
        fragment.fetchApplications(null);
    }
}
