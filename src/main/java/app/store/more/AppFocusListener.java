/*
 * Focus handler for one grid cell that keeps at most one cell highlighted in its adapter. When the
 * cell gains focus, the handler clears the previously focused holder, highlights this cell's card
 * and frame, and records the holder in focusedHolder. When the cell loses focus, only this
 * holder's highlight is cleared.
 */
package app.store.more;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.components.view.FocusFixFrameLayout;

import kotlin.jvm.internal.Intrinsics;

public final class AppFocusListener implements View.OnFocusChangeListener {
   public final StoreAppsAdapter adapter;
   public final StoreAppsAdapter.AppViewHolder holder;

   public AppFocusListener(StoreAppsAdapter adapter, StoreAppsAdapter.AppViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      StoreAppsAdapter storeAdapter = this.adapter;
      StoreAppsAdapter.AppViewHolder viewHolder = this.holder;
      Intrinsics.checkNotNullParameter(storeAdapter, "this$0");
      Intrinsics.checkNotNullParameter(viewHolder, "$holder");
      if (hasFocus) {
         StoreAppsAdapter.AppViewHolder focused = storeAdapter.focusedHolder;
         if (focused != null) {
            // Clearing the earlier holder first means a stale highlight does not remain when focus
            // moves straight from one cell to another.
            storeAdapter.resetHolder(focused);
         }

         CardView card = viewHolder.binding.storeAppCard;
         Intrinsics.checkNotNullExpressionValue(card, "binding.storeAppCard");
         ViewUtils.highlight(card);
         // Recorded between the two highlight calls, so resetHolder can find this cell when the
         // next one gains focus.
         storeAdapter.focusedHolder = viewHolder;
         FocusFixFrameLayout frame = viewHolder.binding.focusFrame;
         Intrinsics.checkNotNullExpressionValue(frame, "binding.focusFrame");
         ViewUtils.highlight(frame);
      } else {
         // resetHolder also sets focusedHolder to null.
         storeAdapter.resetHolder(viewHolder);
      }
   }
}
