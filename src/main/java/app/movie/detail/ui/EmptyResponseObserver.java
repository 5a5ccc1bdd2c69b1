/*
 * Handles a Result whose success carries no payload that is used. On Success it publishes a new
 * MyListHeaderModel on RxBus.busSubject, so every subscriber to that bus gets the event. On Error
 * it shows the shared error dialog for the fragment, and Loading does nothing.
 */
package app.movie.detail.ui;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.di.RxBus;
import app.mylist.events.MyListHeaderModel;
import com.fennolin.torletra.data.model.remote.response.EmptyResponse;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class EmptyResponseObserver implements Observer {
    public final MovieDetailFragment fragment;

    public EmptyResponseObserver(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        MovieDetailFragment movieDetailFragment;
        if (result instanceof Result.Success) {
            // The event is sent before the body is read, and the EmptyResponse cast is the only
            // use of it, so even a null body still triggers the event.
            RxBus.busSubject.onNext(new MyListHeaderModel());
            EmptyResponse emptyResponse = (EmptyResponse) ((Result.Success) result).data;
        } else if (result instanceof Result.Error) {
            movieDetailFragment = this.fragment;
            Result.Error error = (Result.Error) result;
            DialogHelper.showErrorForFragment(movieDetailFragment, error.code, error.errorResponseBody, error.exception);
        } else {
            boolean isLoading = result instanceof Result.Loading;
        }
    }
}
