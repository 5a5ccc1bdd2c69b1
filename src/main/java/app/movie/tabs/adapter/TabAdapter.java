package app.movie.tabs.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.data.model.remote.response.Tab;
import com.fennolin.torletra.tv.nl.R;

import app.ui.binding.TitleBinding;
import app.ui.movie.listener.PositionListener;
import app.store.more.fetch.ViewUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

/**
 * Adapter to fill the tabs list
 *
 * @param tabs            A list of tabs
 * @param clickListener   The interface which activity or fragment should implement to be able to
 *                        receive events of the clicks on each tab
 * @param nextFocusDownId If it is not 0, the id of one of the elements in the fragment or activity
 *                        to focus on it when pressing down on the first and second tabs.
 *                        <p>
 *                        A click on a tab calls
 *                        {@link PositionListener#onPositionChanged(int, int)} with the index of
 *                        the last selected tab and the index of the clicked tab
 */

public final class TabAdapter extends RecyclerView.Adapter<TabAdapter.TabViewHolder> {

    public final ArrayList<Tab> tabs;
    public final PositionListener clickListener;
    public final int nextFocusDownId;
    /**
     * Last tab bound as selected or clicked; it starts at 0 and both binding and clicks update it.
     */
    public int selectedIndex = 0;

    public static final class TabViewHolder extends RecyclerView.ViewHolder {

        public final TitleBinding binding;

        public TabViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");

            // The item layout root must itself be a CustomTextViewMedium, or this cast fails.
            CustomTextViewMedium medium = (CustomTextViewMedium) itemView;
            TitleBinding bind = new TitleBinding(medium, medium);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
            binding = bind;
        }
    }


    @Override
    public int getItemCount() {
        return tabs.size();
    }


    @Override
    public TabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = ViewUtils.inflate(parent, R.layout.item_tab, false);
        return new TabViewHolder(inflate);
    }

    public TabAdapter(ArrayList<Tab> tabs, PositionListener clickListener, int nextFocusDownId) {

        Intrinsics.checkNotNullParameter(tabs, "tabs");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.tabs = tabs;
        this.clickListener = clickListener;
        this.nextFocusDownId = nextFocusDownId;
    }

    // Default-argument constructor: bit 4 of the mask resets nextFocusDownId to 0
    public TabAdapter(ArrayList tabs, PositionListener clickListener, int nextFocusDownId, int defaultsMask) {

        Intrinsics.checkNotNullParameter(tabs, "tabs");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.tabs = tabs;
        this.clickListener = clickListener;
        // Example: a mask of 4 gives 0, while a mask of 0 or 3 keeps the id that was passed in.
        this.nextFocusDownId = (defaultsMask & 4) != 0 ? 0 : nextFocusDownId;
    }

    @Override
    public void onBindViewHolder(TabViewHolder holder, int position) {
        TabViewHolder holder1 = holder;
        Intrinsics.checkNotNullParameter(holder1, "holder");
        Object o = this.tabs.get(position);
        Intrinsics.checkNotNullExpressionValue(o, "tabs[position]");
        Tab tab = (Tab) o;
        // Only positions 0 and 1 get the down target, and only when it is nonzero, since 0 means
        // no override.
        if (this.nextFocusDownId != 0 && (position == 0 || position == 1)) {
            holder1.binding.titleText.setNextFocusDownId(this.nextFocusDownId);
        } else if (this.nextFocusDownId != 0) {
            holder1.binding.titleText.setNextFocusDownId(View.NO_ID);
        }
        holder1.binding.titleText.setText(tab.getName());
        // Selection comes from the Tab model, not from selectedIndex; binding a selected tab also
        // moves selectedIndex to it.
        if (tab.isSelected()) {
            holder1.binding.titleText.setTextColor(
                    ViewUtils.context.getColor(R.color.blue_gray_900));
            holder1.binding.titleText.setBackground(
                    ContextCompat.getDrawable(ViewUtils.context, R.drawable.curve6_white));
            this.selectedIndex = position;
        } else {
            holder1.binding.titleText.setTextColor(
                    ViewUtils.context.getColor(R.color.white));
            holder1.binding.titleText.setBackground(
                    ContextCompat.getDrawable(ViewUtils.context, android.R.color.transparent));
        }
        // Listeners are replaced on every bind, so a recycled holder reports its current position
        // when clicked.
        holder1.binding.titleText.setOnFocusChangeListener(new TabFocusListener(holder1));
        holder1.binding.titleText.setOnClickListener(new TabClickListener(this, position));
    }

}
