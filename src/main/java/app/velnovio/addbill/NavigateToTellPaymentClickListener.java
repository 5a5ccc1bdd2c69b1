/*
 * Navigation listener used by VelnoVioBillMainFragment. The host's addFragment, not hideAndAdd,
 * performs the transaction, and each click constructs a new VelnoVioBillHistoryFragment with no
 * arguments.
 */
package app.velnovio.addbill;

import android.view.View;

import com.fennolin.torletra.tv.nl.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * On click, opens a new VelnoVioBillHistoryFragment in homeFragmentContainer through addFragment.
 */
public final class NavigateToTellPaymentClickListener implements View.OnClickListener {
    /**
     * Host fragment set once by the constructor.
     */
    public final VelnoVioBillMainFragment fragment;

    @Override
    public final void onClick(View view) {
        VelnoVioBillMainFragment velnoVioBillMainFragment = this.fragment;
        int i = VelnoVioBillMainFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(velnoVioBillMainFragment, "this$0");
        velnoVioBillMainFragment.addFragment(new VelnoVioBillHistoryFragment(), R.id.homeFragmentContainer);
    }

    public NavigateToTellPaymentClickListener(VelnoVioBillMainFragment velnoVioBillMainFragment) {
        this.fragment = velnoVioBillMainFragment;
    }
}
