/*
 * Click handler that selects the final-amount radio button of the mobile bill form in
 * VelnoVioAddBillFragment and clears the mid-term one.
 */
package app.velnovio.addbill;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SelectFirstOptionClickListener implements View.OnClickListener {
    public final VelnoVioAddBillFragment fragment;

    @Override
    public final void onClick(View view) {
        VelnoVioAddBillFragment velnoVioAddBillFragment = this.fragment;
        int i = VelnoVioAddBillFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(velnoVioAddBillFragment, "this$0");
        // Both buttons are set explicitly, which leaves only final amount checked.
        // SubmitBillClickListener tests the final-amount button first when stateFlag is true for
        // mobile bills.
        velnoVioAddBillFragment.getBinding().rdbVelnoVioAddBillMobileFinalAmount.setChecked(true);
        velnoVioAddBillFragment.getBinding().rdbVelnoVioAddBillMobileMidTermAmount.setChecked(false);
    }

    public SelectFirstOptionClickListener(VelnoVioAddBillFragment velnoVioAddBillFragment) {
        this.fragment = velnoVioAddBillFragment;
    }
}
