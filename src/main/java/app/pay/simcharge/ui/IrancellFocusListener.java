/*
 * Gives the irancell card focus feedback: gaining focus highlights and raises it, and losing focus
 * unhighlights and lowers it. The icon switches between its focused and plain drawables along with
 * focus. The exception is when "irancell" is the fragment's selected operatorName, and then the
 * icon is left as it is.
 */
package app.pay.simcharge.ui;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import app.model.MobileOperator;
import app.store.more.fetch.ViewUtils;
import com.fennolin.torletra.tv.nl.R;
import kotlin.jvm.internal.Intrinsics;

public final class IrancellFocusListener implements View.OnFocusChangeListener {
    public final VelnoVioSimChargeFragment fragment;

    public IrancellFocusListener(VelnoVioSimChargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        VelnoVioSimChargeFragment fragment = this.fragment;

        if (hasFocus) {
            CardView focusedCard = fragment.getBinding().cardViewSimChargeIrancell;
            ViewUtils.highlight(focusedCard);

            CardView raisedCard = fragment.getBinding().cardViewSimChargeIrancell;
            ViewUtils.elevate(raisedCard);

            String selected = fragment.operatorName;
            MobileOperator irancell = MobileOperator.IRANCELL;
            // The selected operator keeps its focused icon
            if (Intrinsics.areEqual(selected, "irancell")) {
                return;
            }

            // The drawable is loaded through ViewUtils.context rather than the fragment's own
            // context.
            fragment.getBinding().imgSimChargeIrancell.setImageDrawable(ContextCompat.getDrawable(ViewUtils.context, R.drawable.ic_irancell_focused));
            return;
        }

        CardView unfocusedCard = fragment.getBinding().cardViewSimChargeIrancell;
        ViewUtils.unhighlight(unfocusedCard);

        CardView loweredCard = fragment.getBinding().cardViewSimChargeIrancell;
        ViewUtils.lower(loweredCard);

        String selected = fragment.operatorName;
        MobileOperator irancell = MobileOperator.IRANCELL;
        // On focus loss the same check stops the icon from reverting to the plain drawable.
        if (Intrinsics.areEqual(selected, "irancell")) {
            return;
        }

        // An empty operatorName, as PhoneTextWatcher sets for an incomplete number, always falls
        // through to the plain icon.
        fragment.getBinding().imgSimChargeIrancell.setImageDrawable(ContextCompat.getDrawable(ViewUtils.context, R.drawable.ic_irancell));
    }
}
