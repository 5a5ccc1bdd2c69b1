/*
 * Drives the store detail screen from the result of loading one application's details. Loading
 * shows the Lottie loader and hides the scroll view, success reverses that and passes the
 * response's application to bindApplication, and an error hides the loader and shows the shared
 * error dialog. Each branch reads the fragment's binding and throws if it has not been set, so
 * results must only arrive while the binding exists.
 */
package app.ui.store.fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.remote.response.GetApplicationDetailResponse;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.store.more.fetch.ViewUtils;
import com.fennolin.torletra.tv.nl.databinding.FragmentStoreDetailBinding;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class DetailObserver implements Observer {
    public final StoreDetailFragment fragment;

    public DetailObserver(StoreDetailFragment storeDetailFragment) {
        this.fragment = storeDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        StoreDetailFragment storeDetailFragment = this.fragment;
        Result result = (Result) obj;
        int defaultValue = StoreDetailFragment.defaultResult;
        Intrinsics.checkNotNullParameter(storeDetailFragment, "this$0");
        if (result instanceof Result.Success) {
            FragmentStoreDetailBinding fragmentAppsBinding = storeDetailFragment.binding;
            if (fragmentAppsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView lottieAnimationView = fragmentAppsBinding.loaderInnerStore;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.loaderInnerStore");
            // The loader is hidden and the content shown before the null check, so a success with
            // no data still ends with a visible but unbound scroll view.
            ViewUtils.hide(lottieAnimationView);
            ViewUtils.show(fragmentAppsBinding.svInnerStore);
            GetApplicationDetailResponse getApplicationDetailResponse = (GetApplicationDetailResponse) ((Result.Success) result).data;
            if (getApplicationDetailResponse == null) {
                return;
            }
            // Only the wrapped application is passed on; no other part of the response is used
            // here.
            storeDetailFragment.bindApplication(getApplicationDetailResponse.getApplication());
            return;
        }
        if (result instanceof Result.Error) {
            FragmentStoreDetailBinding fragmentAppsBinding2 = storeDetailFragment.binding;
            if (fragmentAppsBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView lottieAnimationView2 = fragmentAppsBinding2.loaderInnerStore;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, "binding.loaderInnerStore");
            // The scroll view is not touched, so after a preceding Loading it stays hidden behind
            // the error dialog.
            ViewUtils.hide(lottieAnimationView2);
            Result.Error error = (Result.Error) result;
            DialogHelper.showErrorForFragment(storeDetailFragment, error.code, error.errorResponseBody, error.exception);
            return;
        }
        // Any other Result subtype falls through with no change.
        if (result instanceof Result.Loading) {
            FragmentStoreDetailBinding fragmentAppsBinding3 = storeDetailFragment.binding;
            if (fragmentAppsBinding3 != null) {
                LottieAnimationView lottieAnimationView3 = fragmentAppsBinding3.loaderInnerStore;
                Intrinsics.checkNotNullExpressionValue(lottieAnimationView3, "binding.loaderInnerStore");
                ViewUtils.show(lottieAnimationView3);
                ViewUtils.hide(fragmentAppsBinding3.svInnerStore);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
