/*
 * Handles each result of an add-to-list request. A success with a non-null body posts a
 * MyListHeaderModel event on the RxBus and shows a success toast with the added_to_list text. An
 * error goes to DialogHelper with its code, body and exception. A loading result changes nothing.
 */
package app.movie.detail.ui;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.di.RxBus;
import app.mylist.events.MyListHeaderModel;
import app.snap.ToastMessages;
import com.fennolin.torletra.data.model.remote.response.EmptyResponse;
import com.fennolin.torletra.tv.nl.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

public final class AddToListObserver implements Observer {
    /**
     * The fragment that supplies the resources for the toast text and that hosts any error dialog.
     */
    public final MovieDetailFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        Fragment fragment = this.fragment;
        Result result = (Result) obj;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (result instanceof Result.Success) {
            EmptyResponse emptyResponse = (EmptyResponse) ((Result.Success) result).data;
            // A success whose body is null is dropped: no event is posted and no toast is shown.
            if (emptyResponse != null) {
                RxBus rxBus = RxBus.INSTANCE;
                MyListHeaderModel event = new MyListHeaderModel();
                // Subscribers to busSubject hear about the change without holding a reference to
                // this fragment.
                RxBus.busSubject.onNext(event);
                ToastMessages.Toaster toaster = ToastMessages.helper;
                String string = fragment.getResources().getString(R.string.added_to_list);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.added_to_list)");
                toaster.showSuccessToast(string);
            }
        } else if (result instanceof Result.Error) {
            Result.Error error = (Result.Error) result;
            // All three error fields are passed as they are; DialogHelper decides what to show.
            DialogHelper.showErrorForFragment(fragment, error.code, error.errorResponseBody, error.exception);
        } else {
            boolean isLoading = result instanceof Result.Loading;
        }
    }

    public AddToListObserver(MovieDetailFragment fragment) {

        this.fragment = fragment;
    }
}
