/*
 * Feeds a RecyclerView of store applications, keeping at most ten of the given apps. When ten or
 * more are given, it adds an empty Application as an eleventh "more" tile. Binding sizes each
 * image to a fifth of the screenWidth passed in, loads it with Glide, and attaches click,
 * long-click and focus listeners that read this adapter's fields. The focus listeners share
 * focusedHolder, and resetFocusedRow undoes one holder's highlight so that only one tile looks
 * focused.
 */
package app.store.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.data.model.others.store.Application;
import com.fennolin.torletra.tv.nl.R;

import app.news.category.listeners.TextCallback;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.StoreAppItemBinding;
import app.ui.listener.GameClickListener;
import app.ui.listener.PackageLongClickListener;

import java.util.ArrayList;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class StoreAppAdapter extends RecyclerView.Adapter<StoreAppAdapter.StoreAppViewHolder> {
    public final PackageLongClickListener appActionListener;
    public final ArrayList<Application> apps;
    /**
     * Passed unchanged to storeListener on every click, alongside the app id.
     */
    public final int categoryId;
    public final TextCallback focusListener;
    /**
     * Set by StoreAppFocusListener on focus gain and cleared by resetFocusedRow.
     */
    public StoreAppViewHolder focusedHolder;
    /**
     * Supplied by the caller rather than measured here, and binding divides it by 5.
     */
    public final int screenWidth;
    public final GameClickListener storeListener;


    public StoreAppAdapter(ArrayList<Application> data, GameClickListener onGameSelected, TextCallback focusListener, int screenWidth, int i, PackageLongClickListener packageLongClickListener) {
        this.storeListener = onGameSelected;
        this.focusListener = focusListener;
        this.screenWidth = screenWidth;
        this.categoryId = i;
        this.appActionListener = packageLongClickListener;
        this.apps = new ArrayList<>();
        // Show at most 10 apps, followed by an empty "more" entry
        if (data.size() >= 10) {
            for (int i2 = 0; i2 < 10; i2++) {
                this.apps.add(data.get(i2));
            }
            // Fifteen inputs give eleven entries, the last being an empty Application. Exactly ten
            // inputs also get it, while nine inputs give nine entries and no placeholder.
            this.apps.add(new Application());
            return;
        }
        this.apps.addAll(data);
    }

    @Override
    public int getItemCount() {
        return this.apps.size();
    }

    @Override
    public void onBindViewHolder(StoreAppViewHolder holder, int i) {
        // For example, a screenWidth of 1280 gives images 256 pixels wide. The requestLayout call
        // applies the new width to recycled views.
        int itemWidth = this.screenWidth / 5;
        holder.binding.storeAppImage.getLayoutParams().width = itemWidth;
        holder.binding.storeAppImage.requestLayout();
        if (i < 10) {
            // The displayed name comes from getNameFa.
            holder.binding.storeAppName.setText(this.apps.get(i).getNameFa());
            RequestBuilder request = Glide.with(holder.itemView.getContext()).load(this.apps.get(i).getImageUrl()).dontAnimate();
            request = (RequestBuilder) request.placeholder(R.drawable.ic_placeholder_recycler);
            request = (RequestBuilder) request.error(R.drawable.ic_placeholder_recycler);
            request.into(holder.binding.storeAppImage);
            holder.binding.moreLayout.setVisibility(View.GONE);
            holder.binding.storeAppName.setVisibility(View.VISIBLE);
        } else {
            // The placeholder tile shows a local drawable instead of a network image.
            RequestBuilder moreRequest = Glide.with(holder.itemView.getContext()).load(R.drawable.curve6_45_blackgray700_blackgray900).dontAnimate();
            moreRequest.into(holder.binding.storeAppImage);
            holder.binding.moreLayout.setVisibility(View.VISIBLE);
            // INVISIBLE, so the hidden name still takes up its layout space.
            holder.binding.storeAppName.setVisibility(View.INVISIBLE);
        }
        // Each bind creates new listeners that capture position i. They replace the listeners from
        // any earlier bind of this recycled holder.
        holder.binding.focusFrame.setOnFocusChangeListener(new StoreAppFocusListener(this, holder, holder, i));
        holder.binding.focusFrame.setOnClickListener(new StoreAppClickListener(i, this));
        holder.binding.focusFrame.setOnLongClickListener(new StoreAppLongClickListener(i, this));
    }

    @Override
    public StoreAppViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View inflate = ViewUtils.inflate(parent, R.layout.item_store, false);
        return new StoreAppViewHolder(inflate);
    }

    /**
     * Accepts null, and always clears focusedHolder, even when a different holder was stored
     * there.
     */
    public final void resetFocusedRow(StoreAppViewHolder storeAppViewHolder) {
        if (storeAppViewHolder == null) {
            return;
        }
        FocusFixFrameLayout focusFixFrameLayout = storeAppViewHolder.binding.focusFrame;
        ViewUtils.unhighlight(focusFixFrameLayout);
        CardView cardView = storeAppViewHolder.binding.storeAppCard;
        ViewUtils.scaleDown(cardView);
        this.focusedHolder = null;
    }

    /**
     * Caches the item_store binding so it can be reused across binds.
     */
    public static final class StoreAppViewHolder extends RecyclerView.ViewHolder {
        public final StoreAppItemBinding binding;

        public StoreAppViewHolder(View itemView) {
            super(itemView);
            StoreAppItemBinding bind = StoreAppItemBinding.bind(itemView);
            this.binding = bind;
        }
    }
}
