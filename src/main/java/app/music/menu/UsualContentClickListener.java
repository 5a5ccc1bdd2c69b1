/*
 * Click handler for one usual content card. It reports the adapter's section, the item in
 * currentItem, and whether the card is at position 10 to the adapter's click callback.
 */
package app.music.menu;

import android.view.View;

import com.fennolin.torletra.data.model.others.music.MusicContentResponse;
import kotlin.jvm.internal.Ref;

public final class UsualContentClickListener implements View.OnClickListener {

    public final UsualContentAdapter adapter;

    public final Ref.ObjectRef currentItem;

    public final int position;

    public UsualContentClickListener(UsualContentAdapter usualContentAdapter, Ref.ObjectRef currentItem, int position) {
        this.adapter = usualContentAdapter;
        this.currentItem = currentItem;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UsualContentAdapter usualContentAdapter = this.adapter;
        Ref.ObjectRef currentItem = this.currentItem;
        int position = this.position;
        // For the more tile, currentItem.element was never set, so the item passed is null and the
        // flag is true.
        usualContentAdapter.clickListener.onMusicSectionSelected(usualContentAdapter.section, (MusicContentResponse) currentItem.element, position == 10);
    }
}
