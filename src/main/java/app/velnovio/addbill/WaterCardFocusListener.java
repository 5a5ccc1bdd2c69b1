/*
 * Reacts to focus changes on the water bill card. It highlights and elevates the card when focused
 * and unhighlights and lowers it when focus leaves. In either case it then sets the card's
 * down-navigation target to the fragment's currently focused input id.
 */
package app.velnovio.addbill;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

/** Manages water input card styling and keyboard navigation flow. */
public final class WaterCardFocusListener implements View.OnFocusChangeListener {

    /**
     * Fragment instance managing bill input UI
     */
    public final VelnoVioAddBillFragment fragment;

    public WaterCardFocusListener(VelnoVioAddBillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        VelnoVioAddBillFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // z is the new focus state. The highlight and elevation are applied together on gain and
        // removed together on loss.
        if (z) {
            CardView shutoffInputCard6 = fragment.getBinding().cardViewVelnoVioAddBillWater;
            Intrinsics.checkNotNullExpressionValue(shutoffInputCard6, "binding.cardViewVelnoVioAddBillWater");
            ViewUtils.highlight(shutoffInputCard6);
            CardView withBillIdArg2 = fragment.getBinding().cardViewVelnoVioAddBillWater;
            Intrinsics.checkNotNullExpressionValue(withBillIdArg2, "binding.cardViewVelnoVioAddBillWater");
            ViewUtils.elevate(withBillIdArg2);
        } else {
            CardView withBillIdArg3 = fragment.getBinding().cardViewVelnoVioAddBillWater;
            Intrinsics.checkNotNullExpressionValue(withBillIdArg3, "binding.cardViewVelnoVioAddBillWater");
            ViewUtils.unhighlight(withBillIdArg3);
            CardView shutoffInputCard8 = fragment.getBinding().cardViewVelnoVioAddBillWater;
            Intrinsics.checkNotNullExpressionValue(shutoffInputCard8, "binding.cardViewVelnoVioAddBillWater");
            ViewUtils.lower(shutoffInputCard8);
        }
        // This is set on both gain and loss, using whatever id getFocusedInputId returns when the
        // change happens.
        fragment.getBinding().cardViewVelnoVioAddBillWater.setNextFocusDownId(fragment.getFocusedInputId());
    }
}
