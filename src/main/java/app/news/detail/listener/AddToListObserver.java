/*
 * Drives the news detail screen's response to an add-to-list request from the Result it observes.
 * Loading shows the Lottie loader. Error hides the loader and passes the code, error body and
 * exception to DialogHelper. A Success with non-null data hides the loader, shows a success toast
 * and then posts a new MyListItemModel on RxBus.busSubject. A Success carrying null data changes
 * nothing, so the loader keeps whatever state it had.
 */
package app.news.detail.listener;

import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.remote.response.EmptyResponse;
import com.fennolin.torletra.tv.nl.R;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.di.RxBus;
import app.mylist.events.MyListItemModel;
import app.snap.ToastMessages;
import app.store.more.fetch.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AddToListObserver implements Observer {
    /**
     * Fragment whose binding, resources and dialogs every branch works against; it is held for the
     * observer's whole life.
     */
    public final NewsDetailFragment fragment;

    public AddToListObserver(NewsDetailFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsDetailFragment this$0 = fragment;
        // LiveData hands the value over untyped, and this cast throws ClassCastException if
        // anything other than a Result is posted.
        Result resource = (Result) obj;
        int i = NewsDetailFragment.DEFAULT_FLAG;

        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (resource instanceof Result.Success) {
            // The EmptyResponse is only checked for null and its contents are never read, so any
            // non-null body counts as success.
            EmptyResponse emptyResponse = (EmptyResponse) (((Result.Success) resource).data);
            if (emptyResponse != null) {
                LottieAnimationView loader = this$0.getBinding().loaderNewsDetail;
                Intrinsics.checkNotNullExpressionValue(loader, "binding.loaderNewsDetail");
                ViewUtils.hide(loader);
                ToastMessages.Toaster companion = ToastMessages.helper;
                String string = this$0.getResources().getString(R.string.added_to_list);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.added_to_list)");
                // Every argument after the message is passed unchanged to ToastMessages.
                ToastMessages.Toaster.showSuccessToast(companion, string, 0, 0, 0, 0, 30);
                RxBus rxBus = RxBus.INSTANCE;
                MyListItemModel myListItemModel = new MyListItemModel();
                // The event is sent after the toast, and each subscriber of busSubject receives a
                // freshly built MyListItemModel.
                rxBus.busSubject.onNext(myListItemModel);
            }
        } else {

            if (resource instanceof Result.Error) {
                LottieAnimationView loader = this$0.getBinding().loaderNewsDetail;
                Intrinsics.checkNotNullExpressionValue(loader, "binding.loaderNewsDetail");
                ViewUtils.hide(loader);
                Result.Error errorResource = (Result.Error) resource;
                // The Error fields are forwarded as they are, so what the user sees depends
                // entirely on DialogHelper.
                DialogHelper.showErrorForFragment(this$0, errorResource.code, errorResource.errorResponseBody, errorResource.exception);
            } else if (resource instanceof Result.Loading) {
                LottieAnimationView loader = this$0.getBinding().loaderNewsDetail;
                Intrinsics.checkNotNullExpressionValue(loader, "binding.loaderNewsDetail");
                // Loading only shows the loader, and Success or Error is what hides it again.
                ViewUtils.show(loader);
            }
        }
    }
}
