/*
 * Focus handler for an episode row. When the row's container gains focus it is highlighted through
 * ViewUtils, and when it loses focus it is unhighlighted. The holder is captured at bind time and
 * its binding is final, so the view styled is always that holder's clContainer, the same view this
 * listener is set on.
 */
package app.series.episodes;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class EpisodeFocusListener implements View.OnFocusChangeListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;

    public EpisodeFocusListener(EpisodeAdapter.EpisodeViewHolder episodeViewHolder) {
        this.holder = episodeViewHolder;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        EpisodeAdapter.EpisodeViewHolder episodeViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(episodeViewHolder, "$this_with");
        if (z) {
            ConstraintLayout constraintLayout = episodeViewHolder.binding.clContainer;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.clContainer");
            ViewUtils.highlight(constraintLayout);
            return;
        }
        ConstraintLayout constraintLayout2 = episodeViewHolder.binding.clContainer;
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.clContainer");
        ViewUtils.unhighlight(constraintLayout2);
    }
}
