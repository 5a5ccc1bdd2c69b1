/*
 * Drives focus feedback for the rightel card, highlighting and raising it when focused and undoing
 * both when focus leaves. The icon swaps between focused and plain drawables with focus. The
 * exception is when "rightel" is the selected operatorName, and then its focused icon is left
 * untouched.
 */
package app.pay.simcharge.ui;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import app.model.MobileOperator;
import app.store.more.fetch.ViewUtils;
import com.fennolin.torletra.tv.nl.R;
import kotlin.jvm.internal.Intrinsics;

public final class RightelFocusListener implements View.OnFocusChangeListener {
    public final VelnoVioSimChargeFragment fragment;

    public RightelFocusListener(VelnoVioSimChargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        VelnoVioSimChargeFragment fragment = this.fragment;

        if (hasFocus) {
            // The card and its icon image are separate views; only the card gets the highlight and
            // elevation.
            CardView focusedCard = fragment.getBinding().cardViewSimChargeRightel;
            ViewUtils.highlight(focusedCard);

            CardView raisedCard = fragment.getBinding().cardViewSimChargeRightel;
            ViewUtils.elevate(raisedCard);

            String selected = fragment.operatorName;
            MobileOperator rightel = MobileOperator.RIGHTEL;
            // The selected operator keeps its focused icon
            if (Intrinsics.areEqual(selected, "rightel")) {
                return;
            }

            fragment.getBinding().imgSimChargeRightel.setImageDrawable(ContextCompat.getDrawable(ViewUtils.context, R.drawable.ic_rightel_focused));
            return;
        }

        CardView unfocusedCard = fragment.getBinding().cardViewSimChargeRightel;
        ViewUtils.unhighlight(unfocusedCard);

        CardView loweredCard = fragment.getBinding().cardViewSimChargeRightel;
        ViewUtils.lower(loweredCard);

        String selected = fragment.operatorName;
        MobileOperator rightel = MobileOperator.RIGHTEL;
        // Losing focus runs the same selection check, so a chosen rightel keeps its focused icon.
        if (Intrinsics.areEqual(selected, "rightel")) {
            return;
        }

        // Any other operatorName, including the empty one left by an incomplete number, gets the
        // plain icon back.
        fragment.getBinding().imgSimChargeRightel.setImageDrawable(ContextCompat.getDrawable(ViewUtils.context, R.drawable.ic_rightel));
    }
}
