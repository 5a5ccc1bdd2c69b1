/*
 * Handles a click on the MCI card by making it the selection. It resets the operator icons, then
 * shows the MCI focused image in the header and on its own card. The other two cards get their
 * plain images. It stores "mci" in selectedOperator, which the focus listeners read.
 */
package app.internet.packages;

import android.view.View;

import com.fennolin.torletra.tv.nl.R;

import app.model.MobileOperator;

import kotlin.jvm.internal.Intrinsics;

public final class MciOperatorClickListener implements View.OnClickListener {

    public final InternetPackageFragment2 fragment;

    public MciOperatorClickListener(InternetPackageFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        InternetPackageFragment2 this_initView = this.fragment;
        int defaultValue = InternetPackageFragment2.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this_initView, "this$0");
        // Reset comes first; the image calls below then override it for all four views.
        this_initView.resetOperatorIcons();
        this_initView.getBinding().imgInternetPackageOperator.setImageResource(R.drawable.ic_mci_focused);
        this_initView.getBinding().imgInternetPackageIrancell.setImageResource(R.drawable.ic_irancell);
        this_initView.getBinding().imgInternetPackageMci.setImageResource(R.drawable.ic_mci_focused);
        this_initView.getBinding().imgInternetPackageRightel.setImageResource(R.drawable.ic_rightel);
        String selectedOperator = this_initView.selectedOperator;
        MobileOperator operator = MobileOperator.MCI;
        Intrinsics.areEqual(selectedOperator, "mci");
        // Replaces any earlier selection, such as "irancell", so that card's focus listener again
        // swaps icons on focus.
        this_initView.selectedOperator = "mci";
    }
}
