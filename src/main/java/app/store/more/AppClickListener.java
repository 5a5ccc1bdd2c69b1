/*
 * Click handler bound to one grid cell. It looks up the app at its stored position in the
 * adapter's list and reports that app's id to the adapter's selection listener, always with
 * hasSchema false and an empty deep link.
 */
package app.store.more;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AppClickListener implements View.OnClickListener {
   public final StoreAppsAdapter adapter;
   public final int position;

   public AppClickListener(StoreAppsAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      StoreAppsAdapter storeAdapter = this.adapter;
      int itemPosition = this.position;
      Intrinsics.checkNotNullParameter(storeAdapter, "this$0");
      storeAdapter.clickListener.onAppSelected(false, storeAdapter.apps.get(itemPosition).getId(), "");
   }
}
