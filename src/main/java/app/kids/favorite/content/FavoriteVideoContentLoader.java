/*
 * Loads the favorite video content through the captured view model and publishes the outcome on
 * its contentLiveData. Each run calls getVideoContent and posts a Result.Success wrapping the
 * returned value. Any Exception thrown on the way is passed to AppHelpers.postResult together with
 * the same LiveData, so observers receive successes and errors through one channel. create binds
 * each new instance to the same view model, while invoke runs the body inline.
 */
package app.kids.favorite.content;

import app.core.resource.Result;
import app.util.AppHelpers;

import com.fennolin.torletra.ui.kids_mode.favorite.view_model.KidsFavoriteViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.fennolin.torletra.ui.kids_mode.favorite.view_model.KidsFavoriteViewModel$getVideoContent$1", f = "KidsFavoriteViewModel.kt", l = {}, m = "invokeSuspend")
public final class FavoriteVideoContentLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    // View model that both supplies the content and owns the LiveData the outcome is posted to;
    // create passes it on to every new instance.
    public final KidsFavoriteViewModel this$0;

    public FavoriteVideoContentLoader(KidsFavoriteViewModel kidsFavoriteViewModel, Continuation<? super FavoriteVideoContentLoader> continuation) {
        // Arity 2 matches the two-argument invoke below; the continuation becomes this lambda's
        // completion.
        super(2, (Continuation) continuation);
        this.this$0 = kidsFavoriteViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new FavoriteVideoContentLoader(this.this$0, (Continuation) continuation);
    }

    // Runs the body directly instead of creating a new instance first.
    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        KidsFavoriteViewModel kidsFavoriteViewModel = this.this$0;
        if (continuation != null) {
            continuation.getContext();
        }
        // Unit.INSTANCE is not a failure value, so this check passes and the body always runs.
        ResultKt.throwOnFailure(Unit.INSTANCE);
        try {
            kidsFavoriteViewModel.contentLiveData.postValue(new Result.Success<>(kidsFavoriteViewModel.getVideoContent()));
        } catch (Exception e) {
            // Errors land on the same contentLiveData as successes, so an observer has to handle
            // both Result kinds.
            AppHelpers.postResult(null, null, e, 3, kidsFavoriteViewModel.contentLiveData);
        }
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed value carries a failure, before getVideoContent is called.
        ResultKt.throwOnFailure(obj);
        try {
            // postValue is the LiveData call that may be made from a background thread, so this
            // body need not run on the main thread.
            this.this$0.contentLiveData.postValue(new Result.Success<>(this.this$0.getVideoContent()));
        } catch (Exception e) {
            AppHelpers.postResult(null, null, e, 3, this.this$0.contentLiveData);
        }
        return Unit.INSTANCE;
    }
}
