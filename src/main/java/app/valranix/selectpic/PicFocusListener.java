/*
 * Keeps at most one profile picture per adapter marked as selected by following focus. When an
 * item gains focus, the adapter's previously recorded holder is unmarked, this item's card and row
 * are highlighted, and the holder is recorded. When it loses focus, this holder is unmarked and
 * the record is cleared.
 */
package app.valranix.selectpic;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * تغییر فوکوس یک آیکن پروفایل را کنترل و انتخاب را روی ردیف زیر آن اعمال می‌کند.
 */
public final class PicFocusListener implements View.OnFocusChangeListener {

    public final PicsAdapter adapter;
    public final PicsAdapter.PicViewHolder holder;

    public PicFocusListener(PicsAdapter adapter, PicsAdapter.PicViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        PicsAdapter a = this.adapter;
        PicsAdapter.PicViewHolder vh = this.holder;
        Intrinsics.checkNotNullParameter(a, "this$0");
        Intrinsics.checkNotNullParameter(vh, "$this_with");
        if (z) {
            // Each PicsAdapter has its own selectedHolder, so focus in one list never unmarks an
            // item in another list.
            PicsAdapter.PicViewHolder selected = a.selectedHolder;
            if (selected != null) {
                a.clearSelection(selected);
            }
            CardView cvKidsItemProfile = vh.binding.cardView;
            Intrinsics.checkNotNullExpressionValue(cvKidsItemProfile, "binding.cvKidsItemProfile");
            ViewUtils.highlight(cvKidsItemProfile);
            FrameLayout flKidsSelectRow = vh.binding.frameLayout;
            Intrinsics.checkNotNullExpressionValue(flKidsSelectRow, "binding.flKidsSelectRow");
            ViewUtils.highlight(flKidsSelectRow);
            a.selectedHolder = vh;
            return;
        }
        // clearSelection also sets selectedHolder to null, even when the recorded holder is a
        // different one.
        a.clearSelection(vh);
    }
}
