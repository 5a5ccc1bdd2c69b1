/*
 * Focus listener for the bill-id card of VelnoVioAddBillFragment. Gaining focus highlights and
 * raises the card through ViewUtils; losing focus unhighlights and lowers it. On every change it
 * also points the card's down-focus target at the input the fragment currently reports.
 */
package app.velnovio.addbill;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.store.more.fetch.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class BillIdFocusListener implements View.OnFocusChangeListener {
    /**
     * Host fragment; the card is looked up through its binding on each call, never cached here.
     */
    public final VelnoVioAddBillFragment fragment;

    @Override
    public final void onFocusChange(View view, boolean z) {
        VelnoVioAddBillFragment fragment = this.fragment;
        int i = VelnoVioAddBillFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (z) {
            CardView cardView = fragment.getBinding().cardViewVelnoVioAddBillById;
            Intrinsics.checkNotNullExpressionValue(cardView, "binding.cardViewVelnoVioAddBillById");
            ViewUtils.highlight(cardView);
            CardView cardView2 = fragment.getBinding().cardViewVelnoVioAddBillById;
            Intrinsics.checkNotNullExpressionValue(cardView2, "binding.cardViewVelnoVioAddBillById");
            ViewUtils.elevate(cardView2);
        } else {
            CardView cardView3 = fragment.getBinding().cardViewVelnoVioAddBillById;
            Intrinsics.checkNotNullExpressionValue(cardView3, "binding.cardViewVelnoVioAddBillById");
            ViewUtils.unhighlight(cardView3);
            CardView cardView4 = fragment.getBinding().cardViewVelnoVioAddBillById;
            Intrinsics.checkNotNullExpressionValue(cardView4, "binding.cardViewVelnoVioAddBillById");
            ViewUtils.lower(cardView4);
        }
        // getFocusedInputId is asked again on each focus change, in both directions. D-pad down
        // from the card therefore reaches whichever input the fragment returns at that moment,
        // even after the visible inputs have changed.
        fragment.getBinding().cardViewVelnoVioAddBillById.setNextFocusDownId(fragment.getFocusedInputId());
    }

    public BillIdFocusListener(VelnoVioAddBillFragment velnoVioAddBillFragment) {
        this.fragment = velnoVioAddBillFragment;
    }
}
