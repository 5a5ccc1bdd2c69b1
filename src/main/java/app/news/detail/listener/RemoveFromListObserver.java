/*
 * Drives the news detail screen's response to a remove-from-list request from the Result it
 * observes. Loading shows the Lottie loader. Error hides the loader and passes the code, error
 * body and exception to DialogHelper. A Success with non-null data hides the loader, posts a new
 * MyListItemModel on RxBus.busSubject and then shows a toast. A Success carrying null data changes
 * nothing.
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

public final class RemoveFromListObserver implements Observer {

    /**
     * Fragment whose binding, resources and dialogs every branch uses; it is held for the
     * observer's whole life.
     */
    public final NewsDetailFragment fragment;

    public RemoveFromListObserver(NewsDetailFragment f) {

        this.fragment = f;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsDetailFragment this$0 = fragment;
        // The LiveData value arrives untyped, and posting anything other than a Result throws
        // ClassCastException here.
        Result resource = (Result) obj;
        int i = NewsDetailFragment.DEFAULT_FLAG;

        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (resource instanceof Result.Success) {
            // Only whether the EmptyResponse is null is checked, and no field of it is read.
            EmptyResponse emptyResponse = (EmptyResponse) (((Result.Success) resource).data);
            if (emptyResponse != null) {
                LottieAnimationView loader = this$0.getBinding().loaderNewsDetail;
                Intrinsics.checkNotNullExpressionValue(loader, "binding.loaderNewsDetail");
                ViewUtils.hide(loader);
                RxBus rxBus = RxBus.INSTANCE;
                MyListItemModel myListItemModel = new MyListItemModel();
                // Unlike the add flow, the bus event is posted before the toast is shown.
                rxBus.busSubject.onNext(myListItemModel);
                ToastMessages.Toaster companion = ToastMessages.helper;
                String string = this$0.getResources().getString(R.string.remove_from_list);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.remove_from_list)");
                // Every argument after the message is passed unchanged to ToastMessages.
                ToastMessages.Toaster.showSuccessToast(companion, string, 0, 0, 0, 0, 30);
            }
        } else if (resource instanceof Result.Error) {
            LottieAnimationView loader = this$0.getBinding().loaderNewsDetail;
            Intrinsics.checkNotNullExpressionValue(loader, "binding.loaderNewsDetail");
            ViewUtils.hide(loader);
            Result.Error errorResource = (Result.Error) resource;
            // The Error's code, body and exception go to DialogHelper exactly as received.
            DialogHelper.showErrorForFragment(this$0, errorResource.code, errorResource.errorResponseBody, errorResource.exception);

        } else if (resource instanceof Result.Loading) {
            LottieAnimationView loader = this$0.getBinding().loaderNewsDetail;
            Intrinsics.checkNotNullExpressionValue(loader, "binding.loaderNewsDetail");
            // Loading only shows the loader, and a later Success or Error hides it.
            ViewUtils.show(loader);
        }

    }
}
