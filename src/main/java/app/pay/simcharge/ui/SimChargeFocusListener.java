/*
 * Switches the background of the mobile-number row as it gains and loses focus, using
 * curve6_strokeblackgray500_white when focused and curve6_strokeblackgray500_bluegray500
 * otherwise.
 */
package app.pay.simcharge.ui;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.fennolin.torletra.tv.nl.R;

import app.store.more.fetch.ViewUtils;

public final class SimChargeFocusListener implements View.OnFocusChangeListener {

    public final VelnoVioSimChargeFragment fragment;

    public SimChargeFocusListener(VelnoVioSimChargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // The binding is fetched on every focus change rather than kept in the listener.
        RelativeLayout layout = fragment.getBinding().rlSimChargeMobile;
        Context context;
        int background;
        if (hasFocus) {
            context = ViewUtils.getContext();
            background = R.drawable.curve6_strokeblackgray500_white;
        } else {
            context = ViewUtils.getContext();
            background = R.drawable.curve6_strokeblackgray500_bluegray500;
        }
        // ContextCompat.getDrawable resolves the chosen resource against the ViewUtils context.
        layout.setBackground(ContextCompat.getDrawable(context, background));
    }
}
