/*
 * Handles focus changes on a video tile in a MovieMenuAdapter row. On gain it clears the adapter's
 * previously selected holder and calls applySelection on this holder, with true for every position
 * except 10 and false at 10. It then lifts the focus frame's elevation to 1 and tells the
 * adapter's focusListener which content gained focus and whether it is the position-10 tile. On
 * loss it clears this holder and drops the elevation to 0; the focusListener is told nothing on
 * loss.
 */
package app.movie.menu.adapter;

import android.view.View;

import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.data.model.others.movie.VideoContent;

import androidx.core.view.ViewCompat;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class MovieFocusListener implements View.OnFocusChangeListener {
    public final MovieMenuAdapter adapter;
    public final int position;
    public final MovieMenuAdapter.MovieMenuViewHolder holder;
    public final ObjectRef currentItem;

    public MovieFocusListener(MovieMenuAdapter movieMenuAdapter, int position, MovieMenuAdapter.MovieMenuViewHolder movieMenuViewHolder, ObjectRef currentItem) {
        this.adapter = movieMenuAdapter;
        this.position = position;
        this.holder = movieMenuViewHolder;
        this.currentItem = currentItem;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        MovieMenuAdapter adapter = this.adapter;
        int position = this.position;
        MovieMenuAdapter.MovieMenuViewHolder holder = this.holder;
        ObjectRef currentItem = this.currentItem;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$this_with");
        Intrinsics.checkNotNullParameter(currentItem, "$currentItem");
        if (hasFocus) {
            MovieMenuAdapter.MovieMenuViewHolder selectedHolder = adapter.selectedHolder;
            // Clearing the old holder first leaves only this tile selected once applySelection
            // runs.
            if (selectedHolder != null) {
                adapter.clearSelection(selectedHolder);
            }
            VideoContent content = (VideoContent) currentItem.element;
            if (position != 10) {
                adapter.applySelection(holder, content, true);
            } else {
                adapter.applySelection(holder, content, false);
            }
            FocusFixFrameLayout focusFrame = holder.binding.focusFrame;
            ViewCompat.setElevation(focusFrame, 1.0f);
            // The content is read from the ObjectRef when focus changes, so it is whatever the
            // adapter stored while binding.
            adapter.focusListener.onVideoContentSelected((VideoContent) currentItem.element, position == 10);
        } else {
            adapter.clearSelection(holder);
            FocusFixFrameLayout focusFrame = holder.binding.focusFrame;
            ViewCompat.setElevation(focusFrame, 0.0f);
        }
    }
}
