/*
 * Hides the fragment's loading animation through ViewUtils.hide when run. As a Runnable it can be
 * posted to a handler or view so the hiding happens later, and because it touches views it needs
 * to run on the main thread.
 */
package app.movie.detail.ui;

import com.airbnb.lottie.LottieAnimationView;

import app.store.more.fetch.ViewUtils;
import app.ui.binding.MainDrawerBinding;
import kotlin.jvm.internal.Intrinsics;

public final class HideLoaderTask implements Runnable {
    public final MovieDetailFragment fragment;

    public HideLoaderTask(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MovieDetailFragment this$0 = this.fragment;
        int i = MovieDetailFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MainDrawerBinding mainDrawerBinding = this$0.binding;
        if (mainDrawerBinding != null) {
            LottieAnimationView lottieAnimationView = mainDrawerBinding.loadingAnimation;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.loader");
            ViewUtils.hide(lottieAnimationView);
            return;
        }
        // A cleared binding throws here instead of the run being silently skipped.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
