package app.velnovio.addbill;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.store.more.fetch.ViewUtils;

import k.o.b.Intrinsics;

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
        Intrinsics.e(fragment, "this$0");
        // Gaining and losing focus call different ViewUtils helpers on the same mobile card, so
        // the two branches must stay paired.
        if (z) {
            CardView shutoffInputCard3 = fragment.getBinding().f;
            Intrinsics.d(shutoffInputCard3, "binding.cardViewVelnoVioAddBillMobile");
            ViewUtils.f0(shutoffInputCard3);
            CardView withBillIdArg2 = fragment.getBinding().f;
            Intrinsics.d(withBillIdArg2, "binding.cardViewVelnoVioAddBillMobile");
            ViewUtils.j0(withBillIdArg2);
        } else {
            CardView withBillIdArg3 = fragment.getBinding().f;
            Intrinsics.d(withBillIdArg3, "binding.cardViewVelnoVioAddBillMobile");
            ViewUtils.d0(withBillIdArg3);
            CardView shutoffInputCard5 = fragment.getBinding().f;
            Intrinsics.d(shutoffInputCard5, "binding.cardViewVelnoVioAddBillMobile");
            ViewUtils.E(shutoffInputCard5);
        }
        // Runs on both focus gain and loss, so D-pad down from the mobile card always leads to
        // whatever id getFocusedInputId returns at that moment.
        fragment.getBinding().f.setNextFocusDownId(fragment.getFocusedInputId());
    }
}
