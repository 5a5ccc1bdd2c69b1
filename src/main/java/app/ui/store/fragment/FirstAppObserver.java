/*
 * Drives the store detail screen from a result that carries a list of applications, displaying the
 * first one. Loading shows the Lottie loader and hides the scroll view; success reverses that and
 * binds element 0 through bindApplication; an error hides the loader and shows the shared error
 * dialog. The fragment's binding must be set before any result arrives, or the access throws.
 */
package app.ui.store.fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.others.store.Application;
import com.fennolin.torletra.data.model.remote.response.GetApplicationsResponse;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.store.more.fetch.ViewUtils;
import com.fennolin.torletra.tv.nl.databinding.FragmentStoreDetailBinding;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FirstAppObserver implements Observer {
    public final StoreDetailFragment fragment;

    public FirstAppObserver(StoreDetailFragment storeDetailFragment) {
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
            ViewUtils.hide(lottieAnimationView);
            // Visibility is switched before the data checks, so a null response or empty list
            // still reveals the scroll view, just without bound content.
            ViewUtils.show(fragmentAppsBinding.svInnerStore);
            GetApplicationsResponse getApplicationsResponse = (GetApplicationsResponse) ((Result.Success) result).data;
            if (getApplicationsResponse == null) {
                return;
            }
            ArrayList<Application> applications = getApplicationsResponse.getApplications();
            // Unlike ApplicationsListObserver, a null list is tolerated here and simply skipped.
            if (applications == null || applications.size() <= 0) {
                return;
            }
            // Only the first entry is used; for a list of three apps, entries 1 and 2 are ignored.
            storeDetailFragment.bindApplication(applications.get(0));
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
            ViewUtils.hide(lottieAnimationView2);
            // The scroll view keeps whatever visibility it had, for example hidden if Loading came
            // first.
            Result.Error error = (Result.Error) result;
            DialogHelper.showErrorForFragment(storeDetailFragment, error.code, error.errorResponseBody, error.exception);
            return;
        }
        // Other Result subtypes leave the views unchanged.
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
