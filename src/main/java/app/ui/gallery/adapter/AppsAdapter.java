/*
 * Shows a list of Application entries as image cards with a name, each image a fifth of the given
 * screen width wide. Each bind attaches a StoreFocusListener, which highlights the focused card
 * and records it in selectedHolder, and an AppClickListener, which reports the bound position to
 * the PositionCallback passed in. resetHolder is the shared way to remove a highlight and clear
 * the selection, so at most one holder is recorded as selected.
 */
package app.ui.gallery.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.news.category.listeners.PositionCallback;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.StoreAppItemBinding;

import com.bumptech.glide.Glide;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.data.model.others.store.Application;
import com.fennolin.torletra.tv.nl.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AppsAdapter extends RecyclerView.Adapter<AppsAdapter.AppViewHolder> {
    /**
     * Stored by reference, so item count and bound data always read the caller's current list.
     */
    public final ArrayList<Application> apps;
    public final PositionCallback listener;
    public final int screenWidth;
    /**
     * Holder whose card is currently highlighted, or null; set by StoreFocusListener and cleared
     * by resetHolder.
     */
    public AppViewHolder selectedHolder;

    public static final class AppViewHolder extends RecyclerView.ViewHolder {
        public final StoreAppItemBinding binding;

        public AppViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            StoreAppItemBinding storeAppItemBindingBind = StoreAppItemBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(storeAppItemBindingBind, "bind(itemView)");
            this.binding = storeAppItemBindingBind;
        }
    }

    public AppsAdapter(ArrayList<Application> arrayList, int i2, PositionCallback positionCallback) {
        Intrinsics.checkNotNullParameter(arrayList, "apps");
        Intrinsics.checkNotNullParameter(positionCallback, "listener");
        this.apps = arrayList;
        this.screenWidth = i2;
        this.listener = positionCallback;
    }

    @Override
    public void onBindViewHolder(AppViewHolder appViewHolder, int i2) {
        AppViewHolder appViewHolder2 = appViewHolder;
        Intrinsics.checkNotNullParameter(appViewHolder2, "holder");
        // Integer division: a 1920-pixel width gives 384-pixel images, and any remainder is
        // dropped.
        int i3 = this.screenWidth / 5;
        appViewHolder2.binding.storeAppImage.getLayoutParams().width = i3;
        // Only the existing layout params were changed in place, so a layout pass must be
        // requested for the new width to apply.
        appViewHolder2.binding.storeAppImage.requestLayout();
        appViewHolder2.binding.storeAppName.setText(this.apps.get(i2).getNameFa());
        // dontAnimate skips Glide's transition, and the same drawable serves as the placeholder
        // while loading and as the image on failure.
        Glide.with(appViewHolder2.itemView.getContext()).load(this.apps.get(i2).getImageUrl()).dontAnimate()
                .placeholder(R.drawable.ic_placeholder_recycler).error(R.drawable.ic_placeholder_recycler).into(appViewHolder2.binding.storeAppImage);
        // New listeners replace those from the holder's earlier position on every bind, and the
        // click listener keeps the position of this bind.
        appViewHolder2.binding.focusFrame.setOnFocusChangeListener(new StoreFocusListener(this, appViewHolder2));
        appViewHolder2.binding.focusFrame.setOnClickListener(new AppClickListener(this, i2));
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View viewL = ViewUtils.inflate(viewGroup, R.layout.item_store, false);
        return new AppViewHolder(viewL);
    }

    public final void resetHolder(AppViewHolder appViewHolder) {
        if (appViewHolder == null) {
            return;
        }
        FocusFixFrameLayout focusFixFrameLayout = appViewHolder.binding.focusFrame;
        Intrinsics.checkNotNullExpressionValue(focusFixFrameLayout, "binding.flStoreAppRow");
        ViewUtils.unhighlight(focusFixFrameLayout);
        CardView cardView = appViewHolder.binding.storeAppCard;
        Intrinsics.checkNotNullExpressionValue(cardView, "binding.cvStoreApp");
        ViewUtils.unhighlight(cardView);
        // Cleared even when the holder passed in is not the selected one, as happens when a
        // focused card loses focus.
        this.selectedHolder = null;
    }

    @Override
    public int getItemCount() {
        return this.apps.size();
    }
}
