/*
 * Click handler for VelnoVioBillMainFragment that opens a new BillManagementFragment in
 * homeFragmentContainer through the host's addFragment.
 */
package app.velnovio.addbill;

import android.view.View;

import com.fennolin.torletra.tv.nl.R;
import kotlin.jvm.internal.Intrinsics;
import velnovio.bill.management.ui.listener.BillManagementFragment;

public final class NavigateToProfileClickListener implements View.OnClickListener {
    public final VelnoVioBillMainFragment fragment;

    @Override
    public final void onClick(View view) {
        VelnoVioBillMainFragment velnoVioBillMainFragment = this.fragment;
        int i = VelnoVioBillMainFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(velnoVioBillMainFragment, "this$0");
        // Each click builds a fresh no-argument BillManagementFragment, so repeated clicks call
        // addFragment again each time.
        velnoVioBillMainFragment.addFragment(new BillManagementFragment(), R.id.homeFragmentContainer);
    }

    public NavigateToProfileClickListener(VelnoVioBillMainFragment velnoVioBillMainFragment) {
        this.fragment = velnoVioBillMainFragment;
    }
}
