/*
 * Loads the installed apps from the view model's repository and publishes the outcome on its state
 * LiveData as Loading, Empty or Success. With no cached list it always loads. Later runs fetch
 * again, but republish only when the new list's size differs from the cached one. The view model's
 * appModels field is the shared state, and this code reads, clears and replaces it. onAppsLoaded
 * follows each non-empty Success, and exceptions are caught so the body always returns Unit.
 */
package app.applications.viewmodel.coroutine;

import android.util.Log;

import com.fennolin.torletra.data.model.others.applications.AppModel;
import com.fennolin.torletra.ui.applications.viewmodel.ApplicationViewModel;

import androidx.lifecycle.MutableLiveData;

import kotlin.ResultKt;
import app.applications.result.Result;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.fennolin.torletra.ui.applications.viewmodel.ApplicationViewModel$getAppModels$1", f = "ApplicationViewModel.kt", l = {}, m = "invokeSuspend")
public final class ApplicationModelsLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    // Coroutine scope, set by invoke or create before the body runs and read once at the start of
    // invokeSuspend.
    public Object scope;
    public final ApplicationViewModel viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Builds a fresh instance bound to the same view model and runs its body at once on the
        // calling thread, instead of resuming this instance; the return value is always Unit.
        ApplicationModelsLoader applicationModelsLoader = new ApplicationModelsLoader(this.viewModel, continuation);
        applicationModelsLoader.scope = coroutineScope;
        Unit unit = Unit.INSTANCE;
        applicationModelsLoader.invokeSuspend(unit);
        return unit;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, before any work starts.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        try {
            ApplicationViewModel applicationViewModel = this.viewModel;
            ArrayList<AppModel> arrayList = applicationViewModel.appModels;
            Unit unit;
            // unit doubles as a flag: it stays null only when no list was cached, and that sends
            // control to the first-load branch below.
            if (arrayList == null) {
                unit = null;
            } else {
                ArrayList<AppModel> loadedApps = applicationViewModel.repository.getInstalledApps();
                ArrayList<AppModel> arrayList2 = applicationViewModel.appModels;
                // The list is only refreshed when the number of apps has changed
                boolean sameSize = false;
                if (arrayList2 != null && arrayList2.size() == loadedApps.size()) {
                    sameSize = true;
                }
                if (!sameSize) {
                    applicationViewModel.stateLiveData.postValue(new Result.Loading<>());
                    ArrayList<AppModel> arrayList3 = applicationViewModel.appModels;
                    if (arrayList3 != null) {
                        // The old list object is emptied, not just replaced. An earlier Success
                        // posted here wraps that same object, so anything still holding it sees it
                        // empty.
                        arrayList3.clear();
                    }
                    applicationViewModel.appModels = loadedApps;
                    // A zero-length fetch posts Empty; onAppsLoaded is reached only on the Success
                    // path.
                    if (!(!loadedApps.isEmpty())) {
                        applicationViewModel.stateLiveData.postValue(new Result.Empty<>());
                    } else {
                        MutableLiveData mutableLiveData = applicationViewModel.stateLiveData;
                        ArrayList<AppModel> arrayList4 = applicationViewModel.appModels;
                        Intrinsics.checkNotNull(arrayList4);
                        mutableLiveData.postValue(new Result.Success<>(arrayList4));
                        ApplicationViewModel.onAppsLoaded(applicationViewModel);
                    }
                }
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                ApplicationViewModel applicationViewModel2 = this.viewModel;
                applicationViewModel2.stateLiveData.postValue(new Result.Loading<>());
                // First load has no size check, so Loading and then Empty or Success are always
                // posted.
                ArrayList<AppModel> reloadedApps = applicationViewModel2.repository.getInstalledApps();
                applicationViewModel2.appModels = reloadedApps;
                if (reloadedApps.isEmpty()) {
                    applicationViewModel2.stateLiveData.postValue(new Result.Empty<>());
                } else {
                    MutableLiveData mutableLiveData2 = applicationViewModel2.stateLiveData;
                    ArrayList<AppModel> arrayList5 = applicationViewModel2.appModels;
                    Intrinsics.checkNotNull(arrayList5);
                    mutableLiveData2.postValue(new Result.Success<>(arrayList5));
                    ApplicationViewModel.onAppsLoaded(applicationViewModel2);
                }
            }
        } catch (Exception exception) {
            // Any exception from loading or posting lands here and is not rethrown, so no failure
            // state is posted and the coroutine still returns Unit.
            String valueOf = String.valueOf(exception.getMessage());
            if (StringsKt.equals("tvNonLauncher", "debug", true)) {
                Intrinsics.checkNotNull(valueOf);
                Log.e("AppTag", valueOf);
            }
        }
        return Unit.INSTANCE;
    }

    // Arity 2 matches the scope and continuation pair that invoke takes.
    public ApplicationModelsLoader(ApplicationViewModel applicationViewModel, Continuation<? super ApplicationModelsLoader> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = applicationViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Same pattern as invoke, but this returns the new instance without running it.
        ApplicationModelsLoader applicationModelsLoader = new ApplicationModelsLoader(this.viewModel, (Continuation) continuation);
        applicationModelsLoader.scope = obj;
        return (Continuation<Unit>) (Continuation) applicationModelsLoader;
    }

}
