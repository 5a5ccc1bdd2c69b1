/*
 * RecyclerView adapter for the pill-shaped duration filter on the internet package screen. It
 * shows the title of each Duration and draws it as chosen or not from the item's own isSelected
 * flag. The white background with dark text marks a chosen duration, and the dark background with
 * white text marks the rest. Each bind attaches a DurationClickListener with the item and its
 * position. That listener reports picks to the DurationPickListener and keeps selectedPosition
 * current. Colours and drawables are loaded through ViewUtils.context, not the parent view's
 * context.
 */
package app.internet.packages.adapter;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.store.more.fetch.ViewUtils;
import app.velnovio.duration.DurationPickListener;

import com.fennolin.torletra.data.model.remote.response.Duration;
import com.fennolin.torletra.tv.nl.R;

import androidx.core.content.res.ResourcesCompat;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.content.res.AppCompatResources;

public final class DurationFilterAdapter extends RecyclerView.Adapter<DurationFilterAdapter.DurationViewHolder> {
    /**
     * Receives each pick with the previous and the new position. DurationConfigObserver passes the
     * fragment here.
     */
    public final DurationPickListener clickListener;
    /**
     * Stored as given, without a copy. In DurationConfigObserver this is the same list the view
     * model holds.
     */
    public final List<Duration> durations;
    /**
     * Starts at 0 as a Java int default. Only DurationClickListener changes it, and the adapter
     * itself never reads it.
     */
    public int selectedPosition;

    public DurationFilterAdapter(List<Duration> data, DurationPickListener durationPickListener) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(durationPickListener, "clickListener");
        this.durations = data;
        this.clickListener = durationPickListener;
    }

    @Override
    public int getItemCount() {
        return this.durations.size();
    }

    @Override
    public DurationViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(viewGroup, "<this>");
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_internet_package_filter, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(la\u2026tRes, this, attachToRoot)");
        return new DurationViewHolder(view);
    }

    public static final class DurationViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatTextView titleView;

        public DurationViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            View findViewById = view.findViewById(R.id.txtVelnoVioInternetPackageFilter);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.\u2026PayInternetPackageFilter)");
            // The cast needs the layout's txtVelnoVioInternetPackageFilter view to be an
            // AppCompatTextView, or it throws ClassCastException.
            this.titleView = (AppCompatTextView) findViewById;
        }
    }

    @Override
    public void onBindViewHolder(DurationViewHolder durationViewHolder, int i) {
        Intrinsics.checkNotNullParameter(durationViewHolder, "holder");
        Duration duration = this.durations.get(i);
        durationViewHolder.titleView.setText(duration.getTitle());
        // The look follows the Duration's isSelected flag, not selectedPosition. A row shows as
        // chosen only if whatever handles the pick sets that flag and rebinds the row.
        if (duration.isSelected()) {
            TextView titleView = durationViewHolder.titleView;
            Resources resources = ViewUtils.context.getResources();
            // Passing a null theme to getDrawable loads the drawable without theme attributes.
            titleView.setBackground(resources.getDrawable(R.drawable.curve50_white, null));
            durationViewHolder.titleView.setTextColor(AppCompatResources.getColorStateList(ViewUtils.context, R.color.blue_gray_900));
        } else {
            TextView titleView2 = durationViewHolder.titleView;
            Resources resources2 = ViewUtils.context.getResources();
            titleView2.setBackground(resources2.getDrawable(R.drawable.selector50_blackgray600_blackgray600whitestroke2, null));
            durationViewHolder.titleView.setTextColor(ViewUtils.context.getResources().getColor(R.color.white, null));
        }
        // A new listener on each bind fixes the item and position i for this binding. A row
        // rebound at another position gets a new listener.
        durationViewHolder.titleView.setOnClickListener(new DurationClickListener(this, duration, i));
    }
}
