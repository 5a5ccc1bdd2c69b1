/*
 * Drives the loaderNewsDetail animation from the like-post result. Loading shows the animation,
 * and a Success with non-null data hides it. An Error hides it and then opens the error dialog
 * through DialogHelper.
 */
package app.news.detail.listener;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.remote.response.LikePostResponse;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.store.more.fetch.ViewUtils;
import androidx.lifecycle.Observer;

public final class LoaderObserver implements Observer {
    public final NewsDetailFragment fragment;

    public LoaderObserver(NewsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        NewsDetailFragment fragment = this.fragment;
        // Any emitted value that is not a Result throws ClassCastException here.
        Result result = (Result) value;
        if (result instanceof Result.Success) {
            Result.Success success = (Result.Success) result;
            // A Success whose data is null leaves the loader showing.
            if ((LikePostResponse) success.data != null) {
                LottieAnimationView loader = fragment.getBinding().loaderNewsDetail;
                ViewUtils.hide(loader);
            }
        } else if (result instanceof Result.Error) {
            LottieAnimationView loader = fragment.getBinding().loaderNewsDetail;
            ViewUtils.hide(loader);
            Result.Error error = (Result.Error) result;
            DialogHelper.showErrorForFragment(fragment, error.code, error.errorResponseBody, error.exception);
        } else if (result instanceof Result.Loading) {
            LottieAnimationView loader = fragment.getBinding().loaderNewsDetail;
            ViewUtils.show(loader);
        }
    }
}
