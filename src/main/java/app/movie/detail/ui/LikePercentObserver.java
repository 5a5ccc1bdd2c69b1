/*
 * Observes the result of a like request and shows the returned like percentage on the fragment's
 * likePercentText. On success, the percent is cut to an int and prefixed with a percent sign. A
 * null response or null percent leaves the text as it was. Errors are shown through DialogHelper,
 * and loading results do nothing.
 */
package app.movie.detail.ui;

import app.core.resource.DialogHelper;
import app.core.resource.Result;

import com.fennolin.torletra.data.model.remote.response.LikePostResponse;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class LikePercentObserver implements Observer {
    public final MovieDetailFragment fragment;

    public LikePercentObserver(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MovieDetailFragment fragment = this.fragment;
        Result result = (Result) obj;
        int i = MovieDetailFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (result instanceof Result.Success) {
            LikePostResponse likePostResponse = (LikePostResponse) ((Result.Success) result).data;
            Number likePercent = likePostResponse == null ? null : likePostResponse.getLikePercent();
            if (likePercent != null) {
                // intValue drops the fraction, so a percent of 66.7 is shown as %66, with the sign
                // placed before the number by stringPlus.
                int intValue = likePercent.intValue();
                fragment.binding.likePercentText.setText(Intrinsics.stringPlus("%", Integer.valueOf(intValue)));
            }
        } else if (result instanceof Result.Error) {
            Result.Error error = (Result.Error) result;
            DialogHelper.showErrorForFragment(fragment, error.code, error.errorResponseBody, error.exception);
        } else {
            boolean z3 = result instanceof Result.Loading;
        }
    }
}
