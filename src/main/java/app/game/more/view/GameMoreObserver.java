/*
 * Applies each result of the game category fetch to a GameMoreFragment, observing
 * getGameCategories as registered in onCreateView. Loading shows the loader and sets isLoading,
 * which pauses the scroll listener; Success and Error clear the flag and hide the loader. A
 * successful result at page 0 replaces the category adapter, and later pages append to it. For
 * that reason, reloadApplications must reset page before a fresh load.
 */
package app.game.more.view;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.remote.response.GetGameCategoryResponse;

import androidx.lifecycle.Observer;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.ui.binding.LottieGridBinding2;
import app.ui.store.adapter.CategoryAdapter;
import app.store.more.fetch.ViewUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the fragment and writes its isLoading, totalCount and gameAdapter fields directly.
 */
public final class GameMoreObserver implements Observer {
    public final GameMoreFragment fragment;

    public GameMoreObserver(GameMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        GameMoreFragment fragment = this.fragment;
        Result result = (Result) obj;
        int i2 = GameMoreFragment.INITIAL_PAGE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        String str = "binding.loaderMoreGame";
        String str2 = "binding";
        if (result instanceof Result.Success) {
            fragment.isLoading = false;
            LottieGridBinding2 binding = fragment.binding;
            if (binding != null) {
                LottieAnimationView lottieAnimationView = binding.animationView;
                Intrinsics.checkNotNullExpressionValue(lottieAnimationView, str);
                ViewUtils.hide(lottieAnimationView);
                Result.Success success = (Result.Success) result;
                // A null response body leaves totalCount and the grid unchanged; only the loader
                // is hidden.
                GetGameCategoryResponse getGameCategoryResponse = (GetGameCategoryResponse) success.data;

                if (getGameCategoryResponse != null) {
                    Number count = getGameCategoryResponse.getCount();
                    if (count != null) {
                        // The count is truncated to int before widening to long; a null count
                        // keeps the previous total.
                        fragment.totalCount = (long) count.intValue();
                    }
                    // The title is shown only when the page has categories, and this code never
                    // hides it again.
                    if (!getGameCategoryResponse.getCategoies().isEmpty()) {
                        LottieGridBinding2 lottieGridBinding22 = fragment.binding;
                        if (lottieGridBinding22 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(str2);
                            throw null;
                        }
                        lottieGridBinding22.labelText.setVisibility(View.VISIBLE);
                    }
                    // Page 0 means a fresh load, so the response list becomes the new adapter's
                    // backing list.
                    if (fragment.page == 0) {
                        CategoryAdapter categoryAdapter = new CategoryAdapter(getGameCategoryResponse.getCategoies(), fragment);
                        fragment.gameAdapter = categoryAdapter;
                        LottieGridBinding2 lottieGridBinding23 = fragment.binding;
                        if (lottieGridBinding23 != null) {
                            lottieGridBinding23.gridView.setAdapter(categoryAdapter);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(str2);
                            throw null;
                        }
                    } else {
                        CategoryAdapter categoryAdapter2 = fragment.gameAdapter;
                        if (categoryAdapter2 != null) {
                            // Appends the next page and notifies the inserted range
                            List categoies = getGameCategoryResponse.getCategoies();
                            Intrinsics.checkNotNullParameter(categoies, "newContents");
                            // The old size is captured first so the inserted range starts after
                            // the existing items: with 50 held and 50 new, positions 50 to 99 are
                            // announced.
                            int size = categoryAdapter2.categories.size();
                            categoryAdapter2.categories.addAll(categoies);
                            int size1 = categoies.size();
                            categoryAdapter2.notifyItemRangeInserted(size, size1);
                        }
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(str2);
                throw null;
            }
        } else if (result instanceof Result.Error) {
            fragment.isLoading = false;
            LottieGridBinding2 binding2 = fragment.binding;
            if (binding2 != null) {
                LottieAnimationView lottieAnimationView2 = binding2.animationView;
                Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, str);
                ViewUtils.hide(lottieAnimationView2);
                Result.Error error = (Result.Error) result;
                // Error details go to the shared dialog helper; page is left as it was advanced.
                DialogHelper.showErrorForFragment(fragment, error.code, error.errorResponseBody, error.exception);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(str2);
                throw null;
            }
        } else if (result instanceof Result.Loading) {
            // Blocks the scroll listeners from requesting more until a Success or Error result
            // clears the flag.
            fragment.isLoading = true;
            LottieGridBinding2 lottieGridBinding24 = fragment.binding;
            if (lottieGridBinding24 != null) {
                LottieAnimationView lottieAnimationView3 = lottieGridBinding24.animationView;
                Intrinsics.checkNotNullExpressionValue(lottieAnimationView3, str);
                ViewUtils.show(lottieAnimationView3);
                return;
            }
            str = str2;
            Intrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        }
    }
}
