/*
 * Gives the gas card visual feedback as D-pad focus moves. Gaining focus highlights and enlarges
 * the card, and losing focus unhighlights and shrinks it. In either case the card's
 * down-navigation is then re-pointed at the fragment's current input field.
 */
package app.velnovio.addbill;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.store.more.fetch.ViewUtils;

public final class GasCardFocusListener implements View.OnFocusChangeListener {
    public final VelnoVioAddBillFragment fragment;

    public GasCardFocusListener(VelnoVioAddBillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        VelnoVioAddBillFragment fragment = this.fragment;
        if (hasFocus) {
            CardView card = fragment.getBinding().cardViewVelnoVioAddBillGas;
            ViewUtils.highlight(card);
            CardView sameCard = fragment.getBinding().cardViewVelnoVioAddBillGas;
            ViewUtils.scaleUp(sameCard);
        } else {
            CardView card = fragment.getBinding().cardViewVelnoVioAddBillGas;
            ViewUtils.unhighlight(card);
            CardView sameCard = fragment.getBinding().cardViewVelnoVioAddBillGas;
            ViewUtils.scaleDown(sameCard);
        }
        // Updated on every focus change rather than once at setup, so down-navigation follows
        // whatever getFocusedInputId returns at that moment.
        fragment.getBinding().cardViewVelnoVioAddBillGas.setNextFocusDownId(fragment.getFocusedInputId());
    }
}
