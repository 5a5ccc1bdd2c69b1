/*
 * Focus listener for the electricity card of VelnoVioAddBillFragment. It highlights and elevates
 * the card when focus arrives, and unhighlights and lowers it when focus leaves. In both cases it
 * then re-targets the card's down-focus.
 */
package app.velnovio.addbill;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.store.more.fetch.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ElectricityFocusListener implements View.OnFocusChangeListener {
    /**
     * Host fragment; the card and the focus target are both read from it at the time of the event.
     */
    public final VelnoVioAddBillFragment fragment;

    @Override
    public final void onFocusChange(View view, boolean z) {
        VelnoVioAddBillFragment fragment = this.fragment;
        int i = VelnoVioAddBillFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (z) {
            CardView cardView = fragment.getBinding().cardViewVelnoVioAddBillElectricity;
            Intrinsics.checkNotNullExpressionValue(cardView, "binding.cardViewVelnoVioAddBillElectricity");
            ViewUtils.highlight(cardView);
            CardView cardView2 = fragment.getBinding().cardViewVelnoVioAddBillElectricity;
            Intrinsics.checkNotNullExpressionValue(cardView2, "binding.cardViewVelnoVioAddBillElectricity");
            ViewUtils.elevate(cardView2);
        } else {
            CardView cardView3 = fragment.getBinding().cardViewVelnoVioAddBillElectricity;
            Intrinsics.checkNotNullExpressionValue(cardView3, "binding.cardViewVelnoVioAddBillElectricity");
            ViewUtils.unhighlight(cardView3);
            CardView cardView4 = fragment.getBinding().cardViewVelnoVioAddBillElectricity;
            Intrinsics.checkNotNullExpressionValue(cardView4, "binding.cardViewVelnoVioAddBillElectricity");
            ViewUtils.lower(cardView4);
        }
        // getFocusedInputId is read on every change, so D-pad down follows whichever input the
        // fragment reports now. ElectricityTypeClickListener refreshes the same target after
        // switching types.
        fragment.getBinding().cardViewVelnoVioAddBillElectricity.setNextFocusDownId(fragment.getFocusedInputId());
    }

    public ElectricityFocusListener(VelnoVioAddBillFragment velnoVioAddBillFragment) {
        this.fragment = velnoVioAddBillFragment;
    }
}
