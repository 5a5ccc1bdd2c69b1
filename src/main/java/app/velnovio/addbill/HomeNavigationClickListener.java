/*
 * Click handler held by the bill main fragment. It passes a new add-bill fragment and the id
 * R.id.homeFragmentContainer to hostFragment.addFragment, so where the screen appears depends on
 * that id in the host's layout.
 */
package app.velnovio.addbill;

import android.view.View;

import com.fennolin.torletra.tv.nl.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the add-bill screen in homeFragmentContainer. Each click builds a fresh
 * VelnoVioAddBillFragment.
 */
public final class HomeNavigationClickListener implements View.OnClickListener {

    public final VelnoVioBillMainFragment hostFragment;

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(hostFragment, "this$0");
        hostFragment.addFragment(new VelnoVioAddBillFragment(), R.id.homeFragmentContainer);
    }

    public HomeNavigationClickListener(VelnoVioBillMainFragment hostFragment) {
        this.hostFragment = hostFragment;
    }
}
