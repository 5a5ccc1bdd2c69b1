/*
 * Switches a tag card between a white stroked foreground while it has focus and the unhighlighted
 * look when focus leaves, and keeps no shared state in the adapter.
 */
package app.listing.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.fennolin.torletra.tv.nl.R;

import app.store.more.fetch.ViewUtils;

public final class TagFocusListener implements View.OnFocusChangeListener {
    public final TagAdapter adapter;
    public final TagAdapter.TagHolder holder;

    public TagFocusListener(TagAdapter tagAdapter, TagAdapter.TagHolder tagHolder) {
        this.adapter = tagAdapter;
        this.holder = tagHolder;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // The stroke drawable is loaded through the context from ViewUtils rather than the card's
        // own context.
        if (z)
            holder.getCard().setForeground(ContextCompat.getDrawable(ViewUtils.getContext(), R.drawable.curve50_strokewhite2));
        else
            ViewUtils.unhighlight(holder.getCard());
    }
}
