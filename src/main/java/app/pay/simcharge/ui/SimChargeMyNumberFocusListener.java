/*
 * Highlights the my-number icon of the SIM charge screen while it holds focus and removes the
 * highlight when focus leaves.
 */
package app.pay.simcharge.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.store.more.fetch.ViewUtils;

public final class SimChargeMyNumberFocusListener implements View.OnFocusChangeListener {
    public final VelnoVioSimChargeFragment fragment;

    public SimChargeMyNumberFocusListener(VelnoVioSimChargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // The image is looked up through the binding on every event instead of being kept in the
        // listener.
        AppCompatImageView image = fragment.getBinding().imgSimChargeMyNumber;
        if (hasFocus) {
            ViewUtils.highlight(image);
        } else {
            ViewUtils.unhighlight(image);
        }
    }
}
