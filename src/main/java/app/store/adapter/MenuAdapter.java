/*
 * Builds the vertical list of store sections, one per StoreAppsData. Each section holds a title
 * and a single-row horizontal grid backed by its own AppRowAdapter. This adapter passes itself to
 * each row as the selection listener. It forwards every selection, with its show-more flag, app id
 * and row title, to the listener it was given. All rows share one banner image view and one width
 * value.
 */
package app.store.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.data.model.others.store.StoreAppsData;
import com.fennolin.torletra.tv.nl.R;

import app.di.AppConstants;
import app.store.listener.AppSelectionListener;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.FocusGridBinding;

import java.util.ArrayList;

/**
 * Menu of application grids
 *
 * @param data        array of grids data
 * @param img         grid component banner image
 * @param clickListener grid component click listener
 * @param columns        available width, passed on to each row
 */
public final class MenuAdapter extends RecyclerView.Adapter implements AppSelectionListener {
    public final int columns;
    public final ArrayList<StoreAppsData> menus;
    public final AppCompatImageView img;
    public final AppSelectionListener clickListener;

    public MenuAdapter(ArrayList<StoreAppsData> data, AppCompatImageView img, AppSelectionListener clickListener, int columns) {
        this.menus = data;
        this.img = img;
        this.clickListener = clickListener;
        this.columns = columns;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MenuViewHolder(ViewUtils.inflate(parent, R.layout.item_store_menu, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MenuViewHolder menuHolder = (MenuViewHolder) holder;
        // Sets the section frame's height from AppConstants.gridSpacing, and requestLayout makes
        // the changed LayoutParams take effect.
        menuHolder.binding.fflMoveHorizontalList.getLayoutParams().height = AppConstants.gridSpacing;
        menuHolder.binding.fflMoveHorizontalList.requestLayout();
        menuHolder.binding.hgMoveList.setNumRows(1);
        // A fresh row adapter is created on every bind, so highlight state held by an earlier row
        // adapter does not carry over to a recycled section.
        AppRowAdapter adapter = new AppRowAdapter(menus.get(position).getApplications(), img, this, columns, menus.get(position).getTitle());
        menuHolder.binding.hgMoveList.setAdapter(adapter);
        menuHolder.binding.tvMoveHorizontalList.setText(menus.get(position).getTitle());
        // Focus that lands on the outer frame is passed on to the inner grid by MenuFocusListener.
        menuHolder.binding.fflMoveHorizontalList.setOnFocusChangeListener(new MenuFocusListener(menuHolder));
    }

    @Override
    public void onAppSelected(boolean isShowMore, Long appId, String rowTitle) {
        clickListener.onAppSelected(isShowMore, appId, rowTitle);
    }

    @Override
    public int getItemCount() {
        return menus.size();
    }

    public static final class MenuViewHolder extends RecyclerView.ViewHolder {
        public final FocusGridBinding binding;

        /**
         * The inflated root must be a FocusFixFrameLayout; any other root type throws
         * ClassCastException before any lookup runs.
         */
        public MenuViewHolder(View itemView) {
            super(itemView);
            // bind the row views, failing when one of them is missing from the layout
            FocusFixFrameLayout layout = (FocusFixFrameLayout) itemView;
            // missingId tracks the lookup in progress, so the exception names the first absent
            // view: the grid if it is missing, otherwise the title.
            int missingId = R.id.rvStoreMenu;
            HorizontalGridView grid = itemView.findViewById(R.id.rvStoreMenu);
            if (grid != null) {
                missingId = R.id.txtStoreMenuTitle;
                CustomTextViewRegular titleView = itemView.findViewById(R.id.txtStoreMenuTitle);
                if (titleView != null) {
                    this.binding = new FocusGridBinding(layout, layout, grid, titleView);
                    return;
                }
            }
            String resourceName = itemView.getResources().getResourceName(missingId);
            // Reached only when a lookup returned null, because a complete bind returns early
            // above.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
