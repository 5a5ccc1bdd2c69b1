/*
 * Click handler held by VelnoVioMainFragment. The host given to the constructor performs the
 * transaction, and each click builds a fresh VelnoVioBillMainFragment with no arguments.
 */
package app.velnovio.addbill;

import android.view.View;

import com.fennolin.torletra.tv.nl.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * On click, opens a new VelnoVioBillMainFragment in homeFragmentContainer through hideAndAdd.
 */
public final class NavigateToHomeClickListener implements View.OnClickListener {
    /**
     * Host fragment whose hideAndAdd is called; fixed at construction.
     */
    public final VelnoVioMainFragment fragment;

    @Override
    public final void onClick(View view) {
        VelnoVioMainFragment velnoVioMainFragment = this.fragment;
        int i = VelnoVioMainFragment.NO_FLAGS;
        Intrinsics.checkNotNullParameter(velnoVioMainFragment, "this$0");
        velnoVioMainFragment.hideAndAdd(new VelnoVioBillMainFragment(), R.id.homeFragmentContainer);
    }

    public NavigateToHomeClickListener(VelnoVioMainFragment velnoVioMainFragment) {
        this.fragment = velnoVioMainFragment;
    }
}
