/*
 * Reacts to focus changes on the mobile bill card. On gain it highlights and elevates the card
 * through ViewUtils, and on loss it unhighlights and lowers it. After either change it points the
 * card's down-navigation target at the input the fragment reports as focused.
 */
package app.velnovio.addbill;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

/** Manages mobile bill card focus and keyboard navigation setup. */
public final class MobileCardFocusListener implements View.OnFocusChangeListener {

    /**
     * Fragment instance managing bill input UI
     */
    public final VelnoVioAddBillFragment fragment;

    public MobileCardFocusListener(VelnoVioAddBillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        VelnoVioAddBillFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // z is the new focus state. Gaining focus applies highlight and then elevate, and losing
        // it undoes both in the same order.
        if (z) {
            CardView shutoffInputCard3 = fragment.getBinding().cardViewVelnoVioAddBillMobile;
            Intrinsics.checkNotNullExpressionValue(shutoffInputCard3, "binding.cardViewVelnoVioAddBillMobile");
            ViewUtils.highlight(shutoffInputCard3);
            CardView withBillIdArg2 = fragment.getBinding().cardViewVelnoVioAddBillMobile;
            Intrinsics.checkNotNullExpressionValue(withBillIdArg2, "binding.cardViewVelnoVioAddBillMobile");
            ViewUtils.elevate(withBillIdArg2);
        } else {
            CardView withBillIdArg3 = fragment.getBinding().cardViewVelnoVioAddBillMobile;
            Intrinsics.checkNotNullExpressionValue(withBillIdArg3, "binding.cardViewVelnoVioAddBillMobile");
            ViewUtils.unhighlight(withBillIdArg3);
            CardView shutoffInputCard5 = fragment.getBinding().cardViewVelnoVioAddBillMobile;
            Intrinsics.checkNotNullExpressionValue(shutoffInputCard5, "binding.cardViewVelnoVioAddBillMobile");
            ViewUtils.lower(shutoffInputCard5);
        }
        // This runs on both gain and loss, so the down target always follows the id that
        // getFocusedInputId returns at the moment focus changes.
        fragment.getBinding().cardViewVelnoVioAddBillMobile.setNextFocusDownId(fragment.getFocusedInputId());
    }
}
