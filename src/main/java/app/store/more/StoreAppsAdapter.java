/*
 * Shows store applications as grid cells, each with a name and an image that Glide loads and that
 * is sized from the screen width. Each bind attaches a click listener that reports the app to the
 * AppSelectionListener and a focus listener that moves the highlight. focusedHolder tracks the one
 * highlighted cell so resetHolder can clear it. The apps list is shared with AppListPageObserver,
 * which appends to it directly and then reports the inserted range.
 */
package app.store.more;

import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.store.listener.AppSelectionListener;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.StoreAppItemBinding;

import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.data.model.others.store.Application;
import com.fennolin.torletra.tv.nl.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class StoreAppsAdapter extends RecyclerView.Adapter {
   /**
    * The cell currently highlighted, or null; AppFocusListener sets it and resetHolder clears it.
    */
   public StoreAppsAdapter.AppViewHolder focusedHolder;
   /**
    * Held as passed in, so appending to it changes getItemCount; whoever changes it must notify
    * the adapter.
    */
   public ArrayList<Application> apps;
   public final AppSelectionListener clickListener;
   public final int screenWidth;

   public StoreAppsAdapter(ArrayList<Application> apps, AppSelectionListener clickListener, int screenWidth) {
      super();
      Intrinsics.checkNotNullParameter(apps, "apps");
      Intrinsics.checkNotNullParameter(clickListener, "clickListener");
      this.apps = apps;
      this.clickListener = clickListener;
      this.screenWidth = screenWidth;
   }

   public final void resetHolder(AppViewHolder appViewHolder) {
      // A null holder is ignored, and focusedHolder then keeps its value.
      if (appViewHolder == null) {
         return;
      }
      FocusFixFrameLayout focusFrame = appViewHolder.binding.focusFrame;
      Intrinsics.checkNotNullExpressionValue(focusFrame, "binding.focusFrame");
      ViewUtils.unhighlight(focusFrame);
      CardView card = appViewHolder.binding.storeAppCard;
      Intrinsics.checkNotNullExpressionValue(card, "binding.storeAppCard");
      ViewUtils.unhighlight(card);
      this.focusedHolder = null;
   }

   @Override
   public int getItemCount() {
      return this.apps.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
      AppViewHolder holder = (AppViewHolder) viewHolder;
      Intrinsics.checkNotNullParameter(holder, "holder");
      // Each image gets a fifth of the screen width, using integer division; for example 1920
      // gives 384 and 1366 gives 273.
      int itemWidth = this.screenWidth / 5;
      holder.binding.storeAppImage.getLayoutParams().width = itemWidth;
      holder.binding.storeAppImage.requestLayout();
      holder.binding.storeAppName.setText(this.apps.get(index).getNameFa());
      // The placeholder and the error image are the same drawable, so a failed load looks like one
      // still in progress; dontAnimate turns off Glide's transition.
      Glide.with(holder.itemView.getContext()).load(this.apps.get(index).getImageUrl()).dontAnimate()
            .placeholder(R.drawable.ic_placeholder_recycler).error(R.drawable.ic_placeholder_recycler).into(holder.binding.storeAppImage);
      // New listeners are created on every bind, so a recycled view always carries the index and
      // holder of its latest bind.
      holder.binding.focusFrame.setOnClickListener(new AppClickListener(this, index));
      holder.binding.focusFrame.setOnFocusChangeListener(new AppFocusListener(this, holder));
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View view = ViewUtils.inflate(parent, R.layout.item_store, false);
      return new AppViewHolder(view);
   }

   public static final class AppViewHolder extends RecyclerView.ViewHolder {
      public final StoreAppItemBinding binding;

      public AppViewHolder(View itemView) {
         super(itemView);
         Intrinsics.checkNotNullParameter(itemView, "itemView");
         StoreAppItemBinding itemBinding = StoreAppItemBinding.bind(itemView);
         Intrinsics.checkNotNullExpressionValue(itemBinding, "bind(itemView)");
         this.binding = itemBinding;
      }
   }
}
