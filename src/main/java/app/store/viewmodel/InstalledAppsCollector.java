/*
 * Coroutine body that refreshes the view model's list of installed apps and, if any are installed,
 * requests store updates for them. It reads the installed apps from eventTracker and replaces
 * appModels when the returned list is a different object. It then rebuilds filterTags from each
 * app's package name and launches getApplicationsForUpdateCoroutine with the captured page and
 * pageSize. appModels and filterTags are read and written on the view model itself, so they
 * reflect the latest run. Exceptions while reading installed apps are caught and the body goes on
 * with whatever appModels then holds.
 */
package app.store.viewmodel;

import android.util.Log;

import com.fennolin.torletra.data.model.others.applications.AppModel;
import com.fennolin.torletra.ui.store.middle_page.view_model.StoreMiddlePageViewModel;

import java.util.ArrayList;
import java.util.Collection;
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
   c = "com.fennolin.torletra.ui.store.middle_page.view_model.StoreMiddlePageViewModel$getInstalledApps$1",
   f = "StoreMiddlePageViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class InstalledAppsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   // Receiver scope, set by create or invoke before invokeSuspend runs.
   public Object p$;
   public final StoreMiddlePageViewModel this$0;
   // $page and $pageSize are captured arguments, passed unchanged to the update request.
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
      // A fresh instance per call keeps the state of one coroutine start apart from another.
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
      Unit unit = Unit.INSTANCE;
      // The body runs straight through without suspending, so invoke runs it directly and returns
      // Unit.
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure before the body starts.
      ResultKt.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope) this.p$;
      int index = 0;
      try {
         StoreMiddlePageViewModel viewModel = this.this$0;
         Unit refreshed;
         // With no cached list yet, refreshed stays null and the list is read in the step below
         // instead.
         if (viewModel.appModels == null) {
            refreshed = null;
         } else {
            ArrayList<AppModel> installedApps = viewModel.eventTracker.getInstalledApps();
            ArrayList<AppModel> currentApps = viewModel.appModels;
            // Replace the cached list whenever a different installed list is returned
            if (currentApps == null || currentApps != installedApps) {
               ArrayList<AppModel> oldApps = viewModel.appModels;
               if (oldApps != null) {
                  oldApps.clear();
               }
               viewModel.appModels = installedApps;
            }
            refreshed = Unit.INSTANCE;
         }
         if (refreshed == null) {
            StoreMiddlePageViewModel target = this.this$0;
            target.appModels = target.eventTracker.getInstalledApps();
         }
      } catch (Exception exception) {
         // Any exception while reading installed apps is swallowed here, and appModels keeps its
         // value from before the failing step.
         String message = String.valueOf(exception.getMessage());
         if (StringsKt.equals("tvNonLauncher", "debug", true)) {
            Intrinsics.checkNotNull(message);
            Log.e("AppTag", message);
         }
      }

      Collection<AppModel> apps = this.this$0.appModels;
      // With no installed apps, nothing is requested and filterTags keeps its previous value.
      if (apps != null && !apps.isEmpty()) {
         // Rebuilt from scratch on each run so packages of removed apps do not remain. Example:
         // two installed apps give a two-entry list of their package names in the same order.
         this.this$0.filterTags = new ArrayList<>();
         ArrayList<AppModel> appModels = this.this$0.appModels;
         Intrinsics.checkNotNull(appModels);
         int size = appModels.size();
         for (; index < size; index++) {
            ArrayList<String> filterTags = this.this$0.filterTags;
            Intrinsics.checkNotNull(filterTags);
            ArrayList<AppModel> models = this.this$0.appModels;
            Intrinsics.checkNotNull(models);
            String packageName = models.get(index).getPackageName();
            // A null package name throws here, outside the try, and ends this coroutine before any
            // request is made.
            Intrinsics.checkNotNull(packageName);
            filterTags.add(packageName);
         }

         Collection<String> filterTags = this.this$0.filterTags;
         Intrinsics.checkNotNull(filterTags);
         if (!filterTags.isEmpty()) {
            StoreMiddlePageViewModel viewModel = this.this$0;
            int page = this.$page;
            int pageSize = this.$pageSize;
            Objects.requireNonNull(viewModel);
            // The update request runs as its own coroutine in the view model's scope on the main
            // dispatcher, so this body returns without waiting for it, and it is cancelled when
            // the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (launchScope, continuation) -> GetApplicationsForUpdateCoroutineKt.getApplicationsForUpdateCoroutine(viewModel, page, pageSize, continuation));
         }
      }

      return Unit.INSTANCE;
   }
}
