/*
 * Focus listener that swaps the background of the mobile row rlVelnoVioAddBillMobile in
 * VelnoVioAddBillFragment between two rounded drawables, one while focused and one while not.
 */
package app.velnovio.addbill;

import android.view.View;

import app.store.more.fetch.ViewUtils;
import com.fennolin.torletra.tv.nl.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class BillLayoutFocusListener implements View.OnFocusChangeListener {
    public final VelnoVioAddBillFragment fragment;

    @Override
    public final void onFocusChange(View view, boolean z) {
        VelnoVioAddBillFragment fragment = this.fragment;
        int i = VelnoVioAddBillFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The view argument is ignored, so only the mobile row is restyled, whichever view this
        // listener is attached to. It uses curve6_strokeblackgray500_white on focus and
        // curve6_strokeblackgray500_bluegray500 otherwise.
        fragment.getBinding().rlVelnoVioAddBillMobile.setBackground(ContextCompat.getDrawable(z ? ViewUtils.context : ViewUtils.context, z ? R.drawable.curve6_strokeblackgray500_white : R.drawable.curve6_strokeblackgray500_bluegray500));
    }

    public BillLayoutFocusListener(VelnoVioAddBillFragment velnoVioAddBillFragment) {
        this.fragment = velnoVioAddBillFragment;
    }
}
