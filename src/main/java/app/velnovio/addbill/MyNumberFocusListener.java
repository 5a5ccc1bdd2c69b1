/*
 * Highlights the my-number image of the add-bill fragment while the listened view holds focus, and
 * removes the highlight when focus leaves. The image is read from the fragment's binding on each
 * call, and the non-null check throws if the binding holds no image.
 */
package app.velnovio.addbill;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.store.more.fetch.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MyNumberFocusListener implements View.OnFocusChangeListener {

    public final VelnoVioAddBillFragment fragment;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AppCompatImageView imgMyNumber = fragment.getBinding().imgVelnoVioAddBillMobileMyNumber;
        Intrinsics.checkNotNullExpressionValue(imgMyNumber, "binding.imgVelnoVioAddBillMobileMyNumber");
        if (hasFocus) {
            ViewUtils.highlight(imgMyNumber);
        } else {
            ViewUtils.unhighlight(imgMyNumber);
        }
    }

    public MyNumberFocusListener(VelnoVioAddBillFragment fragment) {
        this.fragment = fragment;
    }
}
