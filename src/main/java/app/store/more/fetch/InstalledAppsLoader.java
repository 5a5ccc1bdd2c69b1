package app.store.more.fetch;

import android.util.Log;

import com.fennolin.torletra.data.model.others.applications.AppModel;
import com.fennolin.torletra.ui.store.more.view_model.StoreMorePageViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import k.Unit;
import k.m.Continuation;
import k.m.j.a.DebugMetadata;
import k.m.j.a.SuspendLambda;
import k.o.a.Function2;
import k.o.b.Intrinsics;
import k.t.StringsKt;

import l.a.CoroutineScope;
import l.a.Dispatchers;

/**
 * Body has no suspension points, so each run completes in a single invokeSuspend call.
 */
@DebugMetadata(
        f = "StoreMorePageViewModel.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.fennolin.torletra.ui.store.more.view_model.StoreMorePageViewModel$getInstalledApps$1")
public final class InstalledAppsLoader extends SuspendLambda implements Function2 {
    public Object scope;
    public final StoreMorePageViewModel viewModel;
    public final int pageSize;
    public final int page;

    @Override
    public Object invoke(Object scopeArg, Object contArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) contArg;
        // Each invocation runs on a fresh copy that carries the given scope and continuation.
        InstalledAppsLoader loader = new InstalledAppsLoader(viewModel, pageSize, page, continuation);
        loader.scope = scope;
        return loader.invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        f.f.a.e.a.g1(result);
        CoroutineScope task = (CoroutineScope) this.scope;
        Unit unit;

        try {
            // With no cached list the installed apps are loaded fresh; otherwise the cache is kept
            // when its size matches the installed count.
            if (viewModel.apps == null) {
                unit = null;
            } else {
                ArrayList installed = viewModel.loader.getInstalledApps();
                boolean update = true;
                // Only sizes are compared, so a list with the same count but different apps is
                // kept as it is.
                if (viewModel.apps == null || ((List) viewModel.apps).size() != installed.size()) {
                    update = false;
                }

                if (!update) {
                    // The old list is emptied before being replaced, so anything still holding it
                    // sees no apps.
                    if (viewModel.apps != null) {
                        ((List) viewModel.apps).clear();
                    }

                    viewModel.apps = installed;
                }

                unit = Unit.a;
            }

            if (unit == null) {
                viewModel.apps = viewModel.loader.getInstalledApps();
            }


        } catch (Exception caught) {
            Exception exception = caught;
            String message = String.valueOf(exception.getMessage());
            boolean isDebug = StringsKt.d("tvNonLauncher", "debug", true);
            if (isDebug) {
                String msg = message;
                Log.e("AppTag", msg);
            }
        }

        List updates = (List) this.viewModel.apps;
        boolean empty = false;
        if (updates == null || updates.isEmpty()) {
            empty = true;
        }

        if (!empty) {
            // Package names are rebuilt from scratch each run, one per cached app, in the same
            // order.
            this.viewModel.appNames = new ArrayList();
            List installedApps = (List) this.viewModel.apps;
            Intrinsics.c(installedApps);
            int count = installedApps.size();

            for (int index = 0; index < count; ++index) {
                List names = this.viewModel.appNames;
                Intrinsics.c(names);
                StoreMorePageViewModel owner = this.viewModel;
                Object app = owner.apps.get(index);
                List target = names;
                target.add(((AppModel) app).getPackageName());
            }

            List update_ = (List) this.viewModel.appNames;
            Intrinsics.c(update_);
            // The update request runs only when at least one installed package is known, using
            // this loader's page and page size.
            if (!update_.isEmpty()) {
                StoreMorePageViewModel model = this.viewModel;
                int pageSize_ = this.pageSize;
                int pageAttached = this.page;

                Objects.requireNonNull(model);
                f.f.a.e.a.w0(e.p.a.b(model), Dispatchers.c, null, new GetAvailableUpdatesFetcher(model, pageSize_, pageAttached, null), 2, null);
            }
        }

        return Unit.a;
    }

    public InstalledAppsLoader(StoreMorePageViewModel viewModel, int pageSize, int page, Continuation<? super InstalledAppsLoader> completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.pageSize = pageSize;
        this.page = page;
    }

    @Override
    public final Continuation create(Object scope, Continuation<?> continuation) {
        InstalledAppsLoader loader = new InstalledAppsLoader(viewModel, pageSize, page, continuation);
        loader.scope = scope;
        return loader;


    }
}
