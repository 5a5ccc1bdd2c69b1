/*
 * Maps a clicked tag back to its item by matching the card's text against each item's name, then
 * reports that item's code to the adapter's listener.
 */
package app.listing.adapter;

import android.view.View;
import kotlin.text.StringsKt;

public final class TagClickListener implements View.OnClickListener {
    public final TagAdapter adapter;
    public final TagAdapter.TagHolder holder;

    public TagClickListener(TagAdapter tagAdapter, TagAdapter.TagHolder tagHolder) {
        this.adapter = tagAdapter;
        this.holder = tagHolder;
    }

    @Override
    public final void onClick(View view) {

        String code = null;
        String name = holder.getTag().getText().toString();
        int size = adapter.items.size();
        for (int i = 0; i < size; i++) {
            // The false flag makes the match case-sensitive, and the loop stops at the first equal
            // name, so when names are duplicated the earliest item's code is reported.
            if (StringsKt.equals(name, adapter.items.get(i).getItemList().getName(), false)) {
                code = adapter.items.get(i).getItemList().getCode();
                break;
            }
        }
        // When no name matches, or the matched item's code is null, the listener is not called.
        if (code != null) {
            adapter.listener.onResult(code);
        }
    }
}
