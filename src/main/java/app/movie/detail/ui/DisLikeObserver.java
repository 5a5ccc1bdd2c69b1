/*
 * Shows the updated like percentage after a dislike request. A successful response with a non-null
 * likePercent is written into nameText with the percent sign in front. A null response or a null
 * percentage leaves the text as it was, errors go to DialogHelper, and loading results are
 * ignored.
 */
package app.movie.detail.ui;

import com.fennolin.torletra.data.model.remote.response.DisLikePostResponse;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.ui.binding.MainDrawerBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class DisLikeObserver implements Observer {
    public final MovieDetailFragment fragment;

    public DisLikeObserver(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MovieDetailFragment this$0 = this.fragment;
        Result result = (Result) obj;
        int i = MovieDetailFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (result instanceof Result.Success) {
            DisLikePostResponse disLikePostResponse = (DisLikePostResponse) ((Result.Success) result).data;
            if (disLikePostResponse != null) {
                Number likePercent = disLikePostResponse.getLikePercent();
                if (likePercent != null) {
                    // intValue drops any fraction, so a percentage of 66.7 is shown as 66.
                    int intValue = likePercent.intValue();
                    MainDrawerBinding mainDrawerBinding = this$0.binding;
                    if (mainDrawerBinding != null) {
                        // stringPlus puts the sign before the number, giving "%66" for 66.
                        mainDrawerBinding.nameText.setText(Intrinsics.stringPlus("%", Integer.valueOf(intValue)));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        } else if (result instanceof Result.Error) {
            Result.Error error = (Result.Error) result;
            DialogHelper.showErrorForFragment(this$0, error.code, error.errorResponseBody, error.exception);
        } else if (result instanceof Result.Loading) {
        }
    }
}
