/*
 * Focus handler for one usual content card that works with the adapter's focusedHolder and
 * resetHolder so that gaining focus first clears the previously highlighted card. On gaining focus
 * it resets the previously recorded card, applies ViewUtils.highlight to this card's root layout
 * and records the card. It then highlights the frame and raises it to elevation 1, and only after
 * that reports the item to the focus callback. On losing focus it resets its own card and lowers
 * the frame to elevation 0.
 */
package app.music.menu;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.data.model.others.music.MusicContentResponse;

import java.util.concurrent.atomic.AtomicInteger;
import androidx.core.view.ViewCompat;
import kotlin.jvm.internal.Ref;

public final class UsualContentFocusListener implements View.OnFocusChangeListener {

    public final UsualContentAdapter adapter;

    public final UsualContentAdapter.UsualContentViewHolder this_with;

    public final Ref.ObjectRef currentItem;

    public final int position;

    public UsualContentFocusListener(UsualContentAdapter usualContentAdapter, UsualContentAdapter.UsualContentViewHolder usualContentViewHolder, Ref.ObjectRef currentItem, int position) {
        this.adapter = usualContentAdapter;
        this.this_with = usualContentViewHolder;
        this.currentItem = currentItem;
        this.position = position;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        UsualContentAdapter usualContentAdapter = this.adapter;
        UsualContentAdapter.UsualContentViewHolder usualContentViewHolder = this.this_with;
        Ref.ObjectRef currentItem = this.currentItem;
        int position = this.position;
        if (hasFocus) {
            UsualContentAdapter.UsualContentViewHolder usualContentViewHolder2 = usualContentAdapter.focusedHolder;
            if (usualContentViewHolder2 != null) {
                // Must run before focusedHolder is overwritten below, because resetHolder also
                // sets that field to null.
                usualContentAdapter.resetHolder(usualContentViewHolder2);
            }
            ConstraintLayout constraintLayout = usualContentViewHolder.binding.rootLayout;
            ViewUtils.highlight(constraintLayout);
            usualContentAdapter.focusedHolder = usualContentViewHolder;
            FrameLayout frameLayout = usualContentViewHolder.binding.frameContainer;
            ViewUtils.highlight(frameLayout);
            FrameLayout frameLayout2 = usualContentViewHolder.binding.frameContainer;
            ViewCompat.setElevation(frameLayout2, 1.0f);
            // Called after the highlight is in place. For the more tile, the item is null and the
            // flag is true.
            usualContentAdapter.focusListener.onMusicContentsLoaded((MusicContentResponse) currentItem.element, position == 10);
            return;
        }
        // This also sets focusedHolder to null.
        usualContentAdapter.resetHolder(usualContentViewHolder);
        FrameLayout frameLayout3 = usualContentViewHolder.binding.frameContainer;
        ViewCompat.setElevation(frameLayout3, 0.0f);
    }
}
