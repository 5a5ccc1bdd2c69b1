/*
 * Reacts to each EmptyHolder event from an RxJava stream by disposing every subscription the
 * activity holds and, if a user is still logged in, launching CheckAppVersionCoroutine in the
 * activity's lifecycle scope.
 */
package app.ui.common;

import androidx.lifecycle.LifecycleOwnerKt;

import app.di.EmptyHolder;
import app.store.more.fetch.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class HomeUpdateObserver implements Consumer<EmptyHolder> {
    public final BaseActivity owner;
    public HomeUpdateObserver(BaseActivity baseActivity) {
        this.owner = baseActivity;
    }

    @Override
    public final void accept(EmptyHolder obj) {
        BaseActivity owner = this.owner;
        // Only EmptyHolder (token expired) values may arrive here; any other type fails this cast.
        EmptyHolder tokenExpiredEvent = (EmptyHolder) obj;
        int defaultFlags = BaseActivity.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Disposal runs first and unconditionally, so a logged-out user ends with no live
        // subscriptions and no version check.
        ViewUtils.disposeAll(owner.getSubscriptions());
        if (ViewUtils.isLoggedIn()) {
            // The lifecycle scope cancels the coroutine if the activity is destroyed before it
            // finishes.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CheckAppVersionCoroutine(owner).invoke(continuation));
        }
    }
}
