/*
 * Observes a Result for one package request and maps each state to the UI. Loading shows the
 * loader. Error hides it and shows an error dialog. Success hides it, fills firstList with a new
 * InternetPackageAdapter over the returned packages, and posts a RequestFocusRunnable 50 ms later.
 * The Duration captured at construction supplies the footer title, so each observer shows the
 * title of the duration it was built with. The fragment field gives access to the binding and the
 * operator, and also serves as the adapter's listener.
 */
package app.internet.packages;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Observer;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.store.more.fetch.ViewUtils;
import app.belraro.internet.adapter.InternetPackageAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.remote.response.Duration;
import com.fennolin.torletra.data.model.remote.response.GetInternetPackagesResponse;
import com.fennolin.torletra.data.model.remote.response.InternetPackage;
import com.fennolin.torletra.data.model.remote.response.InternetPackageList;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the packages for the one duration this observer was created with.
 */
public final class InternetPackagesObserver implements Observer {
    public final InternetPackageFragment fragment;
    /**
     * Fixed at construction. Its title becomes the footer text on each success this observer
     * handles.
     */
    public final Duration duration;

    public InternetPackagesObserver(InternetPackageFragment internetPackageFragment, Duration duration) {
        this.fragment = internetPackageFragment;
        this.duration = duration;
    }

    @Override
    public final void onChanged(Object obj) {
        InternetPackageFragment internetPackageFragment = this.fragment;
        Duration item = this.duration;
        Result result = (Result) obj;
        int i = InternetPackageFragment.initialIndex;
        Intrinsics.checkNotNullParameter(internetPackageFragment, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        // The subtypes are tested in the order Success, Error, Loading. A Result of any other type
        // changes nothing.
        if (result instanceof Result.Success) {
            GetInternetPackagesResponse response = (GetInternetPackagesResponse) ((Result.Success) result).data;
            // A success with null data returns without hiding the loader, so the loader stays as
            // the Loading state left it.
            if (response != null) {
                LottieAnimationView loader = internetPackageFragment.getBinding().loadingAnimation;
                Intrinsics.checkNotNullExpressionValue(loader, "binding.loader");
                ViewUtils.hide(loader);
                String title = item.getTitle();
                // The title must be non-null. A null title throws here, before the response list
                // is even checked.
                Intrinsics.checkNotNull(title);
                InternetPackageList packageList = response.getPackageList();
                // A null package list or a null inner list leaves the previous adapter and
                // listContainer's visibility unchanged. The loader has already been hidden by this
                // point.
                if (packageList != null) {
                    List<InternetPackage> list = packageList.getList();
                    if (list != null) {
                        // The packages section is shown for any non-null list,
                        // an empty one included.
                        internetPackageFragment.getBinding().listContainer.setVisibility(View.VISIBLE);
                        internetPackageFragment.getBinding().footerText.setText(title);
                        // A new adapter replaces the previous one on every success, so packages of
                        // two durations are never mixed.
                        InternetPackageAdapter packageAdapter = new InternetPackageAdapter(list, internetPackageFragment.operator, internetPackageFragment);
                        internetPackageFragment.getBinding().firstList.setAdapter(packageAdapter);
                        // The 50 ms delay lets the first package row exist before focus moves to
                        // it.
                        new Handler(Looper.getMainLooper()).postDelayed(new RequestFocusRunnable(internetPackageFragment), 50L);
                    }
                }
            }
        } else if (result instanceof Result.Error) {
            LottieAnimationView loader = internetPackageFragment.getBinding().loadingAnimation;
            Intrinsics.checkNotNullExpressionValue(loader, "binding.loader");
            ViewUtils.hide(loader);
            Result.Error error = (Result.Error) result;
            // The error code, raw body and exception are passed on unchanged. DialogHelper decides
            // what the dialog shows.
            DialogHelper.showErrorForFragment(internetPackageFragment, error.code, error.errorResponseBody, error.exception);
        } else if (result instanceof Result.Loading) {
            LottieAnimationView loader = internetPackageFragment.getBinding().loadingAnimation;
            Intrinsics.checkNotNullExpressionValue(loader, "binding.loader");
            // Loading only shows the loader. A list from an earlier success stays on screen
            // beneath it.
            ViewUtils.show(loader);
        }
    }
}
