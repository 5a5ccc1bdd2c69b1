/*
 * Refreshes the view model's list of installed apps, collects their package names, and then starts
 * a fetch of available updates for those names. invoke and create each build a fresh instance
 * bound to a continuation and store the coroutine scope in the scope field; invoke then runs
 * invokeSuspend directly. invokeSuspend has no suspension points, so one call does all the work
 * and returns Unit. It reads and replaces apps and appNames on the shared view model.
 */
package app.store.more.fetch;

import android.util.Log;

import com.fennolin.torletra.data.model.others.applications.AppModel;
import com.fennolin.torletra.ui.store.more.view_model.StoreMorePageViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

@DebugMetadata(
        f = "StoreMorePageViewModel.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.fennolin.torletra.ui.store.more.view_model.StoreMorePageViewModel$getInstalledApps$1")
public final class InstalledAppsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the scope given to invoke or create.
    public Object scope;
    public final StoreMorePageViewModel viewModel;
    public final int pageSize;
    // Page and size are passed unchanged to GetAvailableUpdatesFetcher.
    public final int page;

    @Override
    public Object invoke(Object scopeArg, Object contArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) contArg;
        InstalledAppsLoader loader = new InstalledAppsLoader(viewModel, pageSize, page, (Continuation) continuation);
        loader.scope = scope;
        return loader.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the value resumed with is a failure, so a failed start never reaches the
        // loading code.
        ResultKt.throwOnFailure(result);
        CoroutineScope task = (CoroutineScope) this.scope;
        Unit unit;

        try {
            // With no list yet, unit stays null and the installed apps are loaded fresh below.
            if (viewModel.apps == null) {
                unit = null;
            } else {
                ArrayList installed = viewModel.loader.getInstalledApps();
                boolean update = true;
                // Only the sizes are compared. With 5 stored and 7 installed, the old list is
                // cleared and replaced; with 5 and 5, the stored list is kept even if its entries
                // differ.
                if (viewModel.apps == null || ((List) viewModel.apps).size() != installed.size()) {
                    update = false;
                }

                if (!update) {
                    if (viewModel.apps != null) {
                        ((List) viewModel.apps).clear();
                    }

                    viewModel.apps = installed;
                }

                unit = Unit.INSTANCE;
            }

            // unit is null only when apps was null at the start, so this is the first load.
            if (unit == null) {
                viewModel.apps = viewModel.loader.getInstalledApps();
            }


        } catch (Exception caught) {
            // Failures from the loader are swallowed, so the code below still works from whatever
            // apps held before the error.
            Exception exception = caught;
            String message = String.valueOf(exception.getMessage());
            boolean isDebug = StringsKt.equals("tvNonLauncher", "debug", true);
            if (isDebug) {
                String msg = message;
                Log.e("AppTag", msg);
            }
        }

        List updates = (List) this.viewModel.apps;
        boolean empty = false;
        // A null or empty list ends the work without touching appNames or starting any fetch.
        if (updates == null || updates.isEmpty()) {
            empty = true;
        }

        if (!empty) {
            // appNames is rebuilt from scratch on each run, holding one package name per app in
            // the same order as apps.
            this.viewModel.appNames = new ArrayList();
            List installedApps = (List) this.viewModel.apps;
            Intrinsics.checkNotNull(installedApps);
            int count = installedApps.size();

            for (int index = 0; index < count; ++index) {
                List names = this.viewModel.appNames;
                Intrinsics.checkNotNull(names);
                StoreMorePageViewModel owner = this.viewModel;
                Object app = owner.apps.get(index);
                List target = names;
                target.add(((AppModel) app).getPackageName());
            }

            List update_ = (List) this.viewModel.appNames;
            Intrinsics.checkNotNull(update_);
            // The update fetch is launched as a separate coroutine on IO in the view model's
            // scope; this coroutine returns without waiting for it.
            if (!update_.isEmpty()) {
                StoreMorePageViewModel model = this.viewModel;
                int pageSize_ = this.pageSize;
                int pageAttached = this.page;

                Objects.requireNonNull(model);
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new GetAvailableUpdatesFetcher(model, pageSize_, pageAttached).invoke(continuation));
            }
        }

        return Unit.INSTANCE;
    }

    public InstalledAppsLoader(StoreMorePageViewModel viewModel, int pageSize, int page, Continuation<? super InstalledAppsLoader> completion) {
        // Arity 2 matches the scope and continuation taken by invoke.
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.pageSize = pageSize;
        this.page = page;
    }

    @Override
    public final Continuation create(Object scope, Continuation<?> continuation) {
        // Copies the captured arguments into a new instance so each start has its own scope field.
        InstalledAppsLoader loader = new InstalledAppsLoader(viewModel, pageSize, page, (Continuation) continuation);
        loader.scope = scope;
        return loader;


    }
}
