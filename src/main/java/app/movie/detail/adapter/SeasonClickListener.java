/*
 * Handles a click on a season tab in SeasonAdapter. It reports the season, with its index counted
 * from the end, to the adapter's clickListener, then updates the shared pendingHolder,
 * selectedHolder and focusedHolder fields and the tab styles. pendingHolder and selectedHolder are
 * set together on the first click, and focusedHolder follows the last clicked tab. The previously
 * focused tab gets back its plain stroke background and black_gray_500 text before
 * applyDefaultStyle and clearFocus are called.
 */
package app.movie.detail.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.data.model.others.movie.Season;
import com.fennolin.torletra.tv.nl.R;

import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class SeasonClickListener implements View.OnClickListener {
    public final SeasonAdapter adapter;
    public final int position;
    public final Season season;
    public final SeasonAdapter.SeasonViewHolder holder;

    public SeasonClickListener(SeasonAdapter seasonAdapter, int position, Season season, SeasonAdapter.SeasonViewHolder seasonViewHolder) {
        this.adapter = seasonAdapter;
        this.position = position;
        this.season = season;
        this.holder = seasonViewHolder;
    }

    @Override
    public final void onClick(View view) {
        SeasonAdapter adapter = this.adapter;
        int position = this.position;
        Season season = this.season;
        SeasonAdapter.SeasonViewHolder holder = this.holder;
        // Index counted from the end of the list
        int reversePosition = (adapter.seasons.size() - position) - 1;
        // The selection is reported before any state changes, including when the tab is already
        // focused and the method returns early.
        adapter.clickListener.onSeasonSelected(season, reversePosition);
        // Within this method pendingHolder is only written while it is null, and selectedHolder is
        // set along with it only then.
        if (adapter.pendingHolder == null) {
            adapter.selectedHolder = holder;
            adapter.pendingHolder = holder;
        }
        // On the first click, selectedHolder was just set, so the tab gets applyDefaultStyle with
        // true. If selectedHolder had been cleared earlier, control falls through to the false
        // call at the end.
        if (adapter.focusedHolder == null) {
            adapter.focusedHolder = holder;
            if (adapter.selectedHolder != null) {
                adapter.applyDefaultStyle(holder, true);
                return;
            }
        } else {
            // Clicking the tab that is already focused changes nothing beyond the report.
            if (Intrinsics.areEqual(holder, adapter.focusedHolder)) {
                return;
            }
            // Restores the previously focused tab to its plain look before focus moves to the
            // clicked tab.
            SeasonAdapter.SeasonViewHolder seasonViewHolder = adapter.focusedHolder;
            if (seasonViewHolder != null) {
                FocusFixFrameLayout focusFixFrameLayout = seasonViewHolder.binding.flMovieSeasonRow;
                ViewUtils.unhighlight(focusFixFrameLayout);
                TextView textView = seasonViewHolder.binding.seasonTitle;
                Context context = ViewUtils.context;
                textView.setBackground(ContextCompat.getDrawable(context, R.drawable.curve6_strokeblackgray500));
                TextView textView2 = seasonViewHolder.binding.seasonTitle;
                Resources resources = ViewUtils.context.getResources();
                int blackGray500 = resources.getColor(R.color.black_gray_500, null);
                textView2.setTextColor(blackGray500);
            }
            adapter.focusedHolder = holder;
            // If the clicked tab is the selected one, it gets the style with true. Otherwise it
            // gets the style with false, the old selection's styling is cleared, and
            // selectedHolder becomes null.
            SeasonAdapter.SeasonViewHolder seasonViewHolder2 = adapter.selectedHolder;
            if (seasonViewHolder2 != null) {
                if (Intrinsics.areEqual(seasonViewHolder2, holder)) {
                    adapter.applyDefaultStyle(adapter.focusedHolder, true);
                    return;
                }
                adapter.applyDefaultStyle(adapter.focusedHolder, false);
                adapter.clearFocus(adapter.selectedHolder);
                adapter.selectedHolder = null;
                return;
            }
        }
        // Reached when no selected tab is recorded: the clicked tab gets the style with false.
        adapter.applyDefaultStyle(holder, false);
    }
}
