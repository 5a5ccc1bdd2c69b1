package app.movie.person.related.adapter;

import android.view.View;

import androidx.core.view.ViewCompat;

import app.store.more.fetch.ViewUtils;

/**
 * This class updates the UI when the item card gains
 * or loses focus
 * <p>
 * If focused:
 * 1-CardLayout is shown
 * 2-RootLayout is made visible
 * 3-FrameLayout is shown
 * <p>
 * If unFocused:
 * 1-FrameLayout is hidden
 * 2-CardLayout is hidden
 * 3-RootLayout is made invisible
 */

public final class FocusChangeListener implements View.OnFocusChangeListener {

    public final RelatedContentAdapter adapter;
    public final RelatedContentAdapter.ViewHolder viewHolder;


    /**
     * One instance is made per bind, and it reaches the row views through the holder's binding.
     */
    public FocusChangeListener(RelatedContentAdapter adapter, RelatedContentAdapter.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {

        // Focus shows the card, then the root, then the frame. Losing focus hides the frame first,
        // then the card, and makes the root invisible rather than gone, so the row keeps its
        // space.
        if (hasFocus) {
            ViewUtils.highlight(viewHolder.binding.cvMoviePersonRelatedContentAdapter);
            viewHolder.binding.rootLayout.setVisibility(View.VISIBLE);
            ViewUtils.highlight(viewHolder.binding.flMoviePersonRelatedContentAdapterRow);
            ViewCompat.setElevation(viewHolder.binding.flMoviePersonRelatedContentAdapterRow, 1f);

        } else {
            ViewUtils.unhighlight(viewHolder.binding.flMoviePersonRelatedContentAdapterRow);
            ViewUtils.unhighlight(viewHolder.binding.cvMoviePersonRelatedContentAdapter);
            viewHolder.binding.rootLayout.setVisibility(View.INVISIBLE);
            ViewCompat.setElevation(viewHolder.binding.flMoviePersonRelatedContentAdapterRow, 0f);

        }
    }


}
