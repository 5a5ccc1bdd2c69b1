/*
 * Makes the mobile form's mid-term amount the only selected choice, by unchecking the final-amount
 * radio and checking the mid-term one.
 */
package app.velnovio.addbill;

import android.view.View;

public final class SelectSecondRadioClickListener implements View.OnClickListener {
    public final VelnoVioAddBillFragment fragment;

    public SelectSecondRadioClickListener(VelnoVioAddBillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        VelnoVioAddBillFragment fragment = this.fragment;
        fragment.getBinding().rdbVelnoVioAddBillMobileFinalAmount.setChecked(false);
        fragment.getBinding().rdbVelnoVioAddBillMobileMidTermAmount.setChecked(true);
    }
}
