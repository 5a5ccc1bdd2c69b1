/*
 * Reacts to tab-loading results for MovieMainFragment. Loading shows the loader. Success hides the
 * loader and, for a non-empty list, builds a TabAdapter that reports clicks to the fragment,
 * attaches it to the tab list and posts TabsPostRunnable to open the first tab. Error hides the
 * loader and passes the code, response body and exception to DialogHelper. Every branch reads the
 * fragment's binding, so the view must already be created.
 */
package app.movie.main.view;

import com.airbnb.lottie.LottieAnimationView;

import androidx.lifecycle.Observer;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.ui.binding.RecyclerPanelBinding;
import app.movie.tabs.adapter.TabAdapter;
import app.store.more.fetch.ViewUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MovieTabsObserver implements Observer {
    /**
     * Receives the new adapter and the posted runnable, and provides the binding for loader and
     * list.
     */
    public final MovieMainFragment fragment;

    public MovieTabsObserver(MovieMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {

        MovieMainFragment fragment1 = fragment;
        Result result = (Result) obj;
        int i = MovieMainFragment.defaultTabIndex;
        Intrinsics.checkNotNullParameter(fragment1, "this$0");

        // Result types other than these three are ignored.
        if (result instanceof Result.Success) {
            RecyclerPanelBinding recyclerPanelBinding = fragment1.binding;
            if (recyclerPanelBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView lottieAnimationView = recyclerPanelBinding.animationView;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.loader");
            ViewUtils.hide(lottieAnimationView);
            // A null or empty list hides the loader but installs no adapter and opens no tab, so
            // the tab row and content stay empty.
            ArrayList arrayList = (ArrayList) ((Result.Success) result).data;
            if (arrayList != null && arrayList.size() > 0) {
                // Mask 4 forces nextFocusDownId to 0, so no down-focus target is set on any row.
                // Each Success replaces the adapter and the fragment's reference to it.
                TabAdapter tabAdapter = fragment1.tabsAdapter =
                        new TabAdapter(arrayList, fragment1, 0, 4);

                RecyclerPanelBinding recyclerPanelBinding1 = fragment1.binding;
                if (recyclerPanelBinding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                recyclerPanelBinding1.listView.setAdapter(tabAdapter);
                RecyclerPanelBinding recyclerPanelBinding2 = fragment1.binding;
                if (recyclerPanelBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A zero delay still queues the runnable to run later on the UI thread, outside
                // this callback.
                recyclerPanelBinding2.listView.postDelayed(
                        new TabsPostRunnable(fragment1, arrayList), 0L);
            }

        } else if (result instanceof Result.Error) {

            RecyclerPanelBinding recyclerPanelBinding = fragment1.binding;
            if (recyclerPanelBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView lottieAnimationView = recyclerPanelBinding.animationView;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.loader");
            ViewUtils.hide(lottieAnimationView);
            Result.Error error = (Result.Error) result;
            // The loader is hidden before the dialog, so an error never leaves it spinning.
            DialogHelper.showErrorForFragment(fragment1, error.code,
                    error.errorResponseBody, error.exception);

        } else if (result instanceof Result.Loading) {

            RecyclerPanelBinding recyclerPanelBinding = fragment1.binding;
            if (recyclerPanelBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView lottieAnimationView = recyclerPanelBinding.animationView;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.loader");
            ViewUtils.show(lottieAnimationView);
        }
    }
}
