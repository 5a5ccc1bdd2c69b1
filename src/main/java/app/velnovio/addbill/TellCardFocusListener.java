/*
 * Focus listener for the tell card of VelnoVioAddBillFragment. When the card gains focus it is
 * highlighted and raised through ViewUtils; when it loses focus it is unhighlighted and lowered.
 * Either way, its down-focus target is reset afterwards.
 */
package app.velnovio.addbill;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.store.more.fetch.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TellCardFocusListener implements View.OnFocusChangeListener {
    /**
     * Host fragment; the binding and focus target are fetched from it on each event.
     */
    public final VelnoVioAddBillFragment fragment;

    @Override
    public final void onFocusChange(View view, boolean z) {
        VelnoVioAddBillFragment fragment2 = this.fragment;
        int i = VelnoVioAddBillFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(fragment2, "this$0");
        if (z) {
            CardView cardView = fragment2.getBinding().cardViewVelnoVioAddBillTell;
            Intrinsics.checkNotNullExpressionValue(cardView, "binding.cardViewVelnoVioAddBillTell");
            ViewUtils.highlight(cardView);
            CardView cardView2 = fragment2.getBinding().cardViewVelnoVioAddBillTell;
            Intrinsics.checkNotNullExpressionValue(cardView2, "binding.cardViewVelnoVioAddBillTell");
            ViewUtils.elevate(cardView2);
        } else {
            CardView cardView3 = fragment2.getBinding().cardViewVelnoVioAddBillTell;
            Intrinsics.checkNotNullExpressionValue(cardView3, "binding.cardViewVelnoVioAddBillTell");
            ViewUtils.unhighlight(cardView3);
            CardView cardView4 = fragment2.getBinding().cardViewVelnoVioAddBillTell;
            Intrinsics.checkNotNullExpressionValue(cardView4, "binding.cardViewVelnoVioAddBillTell");
            ViewUtils.lower(cardView4);
        }
        // The target comes from getFocusedInputId at the moment of the change, so D-pad down from
        // the tell card reaches whichever input the fragment reports for the current state.
        fragment2.getBinding().cardViewVelnoVioAddBillTell.setNextFocusDownId(fragment2.getFocusedInputId());
    }

    public TellCardFocusListener(VelnoVioAddBillFragment velnoVioAddBillFragment) {
        this.fragment = velnoVioAddBillFragment;
    }
}
