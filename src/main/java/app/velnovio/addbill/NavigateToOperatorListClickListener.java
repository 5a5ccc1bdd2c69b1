/*
 * Click handler for VelnoVioMainFragment that shows a fresh ChargeWalletFragment in
 * homeFragmentContainer through the host's hideAndAdd.
 */
package app.velnovio.addbill;

import android.view.View;

import app.velnovio.chargewallet.fragment.ChargeWalletFragment;
import com.fennolin.torletra.tv.nl.R;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateToOperatorListClickListener implements View.OnClickListener {
    /**
     * Host fragment passed in by the constructor.
     */
    public final VelnoVioMainFragment fragment;

    @Override
    public final void onClick(View view) {
        VelnoVioMainFragment velnoVioMainFragment = this.fragment;
        int i = VelnoVioMainFragment.NO_FLAGS;
        Intrinsics.checkNotNullParameter(velnoVioMainFragment, "this$0");
        // A new instance with no arguments is built on every click.
        velnoVioMainFragment.hideAndAdd(new ChargeWalletFragment(), R.id.homeFragmentContainer);
    }

    public NavigateToOperatorListClickListener(VelnoVioMainFragment velnoVioMainFragment) {
        this.fragment = velnoVioMainFragment;
    }
}
