package app.velnovio.addbill;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/** Selects the final amount radio button when price view is clicked. */
public final class FinalAmountSelectListener implements View.OnClickListener {

    /**
     * Fragment instance managing bill input UI
     */
    public final VelnoVioAddBillFragment fragment;

    public FinalAmountSelectListener(VelnoVioAddBillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        VelnoVioAddBillFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // L and M form a pair: checking L clears M so only one amount stays selected.
        // BillInquiryObserver attaches this to row R.
        fragment.getBinding().rdbVelnoVioAddBillTellFinalAmount.setChecked(true);
        fragment.getBinding().rdbVelnoVioAddBillTellMidTermAmount.setChecked(false);
    }
}
