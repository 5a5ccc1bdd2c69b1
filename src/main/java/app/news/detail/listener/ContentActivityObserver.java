/*
 * Turns the content-activity result into the favorite flag that the view model holds in boolState.
 * A Success with a non-null response posts the isFavorite() value when it is true, and FALSE
 * otherwise. An Error opens the error dialog through DialogHelper. Loading and a null response
 * change nothing.
 */
package app.news.detail.listener;

import com.fennolin.torletra.data.model.remote.response.GetContentActivityResponse;
import com.fennolin.torletra.ui.news.detail.view_model.NewsDetailViewModel;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import androidx.lifecycle.Observer;

public final class ContentActivityObserver implements Observer {
    public final NewsDetailFragment fragment;

    public ContentActivityObserver(NewsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        NewsDetailFragment fragment = this.fragment;
        Result result = (Result) value;
        if (result instanceof Result.Success) {
            Result.Success success = (Result.Success) result;
            GetContentActivityResponse response = (GetContentActivityResponse) success.data;
            if (response != null) {
                Boolean favorite = response.isFavorite();
                Boolean favoriteState = ((GetContentActivityResponse) success.data).isFavorite();
                // Unboxing throws NullPointerException if isFavorite() returns null.
                boolean isFavorite = favoriteState;
                NewsDetailViewModel viewModel = fragment.getViewModel();
                if (isFavorite) {
                    // The posted value comes from the first isFavorite() call, while the branch
                    // was chosen by the second call.
                    viewModel.boolState.postValue(favorite);
                } else {
                    viewModel.boolState.postValue(Boolean.FALSE);
                }
            }
        } else if (result instanceof Result.Error) {
            Result.Error error = (Result.Error) result;
            // The error code, response body and exception are all passed on to DialogHelper, which
            // decides what the dialog shows.
            DialogHelper.showErrorForFragment(fragment, error.code, error.errorResponseBody, error.exception);
        } else if (result instanceof Result.Loading) {
            // nothing to show while loading
        }
    }
}
