/*
 * Handles a click on this operator's card by making it the selection. It resets the operator
 * icons, then sets the header image and all three operator images so that only this operator shows
 * as focused. It then writes "irancell" into the fragment's selectedOperator, which the focus
 * listeners compare against.
 */
package app.internet.packages;

import android.view.View;

import com.fennolin.torletra.tv.nl.R;

import app.model.MobileOperator;

import kotlin.jvm.internal.Intrinsics;

public final class IrancellOperatorClickListener implements View.OnClickListener {

    public final InternetPackageFragment2 fragment;

    public IrancellOperatorClickListener(InternetPackageFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        InternetPackageFragment2 this_initView = this.fragment;
        int defaultValue = InternetPackageFragment2.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this_initView, "this$0");
        // Runs before the explicit setImageResource calls, so those calls decide the final images.
        this_initView.resetOperatorIcons();
        this_initView.getBinding().imgInternetPackageOperator.setImageResource(R.drawable.ic_irancell_focused);
        this_initView.getBinding().imgInternetPackageIrancell.setImageResource(R.drawable.ic_irancell_focused);
        this_initView.getBinding().imgInternetPackageMci.setImageResource(R.drawable.ic_mci);
        this_initView.getBinding().imgInternetPackageRightel.setImageResource(R.drawable.ic_rightel);
        String selectedOperator = this_initView.selectedOperator;
        MobileOperator operator = MobileOperator.IRANCELL;
        Intrinsics.areEqual(selectedOperator, "irancell");
        // Must match the string IrancellFocusListener compares, so focus loss keeps the focused
        // icon.
        this_initView.selectedOperator = "irancell";
    }
}
