/*
 * Renders the result of the game-categories request into the category row of the middle page. A
 * success hides the loader and, when a body is present, shows the title and a single wrap-content
 * row backed by a CategoryAdapter that receives the fragment. An error hides the loader and shows
 * a dialog, and loading shows the loader. Unlike the games observer, it starts no further
 * requests, so each categories result ends the load chain.
 */
package app.game.menu.middle;

import android.view.View;

import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.remote.response.GetGameCategoryResponse;
import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.ui.binding.FragmentGameMiddlePageBinding;
import app.store.list.CategoryAdapter;
import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Registered in GameMenuFragment.onViewCreated on categoriesLiveData; the categories request
 * itself is launched from GameAppsObserver once new games have arrived.
 */
public final class GameCategoriesObserver implements Observer {
    public final GameMenuFragment fragment;

    public GameCategoriesObserver(GameMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        GameMenuFragment fragment = this.fragment;
        // A value that is not a Result throws on this cast; a null value, or a subtype other than
        // the three handled ones, matches no branch and has no effect.
        Result result = (Result) t;
        int i = GameMenuFragment.ZERO_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (result instanceof Result.Success) {
            FragmentGameMiddlePageBinding middlePageBinding = fragment.binding;
            if (middlePageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView lottieAnimationView = middlePageBinding.loaderGameMenu;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.loaderGameMenu");
            // The loader is hidden first, so a success with a null body leaves the spinner off and
            // the category row hidden.
            ViewUtils.hide(lottieAnimationView);
            GetGameCategoryResponse getGameCategoryResponse = (GetGameCategoryResponse) ((Result.Success) result).data;
            // Only a non-null body makes the row visible; there is no emptiness check, so an empty
            // category list still shows the title and an empty row.
            if (getGameCategoryResponse != null) {
                FragmentGameMiddlePageBinding middlePageBinding2 = fragment.binding;
                if (middlePageBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                middlePageBinding2.txtGameMenuCategory.setVisibility(View.VISIBLE);
                FragmentGameMiddlePageBinding middlePageBinding3 = fragment.binding;
                if (middlePageBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                middlePageBinding3.rvGameMenuCategory.setVisibility(View.VISIBLE);
                FragmentGameMiddlePageBinding middlePageBinding4 = fragment.binding;
                if (middlePageBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // -2 is WRAP_CONTENT; with one row the grid stays a single horizontal strip like
                // the game rows.
                middlePageBinding4.rvGameMenuCategory.setRowHeight(-2);
                FragmentGameMiddlePageBinding middlePageBinding5 = fragment.binding;
                if (middlePageBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                middlePageBinding5.rvGameMenuCategory.setNumRows(1);
                // The fragment fills both remaining adapter arguments; it implements
                // CategoryClickListener, whose onCategoryClick opens the category screens.
                CategoryAdapter categoryAdapter = new CategoryAdapter(getGameCategoryResponse.getCategoies(), fragment, fragment);
                FragmentGameMiddlePageBinding middlePageBinding6 = fragment.binding;
                if (middlePageBinding6 != null) {
                    middlePageBinding6.rvGameMenuCategory.setAdapter(categoryAdapter);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else if (result instanceof Result.Error) {
            FragmentGameMiddlePageBinding middlePageBinding7 = fragment.binding;
            if (middlePageBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView lottieAnimationView2 = middlePageBinding7.loaderGameMenu;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, "binding.loaderGameMenu");
            ViewUtils.hide(lottieAnimationView2);
            Result.Error error = (Result.Error) result;
            // An error keeps the row hidden and reports the code, response body and exception
            // through the shared fragment error dialog.
            DialogHelper.showErrorForFragment(fragment, error.code, error.errorResponseBody, error.exception);
        } else if (result instanceof Result.Loading) {
            FragmentGameMiddlePageBinding middlePageBinding8 = fragment.binding;
            if (middlePageBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView lottieAnimationView3 = middlePageBinding8.loaderGameMenu;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView3, "binding.loaderGameMenu");
            // Loading toggles only the loader; rows shown by an earlier result are not reset.
            ViewUtils.show(lottieAnimationView3);
        }
    }
}
