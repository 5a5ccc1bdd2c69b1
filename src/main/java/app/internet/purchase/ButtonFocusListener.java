/*
 * Mirrors focus changes as styles on the fragment's payment button: gaining focus applies the
 * focused style and losing it restores the normal one. The view argument is not consulted, so
 * whichever view this listener is attached to, it is always the payment button that changes.
 */
package app.internet.purchase;

import android.view.View;

import com.fennolin.torletra.components.view.CustomButtonMediumWithLoader;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonFocusListener implements View.OnFocusChangeListener {
    public final VelnoVioFactorFragment fragment;

    public ButtonFocusListener(VelnoVioFactorFragment velnoVioFactorFragment) {
        this.fragment = velnoVioFactorFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        VelnoVioFactorFragment velnoVioFactorFragment = this.fragment;
        int requestCode = VelnoVioFactorFragment.UNSET;
        Intrinsics.checkNotNullParameter(velnoVioFactorFragment, "this$0");
        CustomButtonMediumWithLoader button = velnoVioFactorFragment.getBinding().btnVelnoVioFactorPayment;
        if (hasFocus) {
            button.setFocusedStyle();
        } else {
            button.setNormalStyle();
        }
    }
}
