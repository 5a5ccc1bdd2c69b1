/*
 * Click handler for VelnoVioBillMainFragment that opens a new ChargeWalletFragment in
 * homeFragmentContainer through the host's addFragment.
 */
package app.velnovio.addbill;

import android.view.View;

import app.velnovio.chargewallet.fragment.ChargeWalletFragment;
import com.fennolin.torletra.tv.nl.R;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateToBillSummaryClickListener implements View.OnClickListener {
    public final VelnoVioBillMainFragment fragment;

    @Override
    public final void onClick(View view) {
        VelnoVioBillMainFragment velnoVioBillMainFragment = this.fragment;
        int i = VelnoVioBillMainFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(velnoVioBillMainFragment, "this$0");
        // Each click builds a fresh ChargeWalletFragment with its no-argument constructor, so no
        // data is handed to it from here.
        velnoVioBillMainFragment.addFragment(new ChargeWalletFragment(), R.id.homeFragmentContainer);
    }

    public NavigateToBillSummaryClickListener(VelnoVioBillMainFragment velnoVioBillMainFragment) {
        this.fragment = velnoVioBillMainFragment;
    }
}
