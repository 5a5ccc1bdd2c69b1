/*
 * Selects Rightel as the operator on the second package screen. It puts the focused Rightel icon
 * on the shared operator image and resets the operator icons through the fragment. Then it sets
 * the four operator images explicitly: Rightel focused, Irancell and MCI plain. Last, it records
 * "rightel" as selectedOperator, which the focus listeners read to keep the selected icon
 * unchanged.
 */
package app.internet.packages;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.tv.nl.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class RightelClickListener implements View.OnClickListener {
    public final InternetPackageFragment2 fragment;

    public RightelClickListener(InternetPackageFragment2 internetPackageFragment2) {
        this.fragment = internetPackageFragment2;
    }

    @Override
    public final void onClick(View view) {
        InternetPackageFragment2 internetPackageFragment2 = this.fragment;
        int i = InternetPackageFragment2.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(internetPackageFragment2, "this$0");
        AppCompatImageView appCompatImageView = internetPackageFragment2.getBinding().imgInternetPackageOperator;
        Context context = ViewUtils.context;
        appCompatImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_rightel_focused));
        // The explicit image settings below run after the reset, so whatever resetOperatorIcons
        // sets on these views is overwritten.
        internetPackageFragment2.resetOperatorIcons();
        internetPackageFragment2.getBinding().imgInternetPackageOperator.setImageResource(R.drawable.ic_rightel_focused);
        internetPackageFragment2.getBinding().imgInternetPackageIrancell.setImageResource(R.drawable.ic_irancell);
        internetPackageFragment2.getBinding().imgInternetPackageMci.setImageResource(R.drawable.ic_mci);
        // Rightel keeps the focused icon even when its card later loses focus, because
        // RightelFocusListener skips a selected operator.
        internetPackageFragment2.getBinding().imgInternetPackageRightel.setImageResource(R.drawable.ic_rightel_focused);
        String selectedOperator = internetPackageFragment2.selectedOperator;
        Intrinsics.areEqual(selectedOperator, "rightel");
        // Each click writes the value again. There is no check that turns the selection off, so a
        // second click keeps Rightel selected.
        internetPackageFragment2.selectedOperator = "rightel";
    }
}
