/*
 * Builds one horizontal row of store apps, with at most ten real entries plus a trailing "more"
 * tile when the source list has ten or more. Each bound item gets its own focus and click
 * listener. Each listener captures the item's position and reads displayApps, the shared banner
 * image and selectedHolder back from this adapter.
 */
package app.store.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.data.model.others.store.Application;
import com.fennolin.torletra.tv.nl.R;

import com.bumptech.glide.Glide;

import app.store.listener.AppSelectionListener;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.StoreAppItemBinding;

import java.util.ArrayList;

/**
 * Horizontal row of Applications
 *
 * @param apps        list of applications
 * @param img         component banner image
 * @param clickListener component click listener
 * @param columns        available width; each item image takes a fifth of it
 * @param title       row title
 */
public final class AppRowAdapter extends RecyclerView.Adapter {
    public final ArrayList<Application> apps;
    public final AppCompatImageView img;
    public final AppSelectionListener clickListener;
    public final int columns;
    public final String title;

    /**
     * The holder currently highlighted in this row, or null once cleared.
     */
    public AppViewHolder selectedHolder;
    /**
     * What the row shows, while apps stays the full list. With 12 apps this has 11 entries:
     * indices 0 to 9 from apps, and 10 as the empty entry. With 9 apps it holds the same 9 and has
     * no "more" tile.
     */
    public final ArrayList<Application> displayApps;

    public AppRowAdapter(ArrayList<Application> apps, AppCompatImageView img, AppSelectionListener clickListener, int columns, String title) {
        this.apps = apps;
        this.img = img;
        this.clickListener = clickListener;
        this.columns = columns;
        this.title = title;
        displayApps = new ArrayList<>();
        // at most 10 apps are shown, followed by an empty entry for the "more" item
        if (apps.size() >= 10) {
            for (int i = 0; i < 10; i++) displayApps.add(this.apps.get(i));
            displayApps.add(new Application());
        } else displayApps.addAll(apps);
    }

    @Override
    public int getItemCount() {
        return displayApps.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppViewHolder(ViewUtils.inflate(parent, R.layout.item_store, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        AppViewHolder appHolder = (AppViewHolder) holder;
        // Integer division, so columns of 1003 gives a width of 200.
        appHolder.binding.storeAppImage.getLayoutParams().width = columns / 5;
        appHolder.binding.storeAppImage.requestLayout();
        // Index 10 exists only when the "more" entry was appended, so every smaller index is a
        // real app.
        if (position < 10) {
            appHolder.binding.storeAppName.setText(displayApps.get(position).getNameFa());
            Glide.with(holder.itemView.getContext()).load(displayApps.get(position).getImageUrl()).dontAnimate().placeholder(R.drawable.ic_placeholder_recycler).error(R.drawable.ic_placeholder_recycler).into(appHolder.binding.storeAppImage);
            appHolder.binding.moreLayout.setVisibility(View.GONE);
            appHolder.binding.storeAppName.setVisibility(View.VISIBLE);
        } else {
            // The "more" tile gets a fixed drawable. Its name uses INVISIBLE rather than GONE, so
            // the name still keeps its layout space.
            Glide.with(holder.itemView.getContext()).load(R.drawable.curve6_45_blackgray700_blackgray900).dontAnimate().into(appHolder.binding.storeAppImage);
            appHolder.binding.moreLayout.setVisibility(View.VISIBLE);
            appHolder.binding.storeAppName.setVisibility(View.INVISIBLE);
        }
        // Listeners are replaced on every bind because recycled holders move between positions,
        // and each listener captures the position it is bound with.
        appHolder.binding.focusFrame.setOnFocusChangeListener(new AppFocusListener(position, appHolder, AppRowAdapter.this));
        appHolder.binding.focusFrame.setOnClickListener(new AppClickListener(position, AppRowAdapter.this));
    }

    /**
     * Resets selectedHolder even when the given holder is not the recorded one. A null holder is
     * ignored.
     */
    public final void clearFocusedRow(AppViewHolder holder) {
        if (holder == null) return;
        ViewUtils.unhighlight(holder.binding.focusFrame);
        ViewUtils.unhighlight(holder.binding.storeAppCard);
        selectedHolder = null;
    }

    public static final class AppViewHolder extends RecyclerView.ViewHolder {
        public final StoreAppItemBinding binding;

        public AppViewHolder(View itemView) {
            super(itemView);
            this.binding = StoreAppItemBinding.bind(itemView);
        }
    }
}
