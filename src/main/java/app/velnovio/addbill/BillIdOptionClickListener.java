/*
 * Handles a click on the bill-id card of the add-bill form. It empties the inputs, records the
 * chosen type, gives this card the selected styling and swaps in the default input layout. Finally
 * it points the card's down-navigation at the input that is now shown.
 */
package app.velnovio.addbill;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.tv.nl.R;

/**
 * Selects the "with_bill_id" type. Unlike the other cards, it always shows the bill-id form
 * through showDefaultUI, with no add-mode check here.
 */
public final class BillIdOptionClickListener implements View.OnClickListener {
    public final VelnoVioAddBillFragment fragment;

    public BillIdOptionClickListener(VelnoVioAddBillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        VelnoVioAddBillFragment fragment = this.fragment;
        // Inputs are cleared before the type changes so values typed for the previously chosen
        // bill type do not carry over.
        fragment.clearInputs();
        fragment.selectedBillType = "with_bill_id";
        LinearLayout layout = fragment.getBinding().llVelnoVioAddBillById;
        AppCompatImageView image = fragment.getBinding().imgVelnoVioAddBillById;
        CustomTextViewMedium title = fragment.getBinding().txtVelnoVioAddBillById;
        fragment.applyBillTypeStyles(layout, image, R.drawable.ic_payment_by_id_blue_gray, title);
        fragment.showDefaultUI();
        // Set after showDefaultUI so getFocusedInputId is read once the new layout is in place,
        // and pressing down from the card lands on that input.
        fragment.getBinding().cardViewVelnoVioAddBillById.setNextFocusDownId(fragment.getFocusedInputId());
    }
}
