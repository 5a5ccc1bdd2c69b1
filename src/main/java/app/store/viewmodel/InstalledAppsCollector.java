package app.store.viewmodel;

import android.util.Log;

import com.fennolin.torletra.data.model.others.applications.AppModel;
import com.fennolin.torletra.ui.store.middle_page.view_model.StoreMiddlePageViewModel;

import java.util.ArrayList;
import java.util.Collection;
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

@DebugMetadata(
   c = "com.fennolin.torletra.ui.store.middle_page.view_model.StoreMiddlePageViewModel$getInstalledApps$1",
   f = "StoreMiddlePageViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class InstalledAppsCollector extends SuspendLambda implements Function2 {
   public Object p$;
   public final StoreMiddlePageViewModel this$0;
   public final int $page;
   public final int $pageSize;

   public InstalledAppsCollector(StoreMiddlePageViewModel viewModel, int page, int pageSize, Continuation<? super InstalledAppsCollector> completion) {
      super(2, (Continuation) completion);
      this.this$0 = viewModel;
      this.$page = page;
      this.$pageSize = pageSize;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      InstalledAppsCollector collector = new InstalledAppsCollector(this.this$0, this.$page, this.$pageSize, (Continuation) completion);
      collector.p$ = value;
      return (Continuation<Unit>) (Continuation) collector;
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      Continuation continuation = (Continuation) completion;
      InstalledAppsCollector collector = new InstalledAppsCollector(this.this$0, this.$page, this.$pageSize, continuation);
      collector.p$ = coroutineScope;
      Unit unit = Unit.a;
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      f.f.a.e.a.g1(result);
      CoroutineScope scope = (CoroutineScope) this.p$;
      int index = 0;
      try {
         StoreMiddlePageViewModel viewModel = this.this$0;
         Unit refreshed;
         // A null list means nothing was loaded yet, so it is filled from eventTracker below
         // instead of being compared.
         if (viewModel.appModels == null) {
            refreshed = null;
         } else {
            ArrayList<AppModel> installedApps = viewModel.eventTracker.getInstalledApps();
            ArrayList<AppModel> currentApps = viewModel.appModels;
            // Replace the cached list only when the number of installed apps changed
            if (currentApps == null || currentApps.size() != installedApps.size()) {
               // The old list object is emptied before being replaced, so anything still holding
               // it sees an empty list afterwards.
               ArrayList<AppModel> oldApps = viewModel.appModels;
               if (oldApps != null) {
                  oldApps.clear();
               }
               viewModel.appModels = installedApps;
            }
            refreshed = Unit.a;
         }
         if (refreshed == null) {
            StoreMiddlePageViewModel target = this.this$0;
            target.appModels = target.eventTracker.getInstalledApps();
         }
      } catch (Exception exception) {
         String message = String.valueOf(exception.getMessage());
         if (StringsKt.d("tvNonLauncher", "debug", true)) {
            Intrinsics.c(message);
            Log.e("AppTag", message);
         }
      }

      Collection<AppModel> apps = this.this$0.appModels;
      // A null or empty list skips both the tag rebuild and the update lookup, leaving the
      // previous filterTags in place.
      if (apps != null && !apps.isEmpty()) {
         // Rebuilt from scratch with one package name per app, in list order.
         this.this$0.filterTags = new ArrayList<>();
         ArrayList<AppModel> appModels = this.this$0.appModels;
         Intrinsics.c(appModels);
         int size = appModels.size();
         for (; index < size; index++) {
            ArrayList<String> filterTags = this.this$0.filterTags;
            Intrinsics.c(filterTags);
            ArrayList<AppModel> models = this.this$0.appModels;
            Intrinsics.c(models);
            String packageName = models.get(index).getPackageName();
            Intrinsics.c(packageName);
            filterTags.add(packageName);
         }

         Collection<String> filterTags = this.this$0.filterTags;
         Intrinsics.c(filterTags);
         if (!filterTags.isEmpty()) {
            StoreMiddlePageViewModel viewModel = this.this$0;
            int page = this.$page;
            int pageSize = this.$pageSize;
            Objects.requireNonNull(viewModel);
            // The update coroutine is handed off and not awaited, so this body returns before that
            // lookup completes.
            f.f.a.e.a.w0(e.p.a.b(viewModel), Dispatchers.c, null, new GetApplicationsForUpdateCoroutine(viewModel, page, pageSize, null), 2, null);
         }
      }

      return Unit.a;
   }
}
