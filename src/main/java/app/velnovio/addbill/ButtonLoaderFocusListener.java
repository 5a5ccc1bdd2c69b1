/*
 * Switches the Done loader button of the add-bill fragment between focused and normal style as
 * focus arrives and leaves. The button is read from the fragment's binding on every focus change,
 * so that binding must already exist whenever this listener fires.
 */
package app.velnovio.addbill;

import android.view.View;

import com.fennolin.torletra.components.view.CustomButtonMediumWithLoader;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonLoaderFocusListener implements View.OnFocusChangeListener {

    public final VelnoVioAddBillFragment fragment;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        CustomButtonMediumWithLoader buttonLoader = fragment.getBinding().btnVelnoVioAddBillDone;

        if (hasFocus) {
            buttonLoader.setFocusedStyle();
        } else {
            buttonLoader.setNormalStyle();
        }
    }

    public ButtonLoaderFocusListener(VelnoVioAddBillFragment fragment) {
        this.fragment = fragment;
    }
}
