/*
 * Click handler for one duration row. It holds the adapter, the bound Duration and the row's
 * position, and it tells the adapter's pick listener about the new choice before it updates the
 * adapter's selected position.
 */
package app.internet.packages.adapter;

import android.view.View;

import com.fennolin.torletra.data.model.remote.response.Duration;

import kotlin.jvm.internal.Intrinsics;

public final class DurationClickListener implements View.OnClickListener {
    public final DurationFilterAdapter adapter;
    public final Duration duration;
    /**
     * The adapter position when the row was bound. A new listener is made on each bind, so this
     * matches the latest bind.
     */
    public final int position;

    public DurationClickListener(DurationFilterAdapter durationFilterAdapter, Duration duration, int i) {
        this.adapter = durationFilterAdapter;
        this.duration = duration;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        DurationFilterAdapter durationFilterAdapter = this.adapter;
        Duration currentItem = this.duration;
        int clickedPosition = this.position;
        Intrinsics.checkNotNullParameter(durationFilterAdapter, "this$0");
        Intrinsics.checkNotNullParameter(currentItem, "$currentItem");
        // Reports the new choice together with the previously selected position
        durationFilterAdapter.clickListener.onDurationChosen(currentItem, durationFilterAdapter.selectedPosition, clickedPosition);
        // The update comes after the callback, so any code that reads selectedPosition during the
        // callback still sees the previous row.
        durationFilterAdapter.selectedPosition = clickedPosition;
    }
}
